/*
 * Converts ShippingDescription to and from a JSON object with the string keys "value" and "key". A
 * single String adapter from Moshi serves both fields. Reading collects matched strings into
 * nullable locals, skips unrecognized keys, and fills any key missing from the input with the
 * empty-string default. Writing always emits "value" before "key".
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingDescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingDescription>() {
    /**
     * The index in this list is the number selectName returns: 0 for "value" and 1 for "key".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "key")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ShippingDescription {
        var value_: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws instead of using the empty default.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                1 -> key = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'key' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"key": "k"} gives value "" and key "k".
        return ShippingDescription(
                value = value_ ?: ShippingDescription().value,
                key = key ?: ShippingDescription().key
                )
    }

    override fun toJson(writer: JsonWriter, value: ShippingDescription?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShippingDescription)"
}
