/*
 * Maps the JSON keys sku and qty to the sku and quantity properties of
 * ReplaceCartItemDetailRequest. Unlike the customer adapters, fromJson ignores the data class
 * defaults: once the object is read it requires both keys, then builds the request directly from
 * the two decoded values. toJson writes both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ReplaceCartItemDetailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplaceCartItemDetailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "qty")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sku")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "quantity")

    override fun toString(): String = "GeneratedJsonAdapter(ReplaceCartItemDetailRequest)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReplaceCartItemDetailRequest {
        var sku: String? = null
        var quantity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; a duplicate key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                // An explicit null for qty is rejected here, and a missing qty is caught below, so
                // the Kotlin default of 0 is never used when reading.
                1 -> quantity = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'quantity' was null at ${reader.path}")
            }
        }
        reader.endObject()

        // sku and quantity are required
        if (sku == null) {
            throw JsonDataException("Required property 'sku' missing at ${reader.path}")
        }
        if (quantity == null) {
            throw JsonDataException("Required property 'quantity' missing at ${reader.path}")
        }
        // sku and quantity are smart-cast to non-null here because both null checks above throw.
        return ReplaceCartItemDetailRequest(sku, quantity)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ReplaceCartItemDetailRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("sku")
            stringAdapter.toJson(this, value.sku)
            name("qty")
            intAdapter.toJson(this, value.quantity)
            endObject()
        }
    }
}
