/*
 * Reads and writes SuggestionAttributeInfo as a JSON object with keys code, count and label
 * through Moshi. fromJson collects each recognised key and skips unknown ones. It fills any key
 * left out with the value from a default-constructed SuggestionAttributeInfo. toJson always writes
 * all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [SuggestionAttributeInfo]
 */
@Suppress("unused")
class SuggestionAttributeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionAttributeInfo>() {

    /**
     * Positions must match the when branches in fromJson: code 0, count 1, label 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "count",
        "label"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): SuggestionAttributeInfo {
        var code: String? = null
        var count: Int? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws JsonDataException naming the field and reader path,
                // while a missing key only falls back to a default.
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                1 -> count = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'count' was null at ${reader.path}")
                2 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'label' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so it is skipped before its
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"count": 3, "extra": true} yields code "", count 3 and label "", because
        // code and label stay null and take the defaults.
        return SuggestionAttributeInfo().copy(
                code = code ?: SuggestionAttributeInfo().code,
                count = count ?: SuggestionAttributeInfo().count,
                label = label ?: SuggestionAttributeInfo().label
        )
    }

    override fun toJson(writer: JsonWriter, value: SuggestionAttributeInfo?) {
        if (value == null) {
            // Null is refused; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SuggestionAttributeInfo)"
    }
}
