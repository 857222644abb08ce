/*
 * Converts TierPrice to and from JSON by hand. Child adapters for Int, ProductExtensionAttributes
 * and Double are taken from the supplied Moshi once, at construction, and reused on every call.
 * fromJson accepts keys in any order and fills in defaults for absent ones, while toJson always
 * writes all four keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class TierPriceJsonAdapter(moshi: Moshi) : JsonAdapter<TierPrice>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is qty, 1 is
     * extension_attributes, 2 is customer_group_id and 3 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qty", "extension_attributes",
            "customer_group_id", "value")

    /**
     * Both qty and customer_group_id are read and written through this one adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qty")

    private val productExtensionAttributesAdapter:
            JsonAdapter<ProductExtensionAttributes> = moshi.adapter(ProductExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TierPrice {
        // Null means the key has not been seen yet, and a repeated key overwrites the earlier
        // value.
        var qty: Int? = null
        var extensionAttributes: ProductExtensionAttributes? = null
        var customerGroupId: Int? = null
        var value_: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present but holds JSON null throws JsonDataException instead of
            // falling back to a default.
            when (reader.selectName(options)) {
                0 -> qty = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                1 -> extensionAttributes = productExtensionAttributesAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                2 -> customerGroupId = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'customerGroupId' was null at ${reader.path}")
                3 -> value_ = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys are skipped, so {"qty":5,"foo":1} gives qty 5 and defaults
                    // for the other fields.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that were never seen get the same defaults as the data class constructor.
        return TierPrice(
                qty = qty ?: 0,
                extensionAttributes = extensionAttributes ?: ProductExtensionAttributes(),
                customerGroupId = customerGroupId ?: 0,
                value = value_ ?: 0.0)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TierPrice?) {
        // Null is rejected here, and wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.name("extension_attributes")
        productExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("customer_group_id")
        intAdapter.toJson(writer, value.customerGroupId)
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TierPrice").append(')')
    }
}
