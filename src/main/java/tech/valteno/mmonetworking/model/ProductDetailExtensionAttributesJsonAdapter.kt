/*
 * Converts a product-detail extension attribute block between a JSON object and a
 * ProductDetailExtensionAttributes value with Moshi. The constructor asks the Moshi instance for
 * one child adapter per value type, and fromJson and toJson then delegate every property to those
 * adapters. Reading matches each key against a fixed name table by index, keeps each decoded value
 * in a nullable local, and finally copies the locals over a default-constructed instance, so any
 * key that is absent keeps its default. Writing emits the same snake_case keys in the same order.
 * The two qualified adapters take their qualifier annotations from their own fields, so the field
 * names and the strings that name them have to stay in step.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.adapter.qualifier.StatusString

/**
 * Every child adapter is resolved once, when this adapter is constructed, and then reused for
 * every read and write. If the Moshi instance has no adapter for one of the nested model types,
 * the failure happens here rather than on the first parse.
 */
class ProductDetailExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailExtensionAttributes>() {
    /**
     * The position of each name in this list is the number that selectName returns, and fromJson's
     * when branches depend on those numbers: website_ids is 0 and size_maps is 26, making 27 names
     * in all. A new key should be appended at the end with a matching branch, because inserting it
     * earlier would shift every later index onto the wrong property. The same strings are written
     * again in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("website_ids",
            "category_links", "category_paths", "stock_item", "installment_plans",
            "overall_rating", "reviews", "specification_attributes", "brand", "free_items",
            "suggest_promotions", "t1c_redeemable_points", "t1c_earn_points_estimate",
            "configurable_product_options", "configurable_product_links", "customer_preference", 
            "default_product_id", "overlay_image", "overlay_status", "overlay_mobile_status", 
            "overlay_start_date", "overlay_end_date", "ofm_product_type_message", 
            "ofm_min_lead_time", "ofm_max_lead_time", "size_map", "size_maps")

    /**
     * This one adapter serves website_ids, t1c_redeemable_points, t1c_earn_points_estimate and
     * configurable_product_links. javaObjectType supplies the boxed Integer element type, because
     * a generic List cannot hold primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                    emptySet(), "websiteIds")
    private val listOfCategoryLinkAdapter: JsonAdapter<List<CategoryLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryLink::class.java),
                    emptySet(), "categoryLinks")
    private val listOfCategoryPathAdapter: JsonAdapter<List<CategoryPath>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryPath::class.java),
                    emptySet(), "categoryPaths")
    private val stockItemAdapter: JsonAdapter<StockItem> = moshi.adapter(StockItem::class.java,
            emptySet(), "stockItem")
    private val listOfPaymentInstallmentPlanAdapter: JsonAdapter<List<PaymentInstallmentPlan>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PaymentInstallmentPlan::class.java), emptySet(), "paymentInstallmentPlans")
    private val ratingItemAdapter: JsonAdapter<RatingItem> = moshi.adapter(RatingItem::class.java,
            emptySet(), "ratingItem")
    private val listOfReviewAdapter: JsonAdapter<List<Review>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Review::class.java),
                    emptySet(), "reviews")
    private val listOfSpecificationAttributesAdapter: JsonAdapter<List<SpecificationAttributes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SpecificationAttributes::class.java), emptySet(), "specificationAttributes")
    private val brandInfoAdapter: JsonAdapter<BrandInfo> = moshi.adapter(BrandInfo::class.java,
            emptySet(), "brandInfo")
    private val listOfFreeItemAdapter: JsonAdapter<List<FreeItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FreeItem::class.java),
                    emptySet(), "freeItems")
    private val listOfSuggestPromotionAdapter: JsonAdapter<List<SuggestPromotion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SuggestPromotion::class.java),
                    emptySet(), "suggestPromotions")
    private val listOfConfigurableProductOptionAdapter: JsonAdapter<List<ConfigurableProductOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ConfigurableProductOption::class.java),
                    emptySet(), "configurableProductOptions")
    /**
     * The third argument only labels the lookup for Moshi. It need not match every property that
     * later shares the adapter, and here it is reused for customer_preference alone.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "customPreference")
    /**
     * This adapter is shared by default_product_id, ofm_min_lead_time and ofm_max_lead_time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "defaultProductId")
    /**
     * This adapter is shared by overlay_image and ofm_product_type_message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "overlayImageUrl")
    
    @field:StatusString
    private val booleanAtStatusStringAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java,  Types.getFieldJsonQualifierAnnotations(ProductDetailExtensionAttributesJsonAdapter::class.java, "booleanAtStatusStringAdapter"), "isOverlayEnabled")
    /**
     * The start date uses the plain ZonedDateTime adapter, while the end date uses the
     * EndDateTime-qualified one below. The two dates can therefore be parsed and formatted
     * differently, depending on what the Moshi instance registers.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(),
                    "overlayStartDate")

    /**
     * This follows the same reflective pattern as the status adapter: the annotation is read from
     * this field by the name given in the string, so the two must be renamed together.
     */
    @field:EndDateTime
    private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, Types.getFieldJsonQualifierAnnotations(ProductDetailExtensionAttributesJsonAdapter::class.java, "zonedDateTimeAtEndDateTimeAdapter"), "overlayEndDate")
    /**
     * size_map holds a single object and size_maps holds a list. They are separate keys with
     * separate adapters, and neither one is derived from the other.
     */
    private val sizeMapAdapter: JsonAdapter<SizeMap> = moshi.adapter(SizeMap::class.java,
            emptySet(), "sizeMap")
    private val listOfSizeMapAdapter: JsonAdapter<List<SizeMap>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SizeMap::class.java),
                    emptySet(), "sizeMaps")

    /**
     * Reads exactly one JSON object and returns a fully populated value. A key whose value is JSON
     * null throws a JsonDataException, while a key that is missing falls back to the model's
     * default. Any error from a child adapter propagates unchanged.
     */
    override fun fromJson(reader: JsonReader): ProductDetailExtensionAttributes {
        // In all of these locals, null means only that the key was not seen. A null JSON value
        // never reaches a local because it throws first.
        var websiteIds: List<Int>? = null
        var categoryLinks: List<CategoryLink>? = null
        var categoryPaths: List<CategoryPath>? = null
        var stockItem: StockItem? = null
        var paymentInstallmentPlans: List<PaymentInstallmentPlan>? = null
        var ratingItem: RatingItem? = null
        var reviews: List<Review>? = null
        var specificationAttributes: List<SpecificationAttributes>? = null
        var brandInfo: BrandInfo? = null
        var freeItems: List<FreeItem>? = null
        var suggestPromotions: List<SuggestPromotion>? = null
        var t1cRedeemablePoints: List<Int>? = null
        var t1cEarnPointsEstimate: List<Int>? = null
        var configurableProductOptions: List<ConfigurableProductOption>? = null
        var configurableProductLinks: List<Int>? = null
        var customPreference: List<String>? = null
        var defaultProductId: Int? = null
        var overlayImageUrl: String? = null
        var isOverlayEnabled: Boolean? = null
        var isOverlayMobileEnabled: Boolean? = null
        var overlayStartDate: ZonedDateTime? = null
        var overlayEndDate: ZonedDateTime? = null
        var productTypeMessage: String? = null
        var ofmMinLeadTime: Int? = null
        var ofmMaxLeadTime: Int? = null
        var sizeMap: SizeMap? = null
        var sizeMaps: List<SizeMap>? = null
        // The next token must be an object start. An array, a string or a bare null makes Moshi
        // throw here, before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply reassigns its local, so the last occurrence wins. For example,
            // {"reviews":[],"reviews":[r]} yields a list holding r.
            when (reader.selectName(options)) {
                0 -> {
                    // A null returned from a child adapter is rejected rather than treated as
                    // absent. For {"website_ids":null}, this throws a JsonDataException that names
                    // websiteIds at the path $.website_ids. With {} instead, the default
                    // websiteIds survives.
                    websiteIds = listOfIntAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'websiteIds' was null at ${reader.path}")
                }
                1 -> {
                    categoryLinks = listOfCategoryLinkAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'categoryLinks' was null at ${reader.path}")
                }
                2 -> {
                    categoryPaths = listOfCategoryPathAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'categoryPaths' was null at ${reader.path}")
                }
                3 -> {
                    stockItem = stockItemAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'stockItem' was null at ${reader.path}")
                }
                4 -> {
                    paymentInstallmentPlans = listOfPaymentInstallmentPlanAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'paymentInstallmentPlans' was null at ${reader.path}")
                }
                5 -> {
                    ratingItem = ratingItemAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'ratingItem' was null at ${reader.path}")
                }
                6 -> {
                    reviews = listOfReviewAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'reviews' was null at ${reader.path}")
                }
                7 -> {
                    specificationAttributes =
                            listOfSpecificationAttributesAdapter.fromJson(reader)
                                    ?: throw JsonDataException(
                                            "Non-null value 'specificationAttributes' was null at ${reader.path}")
                }
                8 -> {
                    brandInfo = brandInfoAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'brandInfo' was null at ${reader.path}")
                }
                9 -> {
                    freeItems = listOfFreeItemAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'freeItems' was null at ${reader.path}")
                }
                10 -> {
                    suggestPromotions = listOfSuggestPromotionAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'suggestPromotions' was null at ${reader.path}")
                }
                11 -> {
                    // This reuses the same List<Int> adapter as website_ids, so both keys share
                    // the same element parsing rules.
                    t1cRedeemablePoints = listOfIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 't1cRedeemablePoints' was null at ${reader.path}")
                }
                12 -> {
                    t1cEarnPointsEstimate = listOfIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 't1cEarnPointsEstimate' was null at ${reader.path}")
                }
                13 -> {
                    configurableProductOptions = listOfConfigurableProductOptionAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'configurableProductOptions' was null at ${reader.path}")
                }
                14 -> {
                    configurableProductLinks = listOfIntAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'configurableProductLinks' was null at ${reader.path}")
                }
                15 -> {
                    customPreference = listOfStringAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'customPreference' was null at ${reader.path}")
                }
                16 -> {
                    defaultProductId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'defaultProductId' was null at ${reader.path}")
                }
                17 -> {
                    overlayImageUrl = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'overlayImageUrl' was null at ${reader.path}")
                }
                18 -> {
                    // The overlay flag takes the qualified Boolean adapter rather than a plain
                    // boolean one, so its JSON form is decided by whatever is registered for
                    // StatusString.
                    isOverlayEnabled = booleanAtStatusStringAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'isOverlayEnabled' was null at ${reader.path}")
                }
                19 -> {
                    // The mobile flag goes through the same qualified adapter as overlay_status,
                    // so both statuses share one encoding.
                    isOverlayMobileEnabled = booleanAtStatusStringAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'isOverlayMobileEnabled' was null at ${reader.path}")
                }
                20 -> {
                    overlayStartDate = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'overlayStartDate' was null at ${reader.path}")
                }
                21 -> {
                    // The end date goes through the EndDateTime-qualified adapter, unlike
                    // overlay_start_date.
                    overlayEndDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'overlayEndDate' was null at ${reader.path}")
                }
                22 -> {
                    // The product type message is read with the same String adapter as
                    // overlay_image, under the key ofm_product_type_message.
                    productTypeMessage = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                    "Non-null value 'productTypeMessage' was null at ${reader.path}")
                }
                23 -> {
                    ofmMinLeadTime = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'ofmMinLeadTime' was null at ${reader.path}")
                }
                24 -> {
                    ofmMaxLeadTime = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'ofmMaxLeadTime' was null at ${reader.path}")
                }
                25 -> {
                    sizeMap = sizeMapAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'sizeMap' was null at ${reader.path}")
                }
                26 -> {
                    sizeMaps = listOfSizeMapAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'sizeMaps' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On a miss, selectName leaves the unmatched name in place, so skipName
                    // consumes it first. skipValue then discards the whole value, including any
                    // nested arrays or objects. As a result, {"foo":{"a":1}} is ignored without
                    // error.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader sits after this object, which an enclosing
        // adapter relies on.
        reader.endObject()
        // The no-argument construction requires every constructor parameter of
        // ProductDetailExtensionAttributes to have a default, and this instance supplies the value
        // for each key that was not read.
        val dummy = ProductDetailExtensionAttributes()
        // Each property takes its parsed local when one exists and otherwise the default. For
        // example, {"default_product_id":5} gives defaultProductId 5, while all 26 other
        // properties equal those of a default instance.
        return dummy.copy(websiteIds = websiteIds ?: dummy.websiteIds, categoryLinks =
                categoryLinks ?: dummy.categoryLinks, categoryPaths = categoryPaths ?:
                dummy.categoryPaths, stockItem = stockItem ?: dummy.stockItem, paymentInstallmentPlans =
                paymentInstallmentPlans ?: dummy.paymentInstallmentPlans, ratingItem =
                ratingItem ?: dummy.ratingItem, reviews = reviews ?: dummy.reviews, specificationAttributes =
                specificationAttributes ?: dummy.specificationAttributes, brandInfo = brandInfo ?:
                dummy.brandInfo, freeItems = freeItems ?: dummy.freeItems, suggestPromotions =
                suggestPromotions ?: dummy.suggestPromotions, t1cRedeemablePoints =
                t1cRedeemablePoints ?: dummy.t1cRedeemablePoints, t1cEarnPointsEstimate =
                t1cEarnPointsEstimate ?: dummy.t1cEarnPointsEstimate, configurableProductOptions =
                configurableProductOptions ?: dummy.configurableProductOptions,
                configurableProductLinks = configurableProductLinks ?: dummy.configurableProductLinks,
                customPreference = customPreference ?: dummy.customPreference, defaultProductId =
                defaultProductId ?: dummy.defaultProductId, overlayImageUrl = overlayImageUrl ?:
                dummy.overlayImageUrl, isOverlayEnabled = isOverlayEnabled ?: dummy.isOverlayEnabled,
                isOverlayMobileEnabled = isOverlayMobileEnabled ?: dummy.isOverlayMobileEnabled,
                overlayStartDate = overlayStartDate ?: dummy.overlayStartDate, overlayEndDate =
                overlayEndDate ?: dummy.overlayEndDate, productTypeMessage = productTypeMessage ?:
                dummy.productTypeMessage, ofmMinLeadTime = ofmMinLeadTime ?: dummy.ofmMinLeadTime,
                ofmMaxLeadTime = ofmMaxLeadTime ?: dummy.ofmMaxLeadTime, sizeMap = sizeMap ?:
                dummy.sizeMap, sizeMaps = sizeMaps ?: dummy.sizeMaps)
    }

    /**
     * Writes a single JSON object for a non-null value. Each property is handed to the same child
     * adapter that reads it, so qualified fields keep their custom encoding on output.
     */
    override fun toJson(writer: JsonWriter, value: ProductDetailExtensionAttributes?) {
        // A null value is rejected here rather than written as JSON null. Callers that need nulls
        // must use the nullSafe wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 27 keys are always written, in the same order as the options table, including
        // properties that still hold their defaults. Each key string must match its entry in
        // options for output to read back into the same property.
        writer.beginObject()
        writer.name("website_ids")
        listOfIntAdapter.toJson(writer, value.websiteIds)
        writer.name("category_links")
        listOfCategoryLinkAdapter.toJson(writer, value.categoryLinks)
        writer.name("category_paths")
        listOfCategoryPathAdapter.toJson(writer, value.categoryPaths)
        writer.name("stock_item")
        stockItemAdapter.toJson(writer, value.stockItem)
        writer.name("installment_plans")
        listOfPaymentInstallmentPlanAdapter.toJson(writer, value.paymentInstallmentPlans)
        writer.name("overall_rating")
        ratingItemAdapter.toJson(writer, value.ratingItem)
        writer.name("reviews")
        listOfReviewAdapter.toJson(writer, value.reviews)
        writer.name("specification_attributes")
        listOfSpecificationAttributesAdapter.toJson(writer, value.specificationAttributes)
        writer.name("brand")
        brandInfoAdapter.toJson(writer, value.brandInfo)
        writer.name("free_items")
        listOfFreeItemAdapter.toJson(writer, value.freeItems)
        writer.name("suggest_promotions")
        listOfSuggestPromotionAdapter.toJson(writer, value.suggestPromotions)
        writer.name("t1c_redeemable_points")
        listOfIntAdapter.toJson(writer, value.t1cRedeemablePoints)
        writer.name("t1c_earn_points_estimate")
        listOfIntAdapter.toJson(writer, value.t1cEarnPointsEstimate)
        writer.name("configurable_product_options")
        listOfConfigurableProductOptionAdapter.toJson(writer, value.configurableProductOptions)
        writer.name("configurable_product_links")
        listOfIntAdapter.toJson(writer, value.configurableProductLinks)
        writer.name("customer_preference")
        listOfStringAdapter.toJson(writer, value.customPreference)
        writer.name("default_product_id")
        // The three Int properties all go through intAdapter, mirroring the way fromJson reads
        // them.
        intAdapter.toJson(writer, value.defaultProductId)
        writer.name("overlay_image")
        stringAdapter.toJson(writer, value.overlayImageUrl)
        writer.name("overlay_status")
        // Both status flags are written through the StatusString-qualified adapter, so their
        // output form matches what fromJson accepts for overlay_status and overlay_mobile_status.
        booleanAtStatusStringAdapter.toJson(writer, value.isOverlayEnabled)
        writer.name("overlay_mobile_status")
        booleanAtStatusStringAdapter.toJson(writer, value.isOverlayMobileEnabled)
        writer.name("overlay_start_date")
        zonedDateTimeAdapter.toJson(writer, value.overlayStartDate)
        writer.name("overlay_end_date")
        // The end date is written with the qualified adapter, while the start date on the line
        // above uses the plain one, so the asymmetry between the two dates holds on output too.
        zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value.overlayEndDate)
        writer.name("ofm_product_type_message")
        stringAdapter.toJson(writer, value.productTypeMessage)
        writer.name("ofm_min_lead_time")
        intAdapter.toJson(writer, value.ofmMinLeadTime)
        writer.name("ofm_max_lead_time")
        intAdapter.toJson(writer, value.ofmMaxLeadTime)
        writer.name("size_map")
        sizeMapAdapter.toJson(writer, value.sizeMap)
        writer.name("size_maps")
        // Writing ends with size_maps, the last entry in options, before the object is closed.
        listOfSizeMapAdapter.toJson(writer, value.sizeMaps)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, which makes this adapter identifiable in Moshi
     * diagnostics and logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailExtensionAttributes)"
}
