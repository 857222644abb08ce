/*
 * Holds a cart item's extra attributes as parsed from JSON by a Moshi-generated adapter, and can
 * be passed between Android components as a Parcelable. Every field has a default, so a missing
 * key gives an empty string or list, zero weight, or removable true.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key plu_code is read into pluSku.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartItemExtensionAttribute(
    @Json(name = "negotiable_quote_item") val negotiableQuoteItem: NegotiableQuoteItem = NegotiableQuoteItem(),
    @Json(name = "selected_preference") val selectedPreference: String = "",
    @Json(name = "customer_preference") val customerPreference: List<String> = emptyList(),
    @Json(name = "zone") val zone: String = "",
    @Json(name = "is_removable") val isRemovable: Boolean = true,
    @Json(name = "seasonal") val seasonal: String = "",
    @Json(name = "configurable_product_labels") val configurableProductLabels: List<String> = emptyList(),
    @Json(name = "plu_code") val pluSku: String = "",
    @Json(name = "plu_weight") val pluWeight: Double = 0.0,
    @Json(name = "plu_unit") val pluUnit: String = "",
    @Json(name = "plu_title") val pluTitle: String = "",
    @Json(name = "parent_sku") val parentSku: String = "",
    @Json(name = "promotions") val promotions: List<CartItemPromotion> = emptyList(),
    @Json(name = "free_items") val freeItems: List<FreeItem> = emptyList(),
    @Json(name = "free_items_added") val freeItemsAdded: List<FreeItemAdded> = emptyList()
) : Parcelable {
    /**
     * Computed on each access by splitting seasonal on commas and dropping empty pieces, so ""
     * gives [] and "a,,b," gives ["a","b"]; spaces are kept, so "a, b" gives ["a"," b"].
     */
    val seasonalBadgeSlugs: List<String>
        get()  = seasonal.split(",").filter { it.isNotEmpty() }
}
