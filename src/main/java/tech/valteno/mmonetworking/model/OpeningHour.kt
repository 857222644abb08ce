/*
 * Holds three strings, from, to and day, each empty by default, parcelable and mapped to JSON by
 * OpeningHourJsonAdapter.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OpeningHour(

    @Json(name = "from")
    val from: String = "",
    @Json(name = "to")
    val to: String = "",
    @Json(name = "day")
    val day: String = ""
) : Parcelable
