/*
 * Holds one numeric id, which defaults to 0 and is parcelable for passing between Android
 * components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SearchItem(
        @Json(name = "id") val id: Int = 0
) : Parcelable
