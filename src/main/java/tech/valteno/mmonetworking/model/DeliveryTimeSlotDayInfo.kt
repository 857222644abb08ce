/*
 * Holds one delivery day (its date, its time slots and whether the day is allowed) and maps to
 * JSON through Moshi and to Android parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryTimeSlotDayInfo(
    @Json(name = "date") val date: LocalDate = LocalDate.now(),
    @Json(name = "slot") val deliveryTimeSlotItem: List<DeliveryTimeSlotInfoItem> = listOf(),
    @Json(name = "is_allow") val isEnable: Boolean = true
) : Parcelable
