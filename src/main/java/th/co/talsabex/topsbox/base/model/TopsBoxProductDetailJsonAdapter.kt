/*
 * Reads and writes TopsBoxProductDetail as JSON through Moshi, with each property handled by an
 * adapter fetched once from the Moshi instance at construction. Reading walks the object's keys
 * and matches each one by index against a fixed name table. Each decoded value goes into a local
 * nullable, and the values that were set are then copied over a default-constructed instance, so
 * absent keys keep their defaults. Writing emits every property under the same wire names in one
 * fixed order, so the output always carries all nineteen keys. A key present with a JSON null is
 * rejected on read, while an absent key is accepted.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.MediaGalleryEntry
import tech.valteno.mmonetworking.model.ProductDetailExtensionAttributes
import tech.valteno.mmonetworking.model.ProductLink
import tech.valteno.mmonetworking.model.ProductOption
import tech.valteno.mmonetworking.model.TierPrice

class TopsBoxProductDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxProductDetail>() {
    /**
     * The index order here is what fromJson's when-branches match on: position 0 is "visibility"
     * and position 18 is "viewTypeId". Inserting or reordering a name shifts every later branch,
     * so the table and the branches must change together. Most wire names are snake_case, while
     * the last two are camelCase.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visibility", "type_id",
            "created_at", "weight", "extension_attributes", "tier_prices", "custom_attributes",
            "attribute_set_id", "updated_at", "price", "media_gallery_entries", "name", "options",
            "id", "sku", "product_links", "status", "imageUrlList", "viewTypeId")

    /**
     * One Int adapter serves visibility, attributeSetId, id, status and viewTypeId. Likewise, the
     * String adapter is shared by typeId, name and sku, the ZonedDateTime adapter by createdAt and
     * updatedAt, and the Double adapter by weight and price.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "visibility")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "typeId")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "weight")

    private val productDetailExtensionAttributesAdapter: JsonAdapter<ProductDetailExtensionAttributes>
            = moshi.adapter(ProductDetailExtensionAttributes::class.java, emptySet(),
            "extensionAttribute")

    /**
     * List adapters are requested with a parameterized List<T> type, so Moshi decodes each element
     * with the element type's own adapter.
     */
    private val listOfTierPriceAdapter: JsonAdapter<List<TierPrice>> = moshi.adapter(Types.newParameterizedType(List::class.java, TierPrice::class.java), emptySet(),
            "tierPrices")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(),
            "customAttributes")

    private val listOfMediaGalleryEntryAdapter: JsonAdapter<List<MediaGalleryEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, MediaGalleryEntry::class.java), emptySet(),
            "mediaGalleryEntries")

    private val listOfProductOptionAdapter: JsonAdapter<List<ProductOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductOption::class.java), emptySet(),
            "options")

    private val listOfProductLinkAdapter: JsonAdapter<List<ProductLink>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductLink::class.java), emptySet(),
            "productLinks")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "imageUrlList")

    /**
     * Expects the reader to be positioned at the start of an object, and beginObject fails
     * otherwise. A key that appears twice overwrites its earlier value, so the last occurrence
     * wins.
     */
    override fun fromJson(reader: JsonReader): TopsBoxProductDetail {
        // Each local stays null until its key is seen. Null here therefore means "absent" and
        // later selects the default, because an explicit JSON null never reaches these variables.
        var visibility: Int? = null
        var typeId: String? = null
        var createdAt: ZonedDateTime? = null
        var weight: Double? = null
        var extensionAttribute: ProductDetailExtensionAttributes? = null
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
        var imageUrlList: List<String>? = null
        var viewTypeId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in the options table, or -1 when the key is not
            // listed.
            when (reader.selectName(this.options)) {
                // The elvis throw turns a JSON null into a JsonDataException naming the property
                // and the reader path, so a present key never leaves its local null.
                0 -> visibility = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'visibility' was null at ${reader.path}")
                1 -> typeId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'typeId' was null at ${reader.path}")
                2 -> createdAt = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
                3 -> weight = doubleAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'weight' was null at ${reader.path}")
                // The wire key extension_attributes feeds the property extensionAttribute.
                4 -> extensionAttribute = productDetailExtensionAttributesAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'extensionAttribute' was null at ${reader.path}")
                5 -> tierPrices = listOfTierPriceAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'tierPrices' was null at ${reader.path}")
                6 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                7 -> attributeSetId = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'attributeSetId' was null at ${reader.path}")
                8 -> updatedAt = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
                9 -> price = doubleAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                10 -> mediaGalleryEntries = listOfMediaGalleryEntryAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'mediaGalleryEntries' was null at ${reader.path}")
                11 -> name = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                12 -> options = listOfProductOptionAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'options_' was null at ${reader.path}")
                13 -> id = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                14 -> sku = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                15 -> productLinks = listOfProductLinkAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'productLinks' was null at ${reader.path}")
                16 -> status = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                17 -> imageUrlList = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'imageUrlList' was null at ${reader.path}")
                18 -> viewTypeId = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'viewTypeId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName has to consume
                    // it first. skipValue then discards the entire value, including any nested
                    // objects or arrays.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, once hasNext reports that no keys remain.
        reader.endObject()

        // Missing fields fall back to the constructor defaults.
        val result = TopsBoxProductDetail()
        // TopsBoxProductDetail needs a default for every constructor parameter, because of the
        // no-argument call above. The arguments are positional, so their order must match the
        // primary constructor's. For example, with {"sku":"A1","foo":3}, only sku is non-null: it
        // replaces result.sku, "foo" was skipped, and the other eighteen properties come from
        // result.
        return result.copy(
                visibility ?: result.visibility,
                typeId ?: result.typeId,
                createdAt ?: result.createdAt,
                weight ?: result.weight,
                extensionAttribute ?: result.extensionAttribute,
                tierPrices ?: result.tierPrices,
                customAttributes ?: result.customAttributes,
                attributeSetId ?: result.attributeSetId,
                updatedAt ?: result.updatedAt,
                price ?: result.price,
                mediaGalleryEntries ?: result.mediaGalleryEntries,
                name ?: result.name,
                options ?: result.options,
                id ?: result.id,
                sku ?: result.sku,
                productLinks ?: result.productLinks,
                status ?: result.status,
                imageUrlList ?: result.imageUrlList,
                viewTypeId ?: result.viewTypeId
        )
    }

    /**
     * Writes one complete object. A null value raises NullPointerException instead of writing JSON
     * null, so callers that need nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TopsBoxProductDetail?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property is written under the same key that fromJson reads, so toJson output can be
        // read back by fromJson. The order of pairs here is fixed, but fromJson does not depend on
        // it.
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
        writer.name("imageUrlList")
        listOfStringAdapter.toJson(writer, value.imageUrlList)
        writer.name("viewTypeId")
        intAdapter.toJson(writer, value.viewTypeId)
        writer.endObject()
    }

    /**
     * Labels this adapter with its target type when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TopsBoxProductDetail)"
    }
}
