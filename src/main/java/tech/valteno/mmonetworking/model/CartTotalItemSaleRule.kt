/*
 * Parcelable data class for a sale rule, read from JSON through a Moshi-generated adapter, with
 * two discounts derived from discount_amount.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalItemSaleRule(
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "name")
        val name: String = "",
        @Json(name = "description")
        val description: String = "",
        @Json(name = "qty_step")
        val qtyStep: Int = 0,
        @Json(name = "action_discount_type")
        val actionDiscountType: String = "",
        @Json(name = "discount_amount")
        val discountAmount: Double = 0.0
) : Parcelable {
    val groupPercentDiscount
        get() = discountAmount

    /**
     * For example, discountAmount 10.0 and qtyStep 4 give 2.5. With qtyStep 0, the default, Double
     * division yields Infinity, or NaN when discountAmount is also 0.0.
     */
    val percentageDiscount
        get() = discountAmount / qtyStep.toDouble()
}
