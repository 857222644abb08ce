/*
 * Holds the delivery, shipping and pickup details for an order, converted to and from snake_case
 * JSON by a Moshi-generated adapter and passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

/**
 * When a JSON key is absent, the generated adapter uses the Kotlin default. Both dates then take
 * the current day at parse time, and the ids become 0 or "".
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingInformationExtensionAttribute(
    @Json(name = "delivery_date") val deliveryDate: LocalDate = LocalDate.now(),
    @Json(name = "delivery_slot_id") val deliveryTimeSlotId: Int = 0,
    @Json(name = "is_usage_quota_available") val isUsageQuotaAvailable: Boolean = true,
    @Json(name = "pickup_location_id") val pickupLocationId: String = "",
    @Json(name = "picker_info") val pickerInformation: PickerInformation = PickerInformation(),
    @Json(name = "pickup_store") val pickupStore: PickupStore = PickupStore(),
    @Json(name = "shipping_date") val shippingDate: LocalDate = LocalDate.now(),
    @Json(name = "shipping_slot_id") val shippingSlotId: String = ""
) : Parcelable
