package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A list of shipment groups detailing the various shipping options available
 * for the recipient.
 *
 * @property minLeadTime minimum lead time before delivery to the destination
 * @property maxLeadTime maximum lead time before delivery to the destination
 */

@JsonClass(generateAdapter = true)
@Parcelize
data class DeliveryTimes(
    @Json(name = "min_lead_time")
    val minLeadTime: Int = 0,
    @Json(name = "max_lead_time")
    val maxLeadTime: Int = 0,
    @Json(name = "shipment_groups")
    val shipmentGroups: List<ShipmentGroup> = emptyList(),
) : Parcelable
