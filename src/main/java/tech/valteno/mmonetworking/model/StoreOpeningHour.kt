/*
 * Holds one opening period as start and end time strings, mapped from the JSON keys start_time and
 * end_time.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize @JsonClass(generateAdapter = true) data class StoreOpeningHour(

		@Json(name = "start_time") val startTime: String = "",
		@Json(name = "end_time") val endTime: String = ""

) : Parcelable
