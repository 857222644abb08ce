/*
 * Wraps a networking-layer product record as a parcelable, JSON-mapped list item for a flexible
 * adapter. The companion copies a ProductDetail into this class field by field, leaving
 * imageUrlList and viewTypeId at their defaults. Getters then look up custom attributes by code to
 * derive the description, display prices and removal flag. The adapter treats two items as the
 * same row by sku and leaves content comparison to the interface's default.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.MediaGalleryEntry
import tech.valteno.mmonetworking.model.ProductDetail
import tech.valteno.mmonetworking.model.ProductDetailExtensionAttributes
import tech.valteno.mmonetworking.model.ProductLink
import tech.valteno.mmonetworking.model.ProductOption
import tech.valteno.mmonetworking.model.TierPrice
import th.co.talsabex.topsbox.base.extension.toDisplayAmount

/**
 * Fields missing from JSON take defaults: -1 numbers, empty strings and lists, and timestamps set
 * to the current UTC time when the object is built, so two instances with a missing created_at can
 * differ.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxProductDetail(
    @Json(name = "visibility") val visibility: Int = -1,
    @Json(name = "type_id") val typeId: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "weight") val weight: Double = -1.0,
    @Json(name = "extension_attributes") val extensionAttribute: ProductDetailExtensionAttributes = ProductDetailExtensionAttributes(),
    @Json(name = "tier_prices") val tierPrices: List<TierPrice> = mutableListOf(),
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = mutableListOf(),
    @Json(name = "attribute_set_id") val attributeSetId: Int = -1,
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "price") val price: Double = -1.0,
    @Json(name = "media_gallery_entries") val mediaGalleryEntries: List<MediaGalleryEntry> = mutableListOf(),
    @Json(name = "name") val name: String = "",
    @Json(name = "options") val options: List<ProductOption> = mutableListOf(),
    @Json(name = "id") val id: Int = -1,
    @Json(name = "sku") val sku: String = "",
    @Json(name = "product_links") val productLinks: List<ProductLink> = mutableListOf(),
    @Json(name = "status") val status: Int = -1,
    val imageUrlList: List<String> = mutableListOf(""),
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    /**
     * Identity depends only on sku, so two records with the same sku but different ids count as
     * the same row, and any other IFlexibleViewType type never matches.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return if (item is TopsBoxProductDetail) {
            item.sku == sku
        } else {
            false
        }

    }

    override fun areContentsTheSame(item: IFlexibleViewType): Boolean =
        super.areContentsTheSame(item)

    /**
     * The match is exact and case-sensitive, so a typeId of "PLU" gives false.
     */
    val isPLU: Boolean
        get() = typeId == "plu"

    companion object : Mappable<ProductDetail, TopsBoxProductDetail> {

        /**
         * Arguments are positional in constructor order, so reordering constructor parameters of
         * the same type, such as visibility and attributeSetId, would silently swap values.
         */
        override fun createFrom(origin: ProductDetail) = TopsBoxProductDetail(
            origin.visibility,
            origin.typeId,
            origin.createdAt,
            origin.weight,
            origin.extensionAttribute,
            origin.tierPrices,
            origin.customAttributes,
            origin.attributeSetId,
            origin.updatedAt,
            origin.price,
            origin.mediaGalleryEntries,
            origin.name,
            origin.options,
            origin.id,
            origin.sku,
            origin.productLinks,
            origin.status
        )
    }

    val description: String
        get() {
            val description =
                customAttributes.firstOrNull { it.attributeCode == "description" }
            // A missing attribute, a null value or a null string all give "".
            return description?.value?.stringValue ?: ""
        }

    val displaySpecialPrice: String
        get() {
            val specialPrice = customAttributes.firstOrNull { it.attributeCode == "special_price" }
            // Uses the regular price when special_price is absent or not numeric. For example,
            // "89.50" formats 89.5, while "abc" formats price.
            return (specialPrice?.value?.stringValue?.toDoubleOrNull() ?: price).toDisplayAmount()
        }

    val displayNormalPrice: String
        get() {
            return price.toDisplayAmount()
        }

    val isRemovable: Boolean
        get() {
            // Only the exact string "1" gives true, so "true" or a missing attribute gives false.
            // With duplicate codes, the first match wins.
            return (customAttributes.firstOrNull { it.attributeCode == "is_removable" }?.value?.stringValue ==
                    "1")
        }
}
