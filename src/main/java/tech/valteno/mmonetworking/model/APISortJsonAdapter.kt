/*
 * Reads and writes APISort as a JSON object with string keys field and direction through Moshi's
 * streaming API. Reading matches each key against a fixed option list, rejects explicit nulls,
 * skips unknown keys and fills absent keys from the class defaults. Writing always emits both
 * keys, and throws for a null APISort unless the adapter is wrapped in nullSafe.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APISortJsonAdapter(moshi: Moshi) : JsonAdapter<APISort>() {

    /**
     * The indexes 0 and 1 returned by selectName follow the order of these names.
     */
    private val options = JsonReader.Options.of("field", "direction")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "field")

    override fun fromJson(reader: JsonReader): APISort {
        // Stays null while the key is absent, so the default can replace it after the loop.
        var field: String? = null
        var direction: String? = null
        reader.apply {
            beginObject()
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> field = stringAdapter.fromJson(this)
                        ?: throw JsonDataException("Non-null value 'field' was null at $path")
                    1 -> direction = stringAdapter.fromJson(this)
                        ?: throw JsonDataException("Non-null value 'direction' was null at $path")
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // For example, {"field":"name"} yields field "name" and direction "", taken from the
        // default instance.
        val default = APISort()
        return default.copy(field = field ?: default.field, direction = direction ?: default.direction)
    }

    override fun toJson(writer: JsonWriter, value: APISort?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("field")
            stringAdapter.toJson(this, value.field)
            name("direction")
            stringAdapter.toJson(this, value.direction)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(APISort)"
}
