/*
 * Converts Option to and from a JSON object with keys label and value. The label goes through a
 * String adapter. The value is handed whole to whatever adapter Moshi provides for MultiTypeValue,
 * so any structure inside it is that adapter's concern. Missing keys fall back to a default
 * Option, and unknown keys are skipped.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    /**
     * Position 0 selects label and position 1 selects value in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> = moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Option {
        reader.beginObject()
        var label: String? = null
        var value: MultiTypeValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'label' was null at " + reader.path)
                // A null from the MultiTypeValue adapter is rejected, so a present value key never
                // yields the default.
                1 -> value = multiTypeValueAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'value_' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = Option()
        return result.copy(
                label = label ?: result.label,
                value = value ?: result.value
        )
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        // value.value is the value field of the Option parameter, which shares its name with the
        // parameter.
        multiTypeValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Option)"
}
