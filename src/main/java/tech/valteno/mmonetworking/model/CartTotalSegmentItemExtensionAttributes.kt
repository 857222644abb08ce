/*
 * Extension attributes of a cart total segment: several gw_ string values, a list of tax
 * grand-total details and a list of gw item ids. Absent keys keep their empty-string or empty-list
 * defaults, and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalSegmentItemExtensionAttributes(
    @Json(name = "gw_price")
    val gwPrice: String = "",
    @Json(name = "tax_grandtotal_details")
    val cartTotalTaxGrandTotalDetails: List<CartTotalTaxGrandTotalDetail> = listOf(),
    @Json(name = "gw_items_price")
    val gwItemsPrice: String = "",
    @Json(name = "gw_card_price")
    val gwCardPrice: String = "",
    @Json(name = "gw_base_price")
    val gwBasePrice: String = "",
    @Json(name = "gw_card_base_price")
    val gwCardBasePrice: String = "",
    @Json(name = "gw_items_base_price")
    val gwItemsBasePrice: String = "",
    @Json(name = "gw_item_ids")
    val gwItemIds: List<String> = listOf()
) : Parcelable
