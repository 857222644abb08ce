/*
 * Converts ProductPriceTier objects to and from JSON objects with Moshi, using child adapters
 * built once from the Moshi instance. fromJson reads known keys into nullable locals, skips
 * unknown keys and fills absent fields from a default ProductPriceTier. toJson writes all four
 * keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class ProductPriceTierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductPriceTier>() {

    /**
     * Indices 0 to 3 of this table are what selectName returns and map to the when branches in
     * fromJson, so reordering one requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qty", "extension_attributes", "customer_group_id",
        "value")
    /**
     * Shared by qty and customer_group_id, since both are plain ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "qty")
    private val productExtensionAttributesAdapter: JsonAdapter<ProductExtensionAttributes> =
            moshi.adapter(ProductExtensionAttributes::class.java, emptySet(),
            "productExtensionAttributes")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "value")

    /**
     * An explicit JSON null for any known key throws JsonDataException instead of taking the
     * default; only an absent key falls back, so {"qty": 5, "value": 9.99} gives qty 5, value
     * 9.99, customerGroupId 0 and default extension attributes.
     */
    override fun fromJson(reader: JsonReader): ProductPriceTier {
        var qty: Int? = null
        var productExtensionAttributes: ProductExtensionAttributes? = null
        var customerGroupId: Int? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> qty = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'qty' was null at " + reader.path)
                1 -> productExtensionAttributes = productExtensionAttributesAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                        "Non-null value 'productExtensionAttributes' was null at " + reader.path)
                2 -> customerGroupId = intAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'customerGroupId' was null at " + reader.path)
                3 -> value = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'value_' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Defaults come from a freshly constructed ProductPriceTier, so changing a constructor
        // default changes what a missing key decodes to.
        return ProductPriceTier().copy(
            qty = qty ?: ProductPriceTier().qty,
            productExtensionAttributes = productExtensionAttributes ?:
                    ProductPriceTier().productExtensionAttributes,
            customerGroupId = customerGroupId ?: ProductPriceTier().customerGroupId,
            value = value ?: ProductPriceTier().value)
    }

    /**
     * Keys are written in the same order and with the same names as the options table, so the
     * output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: ProductPriceTier?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.name("extension_attributes")
        productExtensionAttributesAdapter.toJson(writer, value.productExtensionAttributes)
        writer.name("customer_group_id")
        intAdapter.toJson(writer, value.customerGroupId)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductPriceTier)"
}
