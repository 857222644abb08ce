package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * One line of an Order. Keys missing from the JSON keep the defaults.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderItem(
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "product_type")
    val productType: String = "",
    @Json(name = "qty_ordered")
    val qtyOrdered: Int = 0,
    @Json(name = "base_price_incl_tax")
    val basePriceInclTax: Double = 0.0,
    @Json(name = "row_total_incl_tax")
    val rowTotalInclTax: Double = 0.0,
    @Json(name = "extension_attributes")
    val extensionAttributes: OrderItemExtensionAttributes = OrderItemExtensionAttributes()
) : Parcelable
