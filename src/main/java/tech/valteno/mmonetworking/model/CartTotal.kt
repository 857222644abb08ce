package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The totals of a cart. Every property has a default, so keys missing from the JSON keep it.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotal(
    @Json(name = "tax_amount")
    val taxAmount: Double = 0.0,
    @Json(name = "shipping_discount_amount")
    val shippingDiscountAmount: Double = 0.0,
    @Json(name = "discount_amount")
    val discountAmount: Double = 0.0,
    @Json(name = "items_qty")
    val itemsQty: Int = 0,
    @Json(name = "quote_currency_code")
    val quoteCurrencyCode: String = "",
    @Json(name = "base_subtotal_with_discount")
    val baseSubtotalWithDiscount: Double = 0.0,
    @Json(name = "weee_tax_applied_amount")
    val weeeTaxAppliedAmount: Double = 0.0,
    @Json(name = "shipping_tax_amount")
    val shippingTaxAmount: Double = 0.0,
    @Json(name = "base_shipping_discount_amount")
    val baseShippingDiscountAmount: Double = 0.0,
    @Json(name = "grand_total")
    val grandTotal: Double = 0.0,
    @Json(name = "base_currency_code")
    val baseCurrencyCode: String = "",
    @Json(name = "base_tax_amount")
    val baseTaxAmount: Double = 0.0,
    @Json(name = "base_shipping_tax_amount")
    val baseShippingTaxAmount: Double = 0.0,
    @Json(name = "base_grand_total")
    val baseGrandTotal: Double = 0.0,
    @Json(name = "base_discount_amount")
    val baseDiscountAmount: Double = 0.0,
    @Json(name = "extension_attributes")
    val extensionAttributes: CartTotalExtensionAttribute = CartTotalExtensionAttribute(),
    @Json(name = "shipping_amount")
    val shippingAmount: Double = 0.0,
    @Json(name = "base_shipping_amount")
    val baseShippingAmount: Double = 0.0,
    @Json(name = "subtotal_incl_tax")
    val subtotalInclTax: Double = 0.0,
    @Json(name = "subtotal_with_discount")
    val subtotalWithDiscount: Double = 0.0,
    @Json(name = "subtotal")
    val subtotal: Double = 0.0,
    @Json(name = "base_subtotal")
    val baseSubtotal: Double = 0.0,
    @Json(name = "base_shipping_incl_tax")
    val baseShippingInclTax: Double = 0.0,
    @Json(name = "items")
    val items: List<CartTotalItem> = listOf(),
    @Json(name = "total_segments")
    val cartTotalSegments: List<CartTotalSegmentItem> = listOf(),
    @Json(name = "coupon_code")
    val couponCode: String = "",
    @Json(name = "shipping_incl_tax")
    val shippingInclTax: Double = 0.0
) : Parcelable
