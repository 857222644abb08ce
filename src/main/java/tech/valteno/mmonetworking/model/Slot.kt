/*
 * Data model for a time slot with quota, cost and availability. It maps to snake_case JSON keys
 * and is Parcelable, so it can be passed between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalTime

/**
 * Every field has a default, and both times default to LocalTime.now(), read when each instance is
 * built.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Slot(
        @Json(name = "id")
        val slotId: Int = 0,
        @Json(name = "time_from")
        val timeFrom: LocalTime = LocalTime.now(),
        @Json(name = "time_to")
        val timeTo: LocalTime = LocalTime.now(),
        @Json(name = "quota")
        val quota: Int = 0,
        @Json(name = "cost")
        val cost: Double = 0.0,
        @Json(name = "is_available")
        val isAvailable: Boolean = false,
        @Json(name = "quota_available")
        val quotaAvailable: Int = 0
) : Parcelable
