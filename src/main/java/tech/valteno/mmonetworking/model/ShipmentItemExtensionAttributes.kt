/*
 * Holds five shipment tracking strings for a shipment item, each with a constructor default;
 * @Parcelize supplies the Parcelable code, and Moshi reads and writes it through
 * ShipmentItemExtensionAttributesJsonAdapter.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShipmentItemExtensionAttributes(
    @Json(name = "delivery_label") val deliveryLabel: String = "",
    @Json(name = "tracking_number") val trackingNumber: String = "",
    @Json(name = "shipment_provider") val shipmentProvider: String = "",
    @Json(name = "tracking_url") val trackingUrl: String = "",
    @Json(name = "delivery_status") val deliveryStatus: String = ""
) : Parcelable
