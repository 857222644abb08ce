/*
 * Holds a code string and an integer slot, mapped to JSON keys of the same names and parcelable
 * between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ABTestingSlot(
    @Json(name = "code") val code: String = "",
    @Json(name = "slot") val slot: Int = 0
) : Parcelable
