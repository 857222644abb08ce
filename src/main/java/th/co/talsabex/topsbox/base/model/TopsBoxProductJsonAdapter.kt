/*
 * Converts TopsBoxProduct to and from a flat JSON object of sixteen snake_case keys, using Moshi
 * adapters looked up once in the constructor and reused on every call. Scalar fields share one
 * adapter per type. Lists, the extension attributes and the attribute options each get an adapter
 * built for their own type. Reading tolerates missing and unknown keys but not explicit nulls.
 * Writing emits every key, so reading and then writing drops unknown keys and fills missing ones
 * with defaults.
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
import tech.valteno.mmonetworking.model.ProductLink
import tech.valteno.mmonetworking.model.ProductPriceTier

class TopsBoxProductJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxProduct>() {

    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the numeric branches in fromJson: visibility is 0 and custom_attributes_option is 15, while
     * an unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visibility", "type_id",
            "created_at", "weight", "tier_prices", "custom_attributes", "attribute_set_id",
            "updated_at", "price", "name", "id", "sku", "product_links", "status",
            "extension_attributes", "custom_attributes_option")

    /**
     * Shared by all four Int fields: visibility, attribute_set_id, id and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "visibility")

    /**
     * Serves type_id, name and sku.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "typeId")

    /**
     * Serves both created_at and updated_at, so the date text format is whatever ZonedDateTime
     * adapter the supplied Moshi instance provides.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

    /**
     * Serves weight and price.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "weight")

    /**
     * Types.newParameterizedType builds the full List<ProductPriceTier> type at runtime, since
     * List::class.java alone carries no element type.
     */
    private val listOfProductPriceTierAdapter: JsonAdapter<List<ProductPriceTier>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductPriceTier::class.java),
                    emptySet(), "tierPrices")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
                    emptySet(), "customAttributes")

    private val listOfProductLinkAdapter: JsonAdapter<List<ProductLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductLink::class.java),
                    emptySet(), "productLinks")

    private val topsBoxProductExtensionAttributesAdapter:
            JsonAdapter<TopsBoxProductExtensionAttributes> =
            moshi.adapter(TopsBoxProductExtensionAttributes::class.java,
                    emptySet(), "topsBoxProductExtensionAttributes")

    private val listOfTopsBoxCustomAttributeOptionAdapter:
            JsonAdapter<List<TopsBoxCustomAttributeOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopsBoxCustomAttributeOption::class.java),
                    emptySet(), "topsBoxCustomAttributeOption")

    /**
     * Builds a product from one JSON object whose keys may come in any order. Each local starts as
     * null, meaning the key has not been seen, and a duplicate key overwrites the earlier value.
     * For example, {"id": 5, "extra": true} gives id 5, skips extra, and takes every other field
     * from the TopsBoxProduct() defaults.
     */
    override fun fromJson(reader: JsonReader): TopsBoxProduct {
        reader.beginObject()
        var visibility: Int? = null
        var typeId: String? = null
        var createdAt: ZonedDateTime? = null
        var weight: Double? = null
        var tierPrices: List<ProductPriceTier>? = null
        var customAttributes: List<CustomAttribute>? = null
        var attributeSetId: Int? = null
        var updatedAt: ZonedDateTime? = null
        var price: Double? = null
        var name: String? = null
        var id: Int? = null
        var sku: String? = null
        var productLinks: List<ProductLink>? = null
        var status: Int? = null
        var extensionAttributes: TopsBoxProductExtensionAttributes? = null
        var topsBoxCustomAttributeOption: List<TopsBoxCustomAttributeOption>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here rather than falling back to the default; only
                // an absent key gets the default.
                0 -> visibility = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'visibility' was null at ${reader.path}")
                1 -> typeId = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'typeId' was null at ${reader.path}")
                2 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'createdAt' was null at ${reader.path}")
                3 -> weight = doubleAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'weight' was null at ${reader.path}")
                4 -> tierPrices = listOfProductPriceTierAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'tierPrices' was null at ${reader.path}")
                5 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                6 -> attributeSetId = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'attributeSetId' was null at ${reader.path}")
                7 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
                8 -> price = doubleAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'price' was null at ${reader.path}")
                9 -> name = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'name' was null at ${reader.path}")
                10 -> id = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'id' was null at ${reader.path}")
                11 -> sku = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                12 -> productLinks = listOfProductLinkAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'productLinks' was null at ${reader.path}")
                13 -> status = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'status' was null at ${reader.path}")
                // The JSON key extension_attributes fills the topsBoxProductExtensionAttributes
                // property, and the error message names that property rather than the key.
                14 -> extensionAttributes =
                        topsBoxProductExtensionAttributesAdapter.fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'topsBoxProductExtensionAttributes' was" +
                                " null at ${reader.path}")
                // Likewise custom_attributes_option fills topsBoxCustomAttributeOption.
                15 -> topsBoxCustomAttributeOption = listOfTopsBoxCustomAttributeOptionAdapter
                        .fromJson(reader) ?: throw
                            JsonDataException("Non-null value 'topsBoxCustomAttributeOption' was" +
                                    " null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes the
                    // whole value, including any nested object or array, so the next hasNext
                    // starts at the following key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the result is built, leaving the reader just
        // past this object for any enclosing adapter.
        reader.endObject()
        // A default product is built once per call only to supply fallbacks, so defaults live
        // solely in the TopsBoxProduct constructor, and changing one there changes what a missing
        // key produces here.
        val defaultType = TopsBoxProduct()
        return TopsBoxProduct(
                visibility = visibility ?: defaultType.visibility,
                typeId = typeId ?: defaultType.typeId,
                createdAt = createdAt ?: defaultType.createdAt,
                weight = weight ?: defaultType.weight,
                tierPrices = tierPrices ?: defaultType.tierPrices,
                customAttributes = customAttributes ?: defaultType.customAttributes,
                attributeSetId = attributeSetId ?: defaultType.attributeSetId,
                updatedAt = updatedAt ?: defaultType.updatedAt,
                price = price ?: defaultType.price,
                name = name ?: defaultType.name,
                id = id ?: defaultType.id,
                sku = sku ?: defaultType.sku,
                productLinks = productLinks ?: defaultType.productLinks,
                status = status ?: defaultType.status,
                topsBoxProductExtensionAttributes = extensionAttributes ?:
                        defaultType.topsBoxProductExtensionAttributes,
                topsBoxCustomAttributeOption = topsBoxCustomAttributeOption ?:
                        defaultType.topsBoxCustomAttributeOption
        )
    }

    /**
     * Writes all sixteen keys, default values included, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: TopsBoxProduct?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visibility")
        intAdapter.toJson(writer, value.visibility)
        writer.name("type_id")
        stringAdapter.toJson(writer, value.typeId)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("weight")
        doubleAdapter.toJson(writer, value.weight)
        writer.name("tier_prices")
        listOfProductPriceTierAdapter.toJson(writer, value.tierPrices)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("attribute_set_id")
        intAdapter.toJson(writer, value.attributeSetId)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("product_links")
        listOfProductLinkAdapter.toJson(writer, value.productLinks)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        // The topsBoxProductExtensionAttributes property goes back out under extension_attributes,
        // mirroring branch 14 of fromJson, so the keys written match the keys read.
        writer.name("extension_attributes")
        topsBoxProductExtensionAttributesAdapter.toJson(
                writer,
                value.topsBoxProductExtensionAttributes
        )
        // Likewise topsBoxCustomAttributeOption is written as custom_attributes_option, matching
        // branch 15.
        writer.name("custom_attributes_option")
        listOfTopsBoxCustomAttributeOptionAdapter.toJson(writer, value.topsBoxCustomAttributeOption)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopsBoxProduct)"
}
