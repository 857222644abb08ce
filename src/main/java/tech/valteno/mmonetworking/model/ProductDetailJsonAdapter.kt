/*
 * Converts ProductDetail values to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. The constructor asks the given Moshi for one delegate adapter per
 * value type. fromJson and toJson hand each field to its matching delegate, so lists and dates are
 * handled by whatever adapters that Moshi instance provides. Reading collects values into nullable
 * locals, chosen by each key's position in the options table, then merges them over a default
 * ProductDetail. Writing emits all eighteen keys in the same order as that table, and no state is
 * kept between calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class ProductDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetail>() {
    /**
     * The position of each key here is the number selectName returns, and the when branches in
     * fromJson depend on it: "visibility" is 0 and "custom_attributes_option" is 17, so inserting
     * or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "visibility",
            "type_id",
            "created_at",
            "weight",
            "extension_attributes",
            "tier_prices",
            "custom_attributes",
            "attribute_set_id",
            "updated_at",
            "price",
            "media_gallery_entries",
            "name",
            "options",
            "id",
            "sku",
            "product_links",
            "status",
            "custom_attributes_option"
        )
    /**
     * One delegate serves every field of its type, so this one reads and writes visibility,
     * attribute_set_id, id and status; the third argument only labels the lookup in Moshi's error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "visibility")
    /**
     * Shared by type_id, name and sku.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "typeId")
    /**
     * Shared by created_at and updated_at.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")
    /**
     * Shared by weight and price.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "weight")
    private val productDetailExtensionAttributesAdapter: JsonAdapter<ProductDetailExtensionAttributes> = moshi.adapter(ProductDetailExtensionAttributes::class.java, emptySet(), "extensionAttribute")
    /**
     * Types.newParameterizedType builds the List<TierPrice> type at runtime, because a class
     * literal cannot carry the element type; Moshi resolves the element adapter from it.
     */
    private val listOfTierPriceAdapter: JsonAdapter<List<TierPrice>> = moshi.adapter(Types.newParameterizedType(List::class.java, TierPrice::class.java), emptySet(), "tierPrices")
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(), "customAttributes")
    private val listOfMediaGalleryEntryAdapter: JsonAdapter<List<MediaGalleryEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, MediaGalleryEntry::class.java), emptySet(), "mediaGalleryEntries")
    private val listOfProductOptionAdapter: JsonAdapter<List<ProductOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductOption::class.java), emptySet(), "options")
    private val listOfProductLinkAdapter: JsonAdapter<List<ProductLink>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductLink::class.java), emptySet(), "productLinks")
    private val listOfCustomAttributeOptionAdapter: JsonAdapter<List<CustomAttributeOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttributeOption::class.java), emptySet(), "customAttributeOption")

    /**
     * Each local stays null until its key is read, so null after the loop means the key was
     * absent; keys may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ProductDetail {
        var visibility: Int? = null
        var typeId: String? = null
        var createdAt: ZonedDateTime? = null
        var weight: Double? = null
        var extensionAttributes: ProductDetailExtensionAttributes? = null
        var tierPrices: List<TierPrice>? = null
        var customAttributes: List<CustomAttribute>? = null
        var attributeSetId: Int? = null
        var updatedAt: ZonedDateTime? = null
        var price: Double? = null
        var mediaGalleryEntries: List<MediaGalleryEntry>? = null
        var name: String? = null
        var options: List<ProductOption>? = null
        var id: Int? = null
        var sku: String? = null
        var productLinks: List<ProductLink>? = null
        var status: Int? = null
        var customAttributeOption: List<CustomAttributeOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index, or returns -1 without
            // consuming it, which is why the -1 branch skips the name before the value; an unknown
            // key such as "foo" is ignored, along with any nested content.
            when (reader.selectName(this.options)) {
                // An explicit JSON null is rejected rather than defaulted: {"visibility": null}
                // throws JsonDataException with a path such as $.visibility, while a missing key
                // just leaves the local null.
                0 -> visibility = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'visibility' was null at ${reader.path}")
                1 -> typeId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'typeId' was null at ${reader.path}")
                2 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
                3 -> weight = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'weight' was null at ${reader.path}")
                4 -> extensionAttributes = productDetailExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'extensionAttribute' was null at ${reader.path}")
                5 -> tierPrices = listOfTierPriceAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'tierPrices' was null at ${reader.path}")
                6 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                7 -> attributeSetId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'attributeSetId' was null at ${reader.path}")
                8 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
                9 -> price = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                10 -> mediaGalleryEntries = listOfMediaGalleryEntryAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'mediaGalleryEntries' was null at ${reader.path}")
                11 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                12 -> options = listOfProductOptionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'options_' was null at ${reader.path}")
                13 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                14 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                15 -> productLinks = listOfProductLinkAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'productLinks' was null at ${reader.path}")
                16 -> status = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                17 -> customAttributeOption = listOfCustomAttributeOptionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customAttributeOption' was null at ${reader.path}")
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        // Consumes the closing brace that ended the loop once hasNext returned false.
        reader.endObject()
        // Each field falls back to a freshly built default ProductDetail's value when its key was
        // absent, so {"id": 5, "sku": "A1"} yields id 5 and sku "A1" with every other field equal
        // to ProductDetail()'s default; this needs ProductDetail to be constructible with no
        // arguments.
        return ProductDetail().copy(visibility = visibility ?: ProductDetail().visibility, typeId = typeId
            ?: ProductDetail().typeId, createdAt = createdAt ?: ProductDetail().createdAt, weight = weight
            ?: ProductDetail().weight, extensionAttribute = extensionAttributes
            ?: ProductDetail().extensionAttribute, tierPrices = tierPrices
            ?: ProductDetail().tierPrices, customAttributes = customAttributes
            ?: ProductDetail().customAttributes, attributeSetId = attributeSetId
            ?: ProductDetail().attributeSetId, updatedAt = updatedAt
            ?: ProductDetail().updatedAt, price = price ?: ProductDetail().price, mediaGalleryEntries = mediaGalleryEntries
            ?: ProductDetail().mediaGalleryEntries, name = name ?: ProductDetail().name, options = options
            ?: ProductDetail().options, id = id ?: ProductDetail().id, sku = sku ?: ProductDetail().sku, productLinks = productLinks
            ?: ProductDetail().productLinks, status = status ?: ProductDetail().status, customAttributeOption = customAttributeOption
            ?: ProductDetail().customAttributeOption)
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need nulls wrap this
     * adapter with nullSafe(). Otherwise every key is written on each call, none omitted, in the
     * order of the options table, so output read back through fromJson passes through the same
     * eighteen branches.
     */
    override fun toJson(writer: JsonWriter, value: ProductDetail?) {
        if(value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") else {
            writer.beginObject()
            writer.name("visibility")
            intAdapter.toJson(writer, value.visibility)
            writer.name("type_id")
            stringAdapter.toJson(writer, value.typeId)
            writer.name("created_at")
            zonedDateTimeAdapter.toJson(writer, value.createdAt)
            writer.name("weight")
            doubleAdapter.toJson(writer, value.weight)
            writer.name("extension_attributes")
            productDetailExtensionAttributesAdapter.toJson(writer, value.extensionAttribute)
            writer.name("tier_prices")
            listOfTierPriceAdapter.toJson(writer, value.tierPrices)
            writer.name("custom_attributes")
            listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
            writer.name("attribute_set_id")
            intAdapter.toJson(writer, value.attributeSetId)
            writer.name("updated_at")
            zonedDateTimeAdapter.toJson(writer, value.updatedAt)
            writer.name("price")
            doubleAdapter.toJson(writer, value.price)
            writer.name("media_gallery_entries")
            listOfMediaGalleryEntryAdapter.toJson(writer, value.mediaGalleryEntries)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("options")
            listOfProductOptionAdapter.toJson(writer, value.options)
            writer.name("id")
            intAdapter.toJson(writer, value.id)
            writer.name("sku")
            stringAdapter.toJson(writer, value.sku)
            writer.name("product_links")
            listOfProductLinkAdapter.toJson(writer, value.productLinks)
            writer.name("status")
            intAdapter.toJson(writer, value.status)
            writer.name("custom_attributes_option")
            listOfCustomAttributeOptionAdapter.toJson(writer, value.customAttributeOption)
            writer.endObject()
        }

    }

    /**
     * This text identifies the adapter whenever it is printed, for instance in logs.
     */
    override fun toString() = "GeneratedJsonAdapter(ProductDetail)"
}
