/*
 * Reads and writes a ValidationRule as a JSON object with string fields "value" and "key", using
 * Moshi's streaming reader and writer. fromJson collects both strings, rejects explicit nulls,
 * skips unknown names, then lays the results over a default ValidationRule; toJson writes both
 * fields in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Parsing Json Data to Model
class ValidationRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationRule>() {

    /**
     * Indexes match the when branches in fromJson: 0 is "value", 1 is "key".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "key")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ValidationRule {
        var value: String? = null
        var key: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which falls to the else branch.
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'key' was null at ${reader.path}")
                else -> {
                    // The unmatched name is still pending, so it must be consumed before its value
                    // can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing field keeps the default's value; for example {"key":"x"} yields the default
        // value with key "x".
        return ValidationRule().copy(value = value ?: ValidationRule().value, key = key ?: ValidationRule().key)
    }

    override fun toJson(writer: JsonWriter, value: ValidationRule?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(ValidationRule)"
    }
}
