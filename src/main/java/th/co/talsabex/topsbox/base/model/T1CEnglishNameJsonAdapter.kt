/*
 * Converts between a JSON object with last and first keys and T1CEnglishName using Moshi's
 * streaming API. fromJson gathers each matched key into a nullable local and skips unknown keys.
 * It then fills any absent part from a default-constructed T1CEnglishName. toJson always writes
 * both keys, with last first.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class T1CEnglishNameJsonAdapter(
  moshi: Moshi
) : JsonAdapter<T1CEnglishName>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("last", "first")
    /**
     * Both keys share this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "last")

    override fun fromJson(reader: JsonReader): T1CEnglishName {
        var last_: String? = null
        var first_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is last and index 1 is first, following the options order. Any other key
            // returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    last_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'last' was null at ${reader.path}")
                }
                1 -> {
                    first_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'first' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"first": "Ann", "age": 3} gives first Ann, ignores age, and takes last
        // from the default.
        return T1CEnglishName(
            last = last_ ?: T1CEnglishName().last,
            first = first_ ?: T1CEnglishName().first
        )
    }

    override fun toJson(writer: JsonWriter, value: T1CEnglishName?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last")
        stringAdapter.toJson(writer, value.last)
        writer.name("first")
        stringAdapter.toJson(writer, value.first)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(T1CEnglishName)")

}
