/*
 * Holds one promotion applied to a cart item, with JSON keys in snake_case as named by each @Json
 * annotation. Every property has a default, so a missing value becomes 0, 0.0 or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CartItemPromotion (
    @Json(name = "rule_id")
    val ruleId: Int = 0,
    @Json(name = "promotion_no")
    val promotionNo: String = "",
    @Json(name = "promotion_type")
    val promotionType: String = "",
    @Json(name = "item_id")
    val itemId: Int = 0,
    @Json(name = "discount_amount")
    val discountAmount: Double = 0.0,
    @Json(name = "quote_id")
    val quoteId: Int = 0,
    @Json(name = "rule_description")
    val ruleDescription: String = "",
    @Json(name = "base_discount_amount")
    val baseDiscountAmount: Double = 0.0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "promotion_label")
    val promotionLabel: String = ""
): Parcelable
