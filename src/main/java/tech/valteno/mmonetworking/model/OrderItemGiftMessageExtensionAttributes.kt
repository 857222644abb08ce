/*
 * Holds the wrapping options and entity id and type nested inside OrderItemGiftMessage. Every
 * property has a default, so OrderItemGiftMessage can use an empty instance as its own default.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderItemGiftMessageExtensionAttributes(
    @Json(name = "wrapping_allow_gift_receipt") val wrappingAllowGiftReceipt: Boolean = false,
    @Json(name = "entity_type") val entityType: String = "",
    @Json(name = "wrapping_id") val wrappingId: Int = 0,
    @Json(name = "wrapping_add_printed_card") val wrappingAddPrintedCard: Boolean = false,
    @Json(name = "entity_id") val entityId: String = ""
) : Parcelable
