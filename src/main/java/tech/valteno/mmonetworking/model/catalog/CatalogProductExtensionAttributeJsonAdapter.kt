/*
 * Converts the catalog product extension-attribute JSON object to and from
 * CatalogProductExtensionAttribute using Moshi. The constructor obtains one delegate adapter per
 * value type from the supplied Moshi instance. fromJson matches each key against a fixed option
 * table and decodes its value with the matching delegate into a local variable. It then builds the
 * result from a no-argument instance, which supplies the value for every key that never appeared.
 * toJson writes all sixteen keys in the same order as the option table, using the same delegates.
 * Several delegates serve more than one key, so changing one affects all of its keys.
 */
package tech.valteno.mmonetworking.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.adapter.qualifier.StatusString
import tech.valteno.mmonetworking.model.BrandInfo
import tech.valteno.mmonetworking.model.CategoryLink
import tech.valteno.mmonetworking.model.ConfigurableProductOption
import tech.valteno.mmonetworking.model.RatingItem
import tech.valteno.mmonetworking.model.Review
import tech.valteno.mmonetworking.model.SpecificationAttributes
import tech.valteno.mmonetworking.model.StockItem

class CatalogProductExtensionAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogProductExtensionAttribute>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it. Inserting or reordering a name shifts every later branch; for
     * example, overlay_image is index 11 and must stay paired with branch 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stock_item",
        "reviews", "specification_attributes", "website_ids", "overall_rating", "brand",
        "t1c_redeemable_points", "t1c_earn_points_estimate", "category_links",
        "configurable_product_options", "configurable_product_links", "overlay_image",
        "overlay_status", "overlay_mobile_status", "overlay_start_date", "overlay_end_date")

    private val stockItemAdapter: JsonAdapter<StockItem> = moshi
        .adapter(StockItem::class.java, emptySet(), "stockItem")

    private val listOfReviewAdapter: JsonAdapter<List<Review>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, Review::class.java),
        emptySet(), "reviews")

    private val listOfSpecificationAttributesAdapter: JsonAdapter<List<SpecificationAttributes>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, SpecificationAttributes::class.java),
        emptySet(), "specificationAttributes")

    /**
     * The element type is the boxed Integer because a parameterized List type needs a reference
     * type. This one delegate reads and writes website_ids, both t1c point lists and
     * configurable_product_links.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "websiteIds")

    private val ratingItemAdapter: JsonAdapter<RatingItem> = moshi
        .adapter(RatingItem::class.java, emptySet(), "overallRating")

    private val brandInfoAdapter: JsonAdapter<BrandInfo> = moshi
        .adapter(BrandInfo::class.java, emptySet(), "brand")

    private val listOfCategoryLinkAdapter: JsonAdapter<List<CategoryLink>> = moshi
        .adapter(Types.newParameterizedType(List::class.java, CategoryLink::class.java),
        emptySet(), "categoryLinks")

    private val listOfConfigurableProductOptionAdapter: JsonAdapter<List<ConfigurableProductOption>> = moshi
        .adapter(Types.newParameterizedType(List::class.java,
        ConfigurableProductOption::class.java), emptySet(), "configurableProductOptions")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "overlayImageUrl")

    @field:StatusString
    private val booleanAtStatusStringAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType, Types.getFieldJsonQualifierAnnotations(
        CatalogProductExtensionAttributeJsonAdapter::class.java, "booleanAtStatusStringAdapter"),
        "isOverlayEnabled")

    /**
     * This unqualified date delegate is used only for overlay_start_date. The end date goes
     * through the qualified delegate below, so the two keys are resolved to separate adapters.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi
        .adapter(ZonedDateTime::class.java, emptySet(), "overlayStartDate")

    /**
     * The same field-name lookup rule as for the status delegate applies: the string must match
     * this property's name.
     */
    @field:EndDateTime
    private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi
        .adapter(ZonedDateTime::class.java, Types.getFieldJsonQualifierAnnotations(
        CatalogProductExtensionAttributeJsonAdapter::class.java,
        "zonedDateTimeAtEndDateTimeAdapter"), "overlayEndDate")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CatalogProductExtensionAttribute {
        reader.beginObject()
        // Every local starts as null, meaning the key was absent; only a key that is present but
        // decodes to null is an error.
        var stockItem: StockItem? = null
        var reviews: List<Review>? = null
        var specificationAttributes: List<SpecificationAttributes>? = null
        var websiteIds: List<Int>? = null
        var overallRating: RatingItem? = null
        var brand: BrandInfo? = null
        var t1cRedeemablePoints: List<Int>? = null
        var t1cEarnPointsEstimate: List<Int>? = null
        var categoryLinks: List<CategoryLink>? = null
        var configurableProductOptions: List<ConfigurableProductOption>? = null
        var configurableProductLinks: List<Int>? = null
        var overlayImageUrl: String? = null
        var isOverlayEnabled: Boolean? = null
        var isOverlayMobileEnabled: Boolean? = null
        var overlayStartDate: ZonedDateTime? = null
        var overlayEndDate: ZonedDateTime? = null
        while (reader.hasNext()) {
            // selectName returns the option index for a known key and -1 for any other, and it
            // consumes a matched name, so each branch reads only the value. A key that appears
            // twice is decoded twice, and the later value wins.
            when (reader.selectName(options)) {
                // When the delegate yields null for a present key, JsonDataException names the
                // field and reader.path, such as $.stock_item, instead of falling back to the
                // default.
                0 -> stockItem = stockItemAdapter.fromJson(reader)?: throw JsonDataException(
                    "Non-null value 'stockItem' was null at ${reader.path}"
                )
                1 -> reviews = listOfReviewAdapter.fromJson(reader)?: throw JsonDataException(
                    "Non-null value 'reviews' was null at ${reader.path}"
                )
                2 -> specificationAttributes = listOfSpecificationAttributesAdapter
                    .fromJson(reader)?: throw JsonDataException(
                        "Non-null value 'specificationAttributes' was null at ${reader.path}")
                3 -> websiteIds = listOfIntAdapter.fromJson(reader)?: throw JsonDataException(
                    "Non-null value 'websiteIds' was null at ${reader.path}"
                )
                4 -> overallRating = ratingItemAdapter.fromJson(reader)?: throw JsonDataException(
                    "Non-null value 'overallRating' was null at ${reader.path}"
                )
                5 -> brand = brandInfoAdapter.fromJson(reader)?: throw JsonDataException(
                    "Non-null value 'brand' was null at ${reader.path}"
                )
                6 -> t1cRedeemablePoints = listOfIntAdapter
                    .fromJson(reader)?: throw JsonDataException(
                        "Non-null value 't1cRedeemablePoints' was null at ${reader.path}")
                7 -> t1cEarnPointsEstimate = listOfIntAdapter
                    .fromJson(reader)?: throw JsonDataException(
                        "Non-null value 't1cEarnPointsEstimate' was null at ${reader.path}")
                8 -> categoryLinks = listOfCategoryLinkAdapter
                    .fromJson(reader)?: throw JsonDataException(
                        "Non-null value 'categoryLinks' was null at ${reader.path}")
                9 -> configurableProductOptions = listOfConfigurableProductOptionAdapter
                    .fromJson(
                        reader)?: throw JsonDataException(
                            "Non-null value 'configurableProductOptions' was null at ${reader.path}")
                10 -> configurableProductLinks = listOfIntAdapter
                    .fromJson(reader)?: throw JsonDataException(
                        "Non-null value 'configurableProductLinks' was null at " +
                        "${reader.path}")
                11 -> overlayImageUrl = stringAdapter.fromJson(reader)?: throw JsonDataException(
                    "Non-null value 'overlayImageUrl' was null at ${reader.path}")
                12 -> isOverlayEnabled = booleanAtStatusStringAdapter
                    .fromJson(reader)?: throw JsonDataException(
                        "Non-null value 'isOverlayEnabled' was null at ${reader.path}")
                13 -> isOverlayMobileEnabled = booleanAtStatusStringAdapter
                    .fromJson(reader)?: throw JsonDataException(
                        "Non-null value 'isOverlayMobileEnabled' was null at ${reader.path}")
                14 -> overlayStartDate = zonedDateTimeAdapter.fromJson(reader)?: throw
                JsonDataException("Non-null value 'overlayStartDate' was null at ${reader.path}")
                15 -> overlayEndDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader)?: throw
                JsonDataException("Non-null value 'overlayEndDate' was null at ${reader.path}")
                -1 -> {
                    // Keys that are not in options are dropped: skipName removes the key, and
                    // skipValue removes its whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects the closing brace, so it runs only after every key has been consumed.
        reader.endObject()
        // copy takes these arguments by position, so their order must match the constructor order
        // of CatalogProductExtensionAttribute. Each absent key takes the value of a fresh
        // no-argument instance; for example, a body with only brand leaves every other field at
        // its default.
        return CatalogProductExtensionAttribute().copy(
            stockItem?: CatalogProductExtensionAttribute().stockItem,
            reviews?: CatalogProductExtensionAttribute().reviews,
            specificationAttributes?: CatalogProductExtensionAttribute().specificationAttributes,
            websiteIds?: CatalogProductExtensionAttribute().websiteIds,
            overallRating?: CatalogProductExtensionAttribute().overallRating,
            brand?: CatalogProductExtensionAttribute().brand,
            t1cRedeemablePoints?: CatalogProductExtensionAttribute().t1cRedeemablePoints,
            t1cEarnPointsEstimate?: CatalogProductExtensionAttribute().t1cEarnPointsEstimate,
            categoryLinks?: CatalogProductExtensionAttribute().categoryLinks,
            configurableProductOptions?: CatalogProductExtensionAttribute()
                .configurableProductOptions,
            configurableProductLinks?: CatalogProductExtensionAttribute().configurableProductLinks,
            overlayImageUrl?: CatalogProductExtensionAttribute().overlayImageUrl,
            isOverlayEnabled?: CatalogProductExtensionAttribute().isOverlayEnabled,
            isOverlayMobileEnabled?: CatalogProductExtensionAttribute().isOverlayMobileEnabled,
            overlayStartDate?: CatalogProductExtensionAttribute().overlayStartDate,
            overlayEndDate?: CatalogProductExtensionAttribute().overlayEndDate
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CatalogProductExtensionAttribute?) {
        // A null value is rejected rather than written; callers who need JSON null wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in option-table order, including fields that were
        // absent when read, so the output can contain more keys than the input did.
        writer.beginObject()
        writer.name("stock_item")
        stockItemAdapter.toJson(writer, value.stockItem)
        writer.name("reviews")
        listOfReviewAdapter.toJson(writer, value.reviews)
        writer.name("specification_attributes")
        listOfSpecificationAttributesAdapter.toJson(writer, value.specificationAttributes)
        writer.name("website_ids")
        listOfIntAdapter.toJson(writer, value.websiteIds)
        writer.name("overall_rating")
        ratingItemAdapter.toJson(writer, value.overallRating)
        writer.name("brand")
        brandInfoAdapter.toJson(writer, value.brand)
        writer.name("t1c_redeemable_points")
        listOfIntAdapter.toJson(writer, value.t1cRedeemablePoints)
        writer.name("t1c_earn_points_estimate")
        listOfIntAdapter.toJson(writer, value.t1cEarnPointsEstimate)
        writer.name("category_links")
        listOfCategoryLinkAdapter.toJson(writer, value.categoryLinks)
        writer.name("configurable_product_options")
        listOfConfigurableProductOptionAdapter.toJson(writer, value.configurableProductOptions)
        writer.name("configurable_product_links")
        listOfIntAdapter.toJson(writer, value.configurableProductLinks)
        writer.name("overlay_image")
        stringAdapter.toJson(writer, value.overlayImageUrl)
        writer.name("overlay_status")
        booleanAtStatusStringAdapter.toJson(writer, value.isOverlayEnabled)
        writer.name("overlay_mobile_status")
        booleanAtStatusStringAdapter.toJson(writer, value.isOverlayMobileEnabled)
        writer.name("overlay_start_date")
        zonedDateTimeAdapter.toJson(writer, value.overlayStartDate)
        writer.name("overlay_end_date")
        zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value.overlayEndDate)
        writer.endObject()
    }

    /**
     * This is a fixed label for debugging; 49 is only the builder's starting capacity and does not
     * limit the text.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(")
            append("CatalogProductExtensionAttribute")
            append(')')
        }
}
