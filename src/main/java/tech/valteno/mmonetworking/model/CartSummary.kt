/*
 * Holds a cart's money breakdown as read from JSON. Each snake_case key maps to a Double field:
 * other, t1c and coupon discounts (each with tax and tax-inclusive forms), subtotals, savings,
 * grand total, tax and two shipping fees. The class computes nothing and checks no total against
 * the other amounts. It can also be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartSummary(
    @Json(name = "other_discount") val otherDiscount: Double = 0.0,
    @Json(name = "other_discount_incl_tax") val otherDiscountInclTax: Double = 0.0,
    @Json(name = "other_discount_tax") val otherDiscountTax: Double = 0.0,
    @Json(name = "t1c_discount") val t1cDiscount: Double = 0.0,
    @Json(name = "t1c_discount_incl_tax") val t1cDiscountInclTax: Double = 0.0,
    @Json(name = "t1c_discount_tax") val t1cDiscountTax: Double = 0.0,
    @Json(name = "coupon_discount") val couponDiscount: Double = 0.0,
    @Json(name = "coupon_discount_incl_tax") val couponDiscountInclTax: Double = 0.0,
    @Json(name = "coupon_discount_tax") val couponDiscountTax: Double = 0.0,
    @Json(name = "subtotal_with_discount") val subtotalWithDiscount: Double = 0.0,
    @Json(name = "subtotal_with_discount_incl_tax") val subtotalWithDiscountInclTax: Double = 0.0,
    @Json(name = "total_save") val totalSave: Double = 0.0,
    @Json(name = "total_save_incl_tax") val totalSaveInclTax: Double = 0.0,
    @Json(name = "subtotal") val subtotal: Double = 0.0,
    @Json(name = "subtotal_incl_tax") val subtotalInclTax: Double = 0.0,
    @Json(name = "grand_total") val grandTotal: Double = 0.0,
    @Json(name = "tax_amount") val taxAmount: Double = 0.0,
    @Json(name = "normal_shipping_fee") val normalShippingFee: Double = 0.0,
    @Json(name = "special_shipping_fee") val specialShippingFee: Double = 0.0
) : Parcelable
