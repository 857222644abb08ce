/*
 * Holds the extra cart-total fields that a generated Moshi adapter reads from JSON, as a
 * Parcelable; two computed properties turn string fields into a number and a flag.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so keys missing from the JSON fall back to zero, empty text, "0"
 * or an empty list.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalExtensionAttribute(
    @Json(name = "reward_currency_amount")
    val rewardCurrencyAmount: Double = 0.0,
    @Json(name = "reward_points_balance")
    val rewardPointsBalance: Double = 0.0,
    @Json(name = "base_reward_currency_amount")
    val baseRewardCurrencyAmount: Double = 0.0,
    @Json(name = "base_surcharge_fee_amount")
    val baseSurchargeFeeAmount: Double = 0.0,
    @Json(name = "surcharge_fee_amount")
    val surchargeFeeAmount: Double = 0.0,
    @Json(name = "product_attribute_restriction")
    val productAttributeRestriction: String = "",
    @Json(name = "product_attribute_restriction_active")
    val productAttributeRestrictionActive: String = "0",
    @Json(name = "t1c_earn_points_estimate")
    val t1cEarnPointEstimate: String = "",
    @Json(name = "t1c_forgot_password_url")
    val t1cForgotPasswordUrl: String = "",
    @Json(name = "cart_summary")
    val cartSummary: CartSummary = CartSummary(),
    @Json(name = "cart_item_summary")
    val cartItemSummary: List<CartItemSummary> = emptyList()
) : Parcelable {

    val estimateT1CEarnPoint: Int
        get() {
            // toIntOrNull gives null for empty, fractional or out-of-range text, so "150" becomes
            // 150 while "" or "12.5" becomes 0.
            return t1cEarnPointEstimate.toIntOrNull() ?: 0
        }

    val isProductRestrictionActive: Boolean
        get() {
            // Only the exact text "1" counts as active; "true" or " 1" read as inactive.
            return productAttributeRestrictionActive == "1"
        }
}
