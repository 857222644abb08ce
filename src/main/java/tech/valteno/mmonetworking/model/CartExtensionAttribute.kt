/*
 * Models extra cart attributes for delivery, shipping, pickup, points and free items. A
 * Moshi-generated adapter maps them from snake_case JSON keys, and the object can be passed
 * between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

/**
 * Every field has a default, so a key missing from the JSON falls back to it. The two dates
 * default to LocalDate.now() at construction, which gives the device's current date rather than an
 * empty marker.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartExtensionAttribute(
    @Json(name = "delivery_date") val deliveryDate: LocalDate = LocalDate.now(),
    @Json(name = "delivery_slot_id") val deliverySlotId: String = "",
    @Json(name = "delivery_time") val deliveryTime: String = "",
    @Json(name = "shipping_date") val shippingDate: LocalDate = LocalDate.now(),
    @Json(name = "shipping_slot_id") val shippingSlotId: String = "",
    @Json(name = "shipping_slot_time") val shippingSlotTime: String = "",
    @Json(name = "round") val round: String = "",
    @Json(name = "route") val route: String = "",
    @Json(name = "shipping_assignments") val shippingAssignments: List<ShippingAssignment> = emptyList(),

    @Json(name = "estimate_t1c_point") val estimateT1CPoint: Int = 0,
    @Json(name = "delivery_times") val deliveryTimes: DeliveryTimes = DeliveryTimes(),
    @Json(name = "pickup_store") val pickupStore: PickupStore = PickupStore(),
    @Json(name = "free_items") val freeItems: List<FreeItem> = emptyList(),
    @Json(name = "free_items_added") val freeItemsAdded: List<FreeItemAdded> = emptyList()
): Parcelable
