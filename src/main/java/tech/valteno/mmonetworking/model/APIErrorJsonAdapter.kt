/*
 * Reads and writes APIError as a JSON object whose only known key is "message", mapped to the
 * error property. Unknown keys are skipped while reading, and a missing message leaves error
 * empty.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class APIErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIError>() {
    /**
     * selectName returns index 0 for "message" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "error")
    override fun toString(): String = "GeneratedJsonAdapter(APIError)"
    override fun fromJson(reader: JsonReader): APIError {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null message is rejected, and if "message" repeats, the last
                    // value wins.
                    error = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'error' was null at ${reader.path}")
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIError(
            error = error ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: APIError?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The value is written under "message" rather than the property name, so the output reads
        // back through fromJson.
        writer.name("message")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
