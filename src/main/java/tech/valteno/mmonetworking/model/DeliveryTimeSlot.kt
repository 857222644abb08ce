/*
 * Describes one delivery slot by label, week and per-day details, readable from JSON and
 * parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so missing JSON keys yield empty values.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class DeliveryTimeSlot(
        @Json(name = "label")
        val label:String = "",
        @Json(name = "week")
        val week: String = "",
        @Json(name = "days")
        val days: List<DeliveryTimeSlotDayInfo> = emptyList()
) : Parcelable
