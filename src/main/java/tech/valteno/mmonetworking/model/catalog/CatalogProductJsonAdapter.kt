/*
 * Converts CatalogProduct objects to and from JSON objects whose keys are snake_case, through a
 * Moshi JsonAdapter. Moshi is asked once, at construction, for the adapter of each property type,
 * and both directions reuse these adapters. fromJson matches each incoming key against a fixed
 * list of names, decodes the value with the matching adapter, and then lays the values it found
 * over a default CatalogProduct(). toJson writes all 37 keys, in the same order as that list.
 * Missing keys fall back to defaults and unknown keys are skipped, but a JSON null for any known
 * key is an error.
 */
package tech.valteno.mmonetworking.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomAttributeOption
import tech.valteno.mmonetworking.model.MediaGalleryEntry
import tech.valteno.mmonetworking.model.SpecificationAttributes

/**
 * The moshi instance is used only in the property initializers below, so every nested adapter is
 * resolved once per adapter instance, not once per parse.
 */
class CatalogProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogProduct>() {
    /**
     * The position of each name in this list is the number that selectName returns in fromJson,
     * and each number is a branch of the when. For example, "id" is at index 11 and is handled by
     * branch 11. A new key must be appended with a matching branch; inserting one in the middle
     * would shift every later index onto the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trending",
            "small_image", "tier_prices", "custom_attributes", "attribute_set_id", "price", "price_discount",
            "special_price", "special_from_date", "special_to_date", "trending_sort_order", "id",
            "custom_attributes_option", "is_alcohol_restriction", "is_returnable", "stock", "sku", "image",
            "thumbnail", "visibility", "type_id", "children_skus", "children_ids", "children_attributes",
            "configurable_attributes", "specification_attributes", "brand_name", "extension_attributes", "url_key",
            "recommended", "name", "recommended_sort_order", "promotion_exclude", "category", "status",
            "media_gallery_entries", "ranking")

    /**
     * One Int adapter serves eight keys: trending, attribute_set_id, trending_sort_order, id,
     * visibility, recommended, recommended_sort_order and status. The primitive class is
     * requested, so Moshi returns its built-in int adapter. The last argument is only the property
     * name Moshi reports if the lookup fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "trending")

    /**
     * Shared by nine keys, including is_returnable, which is read and written as a String and not
     * as a Boolean.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "smallImage")

    private val listOfCatalogTierPriceAdapter: JsonAdapter<List<CatalogTierPrice>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CatalogTierPrice::class.java),
            emptySet(), "catalogTierPrices")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
            emptySet(), "customAttributes")

    /**
     * Shared by price, price_discount, special_price and ranking.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "price")

    /**
     * This lookup passes no qualifiers, so it uses whatever plain ZonedDateTime adapter the Moshi
     * instance has registered. Only special_from_date goes through it.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "specialFromDate")

    /**
     * getFieldJsonQualifierAnnotations reads the qualifier annotations from the Java field named
     * by the string, so Moshi returns the adapter registered for EndDateTime-qualified
     * ZonedDateTime and not the plain one above. The field: use-site target is needed to put the
     * annotation on the backing field that this reflection inspects. The string must keep matching
     * the property name, or the lookup by name fails when the adapter is built.
     */
    @field:EndDateTime
    private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java,
            Types.getFieldJsonQualifierAnnotations(CatalogProductJsonAdapter::class.java,
            "zonedDateTimeAtEndDateTimeAdapter"), "specialToDate")

    private val listOfCustomAttributeOptionAdapter: JsonAdapter<List<CustomAttributeOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomAttributeOption::class.java), emptySet(), "customAttributesOption")

    /**
     * Shared by is_alcohol_restriction and promotion_exclude.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isAlcoholRestriction")

    private val catalogStockAdapter: JsonAdapter<CatalogStock> = moshi.adapter(CatalogStock::class.java,
            emptySet(), "stock")

    /**
     * Shared by children_skus, children_attributes and configurable_attributes.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "childrenSkus")

    /**
     * The boxed Integer class is used because a List type argument cannot be a primitive. Each
     * element is therefore looked up as an object type.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "childrenIds")

    private val listOfSpecificationAttributesAdapter: JsonAdapter<List<SpecificationAttributes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SpecificationAttributes::class.java),
            emptySet(), "specificationAttributes")

    private val catalogProductExtensionAttributeAdapter: JsonAdapter<CatalogProductExtensionAttribute> =
            moshi.adapter(CatalogProductExtensionAttribute::class.java, emptySet(), "extensionAttributes")

    private val listOfCatalogCategoryAdapter: JsonAdapter<List<CatalogCategory>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CatalogCategory::class.java),
            emptySet(), "category")

    private val listOfMediaGalleryEntryAdapter: JsonAdapter<List<MediaGalleryEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MediaGalleryEntry::class.java),
            emptySet(), "mediaGalleryEntries")

    /**
     * This label only affects how the adapter prints itself, for example in logs or error
     * messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CatalogProduct)"

    /**
     * Expects the reader to be at the start of a JSON object, and returns once that object has
     * been consumed. Moshi throws if the next token is anything else, including null, so a
     * nullable CatalogProduct needs this adapter wrapped with nullSafe().
     */
    override fun fromJson(reader: JsonReader): CatalogProduct {
        reader.beginObject()
        // Each local stays null until its key is seen, and that null is what later means "key
        // absent, keep the default". If a key appears twice, the later value overwrites the
        // earlier one.
        var trending: Int? = null
        var smallImage: String? = null
        var catalogTierPrices: List<CatalogTierPrice>? = null
        var customAttributes: List<CustomAttribute>? = null
        var attributeSetId: Int? = null
        var price: Double? = null
        var priceDiscount: Double? = null
        var specialPrice: Double? = null
        var specialFromDate: ZonedDateTime? = null
        var specialToDate: ZonedDateTime? = null
        var trendingSortOrder: Int? = null
        var id: Int? = null
        var customAttributesOption: List<CustomAttributeOption>? = null
        var isAlcoholRestriction: Boolean? = null
        var isReturnable: String? = null
        var stock: CatalogStock? = null
        var sku: String? = null
        var image: String? = null
        var thumbnail: String? = null
        var visibility: Int? = null
        var typeId: String? = null
        var childrenSkus: List<String>? = null
        var childrenIds: List<Int>? = null
        var childrenAttributes: List<String>? = null
        var configurableAttributes: List<String>? = null
        var specificationAttributes: List<SpecificationAttributes>? = null
        var brandName: String? = null
        var extensionAttributes: CatalogProductExtensionAttribute? = null
        var urlKey: String? = null
        var recommended: Int? = null
        var name: String? = null
        var recommendedSortOrder: Int? = null
        var promotionExclude: Boolean? = null
        var category: List<CatalogCategory>? = null
        var status: Int? = null
        var mediaGalleryEntries: List<MediaGalleryEntry>? = null
        var ranking: Double? = null
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for a name not in the
            // list. Moshi consumes a matched name itself, so each branch only has to read the
            // value.
            when (reader.selectName(options)) {
                // A present key whose value is JSON null is rejected with a JsonDataException and
                // does not fall back to the default. For the primitive adapters the built-in
                // reader already throws on null, so the elvis branch matters mainly for the object
                // and list adapters.
                0 -> trending = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'trending' was null at ${reader.path}")
                1 -> smallImage = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'smallImage' was null at ${reader.path}")
                2 -> catalogTierPrices = listOfCatalogTierPriceAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'catalogTierPrices' was null at ${reader.path}")
                3 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                4 -> attributeSetId = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'attributeSetId' was null at ${reader.path}")
                5 -> price = doubleAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                6 -> priceDiscount = doubleAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'priceDiscount' was null at ${reader.path}")
                7 -> specialPrice = doubleAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'specialPrice' was null at ${reader.path}")
                8 -> specialFromDate = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'specialFromDate' was null at ${reader.path}")
                // The only key decoded through the qualified end-date adapter. Moving it to
                // zonedDateTimeAdapter would silently change how special_to_date is parsed.
                9 -> specialToDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'specialToDate' was null at ${reader.path}")
                10 -> trendingSortOrder = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'trendingSortOrder' was null at ${reader.path}")
                11 -> id = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                12 -> customAttributesOption = listOfCustomAttributeOptionAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'customAttributesOption' was null at ${reader.path}")
                13 -> isAlcoholRestriction = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isAlcoholRestriction' was null at ${reader.path}")
                // A JSON boolean here makes the String adapter throw, because it expects a string
                // token.
                14 -> isReturnable = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isReturnable' was null at ${reader.path}")
                15 -> stock = catalogStockAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'stock' was null at ${reader.path}")
                16 -> sku = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                17 -> image = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'image' was null at ${reader.path}")
                18 -> thumbnail = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'thumbnail' was null at ${reader.path}")
                19 -> visibility = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'visibility' was null at ${reader.path}")
                20 -> typeId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'typeId' was null at ${reader.path}")
                21 -> childrenSkus = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'childrenSkus' was null at ${reader.path}")
                22 -> childrenIds = listOfIntAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'childrenIds' was null at ${reader.path}")
                23 -> childrenAttributes = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'childrenAttributes' was null at ${reader.path}")
                24 -> configurableAttributes = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'configurableAttributes' was null at ${reader.path}")
                25 -> specificationAttributes = listOfSpecificationAttributesAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'specificationAttributes' was null at ${reader.path}")
                26 -> brandName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'brandName' was null at ${reader.path}")
                27 -> extensionAttributes = catalogProductExtensionAttributeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                28 -> urlKey = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'urlKey' was null at ${reader.path}")
                29 -> recommended = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'recommended' was null at ${reader.path}")
                30 -> name = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                31 -> recommendedSortOrder = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'recommendedSortOrder' was null at ${reader.path}")
                32 -> promotionExclude = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'promotionExclude' was null at ${reader.path}")
                33 -> category = listOfCatalogCategoryAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'category' was null at ${reader.path}")
                34 -> status = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                35 -> mediaGalleryEntries = listOfMediaGalleryEntryAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'mediaGalleryEntries' was null at ${reader.path}")
                // Last index in options; a key appended to the list needs branch 37 and must also
                // be added to the copy call and to toJson.
                36 -> ranking = doubleAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'ranking' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName discards the unmatched key and skipValue
                    // discards its whole value, including a nested object or array. Without them
                    // the next hasNext or selectName would be positioned on the wrong token. The
                    // skipped keys are lost, so a read followed by toJson does not reproduce them.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left on the token after this object, as an
        // enclosing adapter expects.
        reader.endObject()
        // Requires CatalogProduct to be constructible with no arguments. Its default values are
        // the fallback for every key missing from the JSON.
        val result = CatalogProduct()
        // Each argument takes the value read from JSON if its key was present, or else the default
        // instance's value. For example, {"id": 5, "sku": "A1"} gives a product with id 5 and sku
        // "A1", while the other 35 properties equal those of CatalogProduct(). An empty object {}
        // returns a copy equal to the defaults.
        return result.copy(
            trending = trending ?: result.trending,
            smallImage = smallImage ?: result.smallImage,
            catalogTierPrices = catalogTierPrices ?: result.catalogTierPrices,
            customAttributes = customAttributes ?: result.customAttributes,
            attributeSetId = attributeSetId ?: result.attributeSetId,
            price = price ?: result.price,
            priceDiscount = priceDiscount ?: result.priceDiscount,
            specialPrice = specialPrice ?: result.specialPrice,
            specialFromDate = specialFromDate ?: result.specialFromDate,
            specialToDate = specialToDate ?: result.specialToDate,
            trendingSortOrder = trendingSortOrder ?: result.trendingSortOrder,
            id = id ?: result.id,
            customAttributesOption = customAttributesOption ?: result.customAttributesOption,
            isAlcoholRestriction = isAlcoholRestriction ?: result.isAlcoholRestriction,
            isReturnable = isReturnable ?: result.isReturnable,
            stock = stock ?: result.stock,
            sku = sku ?: result.sku,
            image = image ?: result.image,
            thumbnail = thumbnail ?: result.thumbnail,
            visibility = visibility ?: result.visibility,
            typeId = typeId ?: result.typeId,
            childrenSkus = childrenSkus ?: result.childrenSkus,
            childrenIds = childrenIds ?: result.childrenIds,
            childrenAttributes = childrenAttributes ?: result.childrenAttributes,
            configurableAttributes = configurableAttributes ?: result.configurableAttributes,
            specificationAttributes = specificationAttributes ?: result.specificationAttributes,
            brandName = brandName ?: result.brandName,
            extensionAttributes = extensionAttributes ?: result.extensionAttributes,
            urlKey = urlKey ?: result.urlKey,
            recommended = recommended ?: result.recommended,
            name = name ?: result.name,
            recommendedSortOrder = recommendedSortOrder ?: result.recommendedSortOrder,
            promotionExclude = promotionExclude ?: result.promotionExclude,
            category = category ?: result.category,
            status = status ?: result.status,
            mediaGalleryEntries = mediaGalleryEntries ?: result.mediaGalleryEntries,
            ranking = ranking ?: result.ranking)
    }

    /**
     * Writes every property under its snake_case key, whether or not it differs from its default,
     * so the output always has the same 37 keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: CatalogProduct?) {
        if (value == null) {
            // Unlike fromJson, the null check is explicit here because the parameter type is
            // nullable. Callers that may pass null must use nullSafe(), which writes a JSON null
            // instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write from the paired adapter, or
        // JsonWriter fails on the next name or on endObject.
        writer.beginObject()
        writer.name("trending")
        intAdapter.toJson(writer, value.trending)
        writer.name("small_image")
        stringAdapter.toJson(writer, value.smallImage)
        writer.name("tier_prices")
        listOfCatalogTierPriceAdapter.toJson(writer, value.catalogTierPrices)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("attribute_set_id")
        intAdapter.toJson(writer, value.attributeSetId)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("price_discount")
        doubleAdapter.toJson(writer, value.priceDiscount)
        writer.name("special_price")
        doubleAdapter.toJson(writer, value.specialPrice)
        writer.name("special_from_date")
        zonedDateTimeAdapter.toJson(writer, value.specialFromDate)
        writer.name("special_to_date")
        zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value.specialToDate)
        writer.name("trending_sort_order")
        intAdapter.toJson(writer, value.trendingSortOrder)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("custom_attributes_option")
        listOfCustomAttributeOptionAdapter.toJson(writer, value.customAttributesOption)
        writer.name("is_alcohol_restriction")
        booleanAdapter.toJson(writer, value.isAlcoholRestriction)
        writer.name("is_returnable")
        stringAdapter.toJson(writer, value.isReturnable)
        writer.name("stock")
        catalogStockAdapter.toJson(writer, value.stock)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("visibility")
        intAdapter.toJson(writer, value.visibility)
        writer.name("type_id")
        stringAdapter.toJson(writer, value.typeId)
        writer.name("children_skus")
        listOfStringAdapter.toJson(writer, value.childrenSkus)
        writer.name("children_ids")
        listOfIntAdapter.toJson(writer, value.childrenIds)
        writer.name("children_attributes")
        listOfStringAdapter.toJson(writer, value.childrenAttributes)
        writer.name("configurable_attributes")
        listOfStringAdapter.toJson(writer, value.configurableAttributes)
        writer.name("specification_attributes")
        listOfSpecificationAttributesAdapter.toJson(writer, value.specificationAttributes)
        writer.name("brand_name")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("extension_attributes")
        catalogProductExtensionAttributeAdapter.toJson(writer, value.extensionAttributes)
        writer.name("url_key")
        stringAdapter.toJson(writer, value.urlKey)
        writer.name("recommended")
        intAdapter.toJson(writer, value.recommended)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("recommended_sort_order")
        intAdapter.toJson(writer, value.recommendedSortOrder)
        writer.name("promotion_exclude")
        booleanAdapter.toJson(writer, value.promotionExclude)
        writer.name("category")
        listOfCatalogCategoryAdapter.toJson(writer, value.category)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("media_gallery_entries")
        listOfMediaGalleryEntryAdapter.toJson(writer, value.mediaGalleryEntries)
        writer.name("ranking")
        doubleAdapter.toJson(writer, value.ranking)
        // Closes the object opened by beginObject. Every key above must be written before this,
        // because nothing can be added to the object after it is closed.
        writer.endObject()
    }
}
