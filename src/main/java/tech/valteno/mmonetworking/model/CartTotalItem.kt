/*
 * Models one line item of a cart totals response, decoded from snake_case JSON keys by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. Every property
 * has a default, so a key absent from the JSON yields zero, an empty string or an empty extension
 * attributes object instead of a decoding failure.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Only the constructor properties are written to and read from the Parcel. Quantity, tax percent
 * and discount percent are Ints, so a fractional JSON value such as 8.25 for those keys makes
 * Moshi throw rather than round.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CartTotalItem(
    @Json(name = "tax_amount")
    val taxAmount: Double = 0.0,
    @Json(name = "item_id")
    val itemId: Int = 0,
    @Json(name = "discount_amount")
    val discountAmount: Double = 0.0,
    @Json(name = "base_discount_amount")
    val baseDiscountAmount: Double = 0.0,
    @Json(name = "row_total")
    val rowTotal: Double = 0.0,
    @Json(name = "row_total_with_discount")
    val rowTotalWithDiscount: Double = 0.0,
    @Json(name = "weee_tax_applied_amount")
    val weeeTaxAppliedAmount: Double = 0.0,
    @Json(name = "tax_percent")
    val taxPercent: Int = 0,
    @Json(name = "base_row_total_incl_tax")
    val baseRowTotalInclTax: Double = 0.0,
    @Json(name = "base_price_incl_tax")
    val basePriceInclTax: Double = 0.0,
    @Json(name = "price_incl_tax")
    val priceInclTax: Double = 0.0,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "weee_tax_applied")
    val weeeTaxApplied: Double = 0.0,
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "base_price")
    val basePrice: Double = 0.0,
    @Json(name = "options")
    val options: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "base_row_total")
    val baseRowTotal: Double = 0.0,
    @Json(name = "discount_percent")
    val discountPercent: Int = 0,
    @Json(name = "row_total_incl_tax")
    val rowTotalInclTax: Double = 0.0,
    @Json(name = "base_tax_amount")
    val baseTaxAmount: Double = 0.0,
    @Json(name = "extension_attributes")
    val cartTotalItemExtensionAttributes: CartTotalItemExtensionAttributes = CartTotalItemExtensionAttributes()
) : Parcelable
