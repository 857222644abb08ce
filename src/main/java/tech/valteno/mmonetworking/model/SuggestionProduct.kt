/*
 * Holds one suggested product read from JSON. Each property maps to a snake_case key and has a
 * default, and the class can be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so an instance can be built first and only the keys that are
 * present copied in.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionProduct(
    @Json(name = "image")
    val image: String = "",
    @Json(name = "final_price")
    val finalPrice: Double = 0.0,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "count")
    val count: Int = 0,
    @Json(name = "brand_name")
    val brandName: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "url")
    val url: String = "",
    @Json(name = "configurable_product_links")
    val configurableProductLinks: List<Int> = listOf(),
    @Json(name = "type_id")
    val typeId: String = "",
) : Parcelable
