/*
 * Parcelable, Moshi-mapped cart item extension data holding sale rules and a comma-separated
 * seasonal string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalItemExtensionAttributes(
    @Json(name = "sales_rules")
    val saleRule: List<CartTotalItemSaleRule> = emptyList(),
    @Json(name = "seasonal")
    val seasonal: String = ""
) : Parcelable {
    fun getSeasonalBadgeSlugs(): List<String> {
        // Empty pieces are dropped, so "a,,b," gives [a, b] and an empty string gives an empty
        // list.
        return seasonal.split(",").filter { it.isNotEmpty() }
    }
}
