/*
 * Holds the extra data attached to an order item: gift-wrap amounts, a gift message, custom
 * attributes, tracking data, scale-item details and marketplace info. Moshi's generated adapter
 * builds it from JSON, and it can be passed between Android components as a Parcelable. Every
 * property has a default, so a key missing from the JSON gets an empty string, 0.0, an empty list
 * or a default nested object.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property in order, so each nested type must itself
 * be parcelable. Money amounts stay strings and need parsing before arithmetic; only the weight is
 * numeric. The property pluSku reads the JSON key plu_code.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderItemExtensionAttributes(
    @Json(name = "gw_price") val gwPrice: String = "",
    @Json(name = "gw_base_tax_amount") val gwBaseTaxAmount: String = "",
    @Json(name = "gw_base_price") val gwBasePrice: String = "",
    @Json(name = "gw_id") val gwId: String = "",
    @Json(name = "gw_base_tax_amount_invoiced") val gwBaseTaxAmountInvoiced: String = "",
    @Json(name = "gw_tax_amount") val gwTaxAmount: String = "",
    @Json(name = "gw_price_invoiced") val gwPriceInvoiced: String = "",
    @Json(name = "gw_base_price_invoiced") val gwBasePriceInvoiced: String = "",
    @Json(name = "gw_tax_amount_invoiced") val gwTaxAmountInvoiced: String = "",
    @Json(name = "gw_price_refunded") val gwPriceRefunded: String = "",
    @Json(name = "gw_base_price_refunded") val gwBasePriceRefunded: String = "",
    @Json(name = "gw_base_tax_amount_refunded") val gwBaseTaxAmountRefunded: String = "",
    @Json(name = "gift_message") val giftMessage: OrderItemGiftMessage = OrderItemGiftMessage(),
    @Json(name = "gw_tax_amount_refunded") val gwTaxAmountRefunded: String = "",
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = listOf(),
    @Json(name = "gtm_data") val gtmData: OrderItemGTMData = OrderItemGTMData(),
    @Json(name = "plu_code") val pluSku: String = "",
    @Json(name = "plu_weight") val pluWeight: Double = 0.0,
    @Json(name = "plu_unit") val pluUnit: String = "",
    @Json(name = "plu_title") val pluTitle: String = "",
    @Json(name = "marketplace_info") val marketplaceInfo: MarketplaceInfo = MarketplaceInfo()
) : Parcelable
