/*
 * Describes one delivery time slot: its start and end times, cost, round, quota, available count,
 * id and enabled flag, mapped to snake_case JSON keys for Moshi.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalTime

/**
 * Absent times default to the current time at construction; the other fields default to zero or
 * false.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryTimeSlotInfoItem(
    @Json(name = "time_to") val timeTo: LocalTime = LocalTime.now(),
    @Json(name = "cost") val cost: Double = 0.0,
    @Json(name = "round") val round: Int = 0,
    @Json(name = "time_from") val timeFrom: LocalTime = LocalTime.now(),
    @Json(name = "quota") val quota: Int = 0,
    @Json(name = "available") val available: Int = 0,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "is_enable") val isEnable: Boolean = false
) : Parcelable
