/*
 * Describes one linked product as a data class that Moshi maps to snake_case JSON keys and that
 * Android can pass in a Parcel. Every property has a default, so absent JSON keys leave zeros,
 * empty strings or false.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * generateAdapter makes Moshi use a generated adapter for this class.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductLink(
    @Json(name = "price") val price: Int = 0,
    @Json(name = "qty") val qty: Int = 0,
    @Json(name = "price_type") val priceType: Int = 0,
    @Json(name = "can_change_quantity") val canChangeQuantity: Int = 0,
    @Json(name = "option_id") val optionId: Int = 0,
    @Json(name = "id") val id: String = "",
    @Json(name = "position") val position: Int = 0,
    @Json(name = "sku") val sku: String = "",
    @Json(name = "is_default") val isDefault: Boolean = false,
    @Json(name = "link_type") val linkType: String = "",
    @Json(name = "linked_product_sku") val linkedProductSku: String = "",
    @Json(name = "linked_product_type") val linkedProductType: String = ""
): Parcelable
