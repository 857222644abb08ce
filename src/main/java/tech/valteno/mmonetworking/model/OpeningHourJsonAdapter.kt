/*
 * Reads and writes OpeningHour as a JSON object with keys from, to and day. fromJson collects each
 * known key's string into a nullable local and skips unknown keys. It then copies the found values
 * over a default OpeningHour, so a missing key leaves an empty string. toJson always writes all
 * three keys in that fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpeningHourJsonAdapter(moshi: Moshi) : JsonAdapter<OpeningHour>() {
    /**
     * Index order here must match the when branches: 0 is from, 1 is to, 2 is day.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "day")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "from")

    override fun fromJson(reader: JsonReader): OpeningHour {
        reader.beginObject()
        var from: String? = null
        var to: String? = null
        var day: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected with the path in the message rather than
                // becoming an empty string.
                0 -> from = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'from' was null at " + reader.path)
                1 -> to = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'to' was null at " + reader.path)
                2 -> day = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'day' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"day": "x"} this yields empty from and to, and day "x".
        val result = OpeningHour()
        return result.copy(
                from = from ?: result.from,
                to = to ?: result.to,
                day = day ?: result.day
        )
    }

    override fun toJson(writer: JsonWriter, value: OpeningHour?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("day")
        stringAdapter.toJson(writer, value.day)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpeningHour)"
}
