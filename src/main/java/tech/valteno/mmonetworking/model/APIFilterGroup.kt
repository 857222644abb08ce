/*
 * Groups APIFilter entries under the JSON key "filters", with an empty list when the key is
 * absent, and is parcelable like its elements.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class APIFilterGroup(
    @Json(name = "filters") val filters: List<APIFilter> = emptyList()
) : Parcelable
