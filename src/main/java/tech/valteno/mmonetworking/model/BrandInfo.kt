/*
 * Holds one brand record, decoded by Moshi's generated adapter from the snake_case JSON keys named
 * in each annotation. @Parcelize generates the Parcelable code, so the record can be passed
 * between Android components. The nested extension attributes, content entries and additional
 * products are decoded into their own model types, and those are parcelled along with it.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a key missing from the JSON yields an empty string, an empty
 * list, zero or false instead of failing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BrandInfo(
        @Json(name = "meta_title")
        val metaTitle: String = "",
        @Json(name = "description")
        val description: String = "",
        @Json(name = "website_ids")
        val websiteIds: List<Int> = emptyList(),
        @Json(name = "extension_attributes")
        val extensionAttributes: BrandInfoExtensionAttributes = BrandInfoExtensionAttributes(),
        @Json(name = "content")
        val content: List<BrandContent> = emptyList(),
        @Json(name = "brand_id")
        val brandId: Int = 0,
        @Json(name = "url_key")
        val urlKey: String = "",
        @Json(name = "meta_description")
        val metaDescription: String = "",
        @Json(name = "brand_additional_products")
        val brandAdditionalProducts: List<BrandAdditionalProduct> = emptyList(),
        @Json(name = "attribute_id")
        val attributeId: Int = 0,
        @Json(name = "name")
        val name: String = "",
        @Json(name = "logo")
        val logo: String = "",
        @Json(name = "option_id")
        val optionId: Int = 0,
        @Json(name = "is_featured")
        val isFeatured: Boolean = false,
        @Json(name = "attribute_code")
        val attributeCode: String = ""
) : Parcelable
