/*
 * Holds the extra data of a shipping method as read from JSON: delivery slots, pickup locations,
 * two flags, texts and shipping descriptions. Each property has a default, so a missing key still
 * yields a complete object.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code for all eight constructor properties, so
 * instances can travel in Android bundles and intents.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingMethodExtensionAttribute(
    @Json(name = "delivery_slot")
    val deliveryTimeSlot: List<DeliveryTimeSlot> = emptyList(),
    @Json(name = "pickup_locations")
    val pickupLocation: List<PickupLocation> = emptyList(),
    @Json(name = "is_usage_quota_available")
    val isUsageQuotaAvailable: Boolean = true,
    @Json(name = "gmap_api_key")
    val googleMapApiKey: String = "",
    @Json(name = "description")
    val description: String = "",
    @Json(name = "hint")
    val hint: String = "",
    @Json(name = "store_pickup_enabled")
    val storePickupEnabled: Boolean = false,
    @Json(name = "shipping_description")
    val shippingDescriptions: List<ShippingDescription> = emptyList()
) : Parcelable
