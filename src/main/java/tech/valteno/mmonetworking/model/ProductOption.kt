/*
 * Holds one product option decoded from JSON by Moshi and passed between Android components as a
 * Parcelable; each property reads the key named in its @Json annotation.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi's generated adapter falls back to the constructor defaults when a key is absent, so a
 * missing "values" gives an empty list and a missing "price" gives 0; Parcelize writes every
 * constructor property into the parcel.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductOption(
    @Json(name = "image_size_x")
    val imageSizeX: Int = 0,
    @Json(name = "image_size_y")
    val imageSizeY: Int = 0,
    @Json(name = "values")
    val values: List<ProductValue> = listOf(),
    @Json(name = "extension_attributes")
    val extensionAttribute: ProductDetailExtensionAttributes = ProductDetailExtensionAttributes(),
    @Json(name = "is_require")
    val isRequire: Boolean = false,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "type")
    val type: String = "",
    @Json(name = "product_sku")
    val productSku: String = "",
    @Json(name = "price")
    val price: Int = 0,
    @Json(name = "max_characters")
    val maxCharacters: Int = 0,
    @Json(name = "price_type")
    val priceType: String = "",
    @Json(name = "option_id")
    val optionId: Int = 0,
    @Json(name = "file_extension")
    val fileExtension: String = "",
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "sort_order")
    val sortOrder: Int = 0
): Parcelable
