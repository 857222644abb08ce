/*
 * Reads and writes an APIFilter as a JSON object with three string keys, "field", "value" and
 * "conditionType", all through one String adapter obtained from Moshi. Keys missing from the input
 * keep the values of a default-constructed APIFilter, and unknown keys are skipped. An explicit
 * null for any of the three raises JsonDataException. Writing emits all three keys in that fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIFilterJsonAdapter(moshi: Moshi) : JsonAdapter<APIFilter>() {
    /**
     * selectName returns 0, 1 or 2 in the order of these names, and the branches in fromJson
     * depend on it. Reordering the names here would put values into the wrong variables.
     */
    private val options = JsonReader.Options.of("field", "value", "conditionType")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "field")

    override fun fromJson(reader: JsonReader): APIFilter {
        var field: String? = null
        var value_: String? = null
        var conditionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    field = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'field' was null at ${reader.path}")
                }
                1 -> {
                    value_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                }
                2 -> {
                    conditionType = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'conditionType' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"field":"name"} gives an APIFilter whose field is "name", while
        // value and conditionType come from APIFilter().
        return APIFilter().copy(field = field ?: APIFilter().field, value = value_ ?: APIFilter().value, conditionType = conditionType ?: APIFilter().conditionType)
    }

    override fun toJson(writer: JsonWriter, value_: APIFilter?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value_.field)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("conditionType")
        stringAdapter.toJson(writer, value_.conditionType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIFilter)"
    }
}
