/*
 * Holds one product's details as an immutable value decoded from JSON, where each @Json name maps
 * a response key onto a Kotlin property. It can also be passed between Android components as a
 * Parcelable. Every property has a default, so Moshi's generated adapter fills in any absent key.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize and Moshi both work from the primary constructor, so a new property joins both the
 * JSON and parcel forms. A missing created_at or updated_at becomes the decoding time, so two
 * decodes of one payload can compare unequal.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ProductDetail(
    @Json(name = "visibility")          val visibility : Int = 0,
    @Json(name = "type_id")             val typeId: String = "",
    @Json(name = "created_at")          val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "weight")              val weight: Double = 0.0,
    @Json(name = "extension_attributes") val extensionAttribute: ProductDetailExtensionAttributes = ProductDetailExtensionAttributes(),
    @Json(name = "tier_prices")         val tierPrices: List<TierPrice> = emptyList(),
    @Json(name = "custom_attributes")   val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "attribute_set_id")    val attributeSetId: Int = 0,
    @Json(name = "updated_at")          val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "price")               val price: Double = 0.0,
    @Json(name = "media_gallery_entries") val mediaGalleryEntries: List<MediaGalleryEntry> = emptyList(),
    @Json(name = "name")                val name: String = "",
    @Json(name = "options")             val options: List<ProductOption> = emptyList(),
    @Json(name = "id")                  val id: Int = 0,
    @Json(name = "sku")                 val sku: String = "",
    @Json(name = "product_links")       val productLinks: List<ProductLink> = emptyList(),
    @Json(name = "status")              val status: Int = 0,
    @Json(name = "custom_attributes_option") val customAttributeOption: List<CustomAttributeOption> = emptyList()
) : Parcelable
