/*
 * Holds one catalog product as decoded from JSON by Moshi and passed between Android components as
 * a Parcelable. Each JSON key is mapped by @Json onto a Kotlin property, and nested objects and
 * lists such as tier prices, stock, categories and media entries use their own model types. Every
 * property has a default, so a key missing from the payload gets that default. As a result, a
 * missing number reads as 0 and a missing string as "", and neither can be told apart from a real
 * zero or empty value. The special-price window is held as two UTC ZonedDateTime values, and the
 * end value is read through the EndDateTime qualifier.
 */
package tech.valteno.mmonetworking.model.catalog

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomAttributeOption
import tech.valteno.mmonetworking.model.MediaGalleryEntry
import tech.valteno.mmonetworking.model.SpecificationAttributes

/**
 * If special_from_date is missing, the window opens at the moment of decoding. Two decodes of the
 * same payload at different instants then give instances that differ under data-class equals. If
 * special_to_date is missing, the window ends at LocalDateTime.MAX in UTC, so it never closes. An
 * explicit JSON null on any of these non-null properties is not replaced by its default.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogProduct(
    @Json(name = "trending")
    val trending: Int = 0,
    @Json(name = "small_image")
    val smallImage: String = "",
    @Json(name = "tier_prices")
    val catalogTierPrices: List<CatalogTierPrice> = emptyList(),
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "attribute_set_id")
    val attributeSetId: Int = 0,
    @Json(name = "price")
    val price: Double = 0.0,
    @Json(name = "price_discount")
    val priceDiscount: Double = 0.0,
    @Json(name = "special_price")
    val specialPrice: Double = 0.0,
    @Json(name = "special_from_date")
    val specialFromDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "special_to_date")
    @EndDateTime
    val specialToDate: ZonedDateTime = ZonedDateTime.of(
        LocalDateTime.MAX,
        ZoneOffset.UTC
    ),
    @Json(name = "trending_sort_order")
    val trendingSortOrder: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "custom_attributes_option")
    val customAttributesOption: List<CustomAttributeOption> = emptyList(),
    @Json(name = "is_alcohol_restriction")
    val isAlcoholRestriction: Boolean = false,
    @Json(name = "is_returnable")
    val isReturnable: String = "",
    @Json(name = "stock")
    val stock: CatalogStock = CatalogStock(),
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "thumbnail")
    val thumbnail: String = "",
    @Json(name = "visibility")
    val visibility: Int = 0,
    @Json(name = "type_id")
    val typeId: String = "",
    @Json(name = "children_skus")
    val childrenSkus: List<String> = emptyList(),
    @Json(name = "children_ids")
    val childrenIds: List<Int> = emptyList(),
    @Json(name = "children_attributes")
    val childrenAttributes: List<String> = emptyList(),
    @Json(name = "configurable_attributes")
    val configurableAttributes: List<String> = emptyList(),
    @Json(name = "specification_attributes")
    val specificationAttributes: List<SpecificationAttributes> = emptyList(),
    @Json(name = "brand_name")
    val brandName: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: CatalogProductExtensionAttribute = CatalogProductExtensionAttribute(),
    @Json(name = "url_key")
    val urlKey: String = "",
    @Json(name = "recommended")
    val recommended: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "recommended_sort_order")
    val recommendedSortOrder: Int = 0,
    @Json(name = "promotion_exclude")
    val promotionExclude: Boolean = false,
    @Json(name = "category")
    val category: List<CatalogCategory> = emptyList(),
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "media_gallery_entries")
    val mediaGalleryEntries: List<MediaGalleryEntry> = emptyList(),
    @Json(name = "ranking")
    val ranking: Double = 0.0
) : Parcelable
