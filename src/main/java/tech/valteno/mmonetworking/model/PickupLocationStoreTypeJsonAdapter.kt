/*
 * Reads and writes the JSON form of PickupLocationStoreType through Moshi, with ids going through
 * an Int adapter and both text fields through one String adapter. Missing keys fall back to the
 * defaults of an empty PickupLocationStoreType. Explicit nulls raise JsonDataException, and
 * unknown keys are skipped.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PickupLocationStoreTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupLocationStoreType>() {
    /**
     * The indices 0, 1 and 2 from selectName map to id, name and description in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): PickupLocationStoreType {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id":null} throws here, whereas {} yields id 0.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}")
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'name' was null at ${reader.path}")
                2 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'description' was null at ${reader.path}")
                -1 -> {
                    // An unknown key and its whole value are consumed so reading can continue with
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Given {"id":7,"extra":true}, the result is id 7 with an empty name and description.
        val default = PickupLocationStoreType()
        return default.copy(
            id = id ?: default.id,
            name = name ?: default.name,
            description = description ?: default.description
        )
    }

    /**
     * All three keys are always written, so a default value goes out as 0 or an empty string
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, value: PickupLocationStoreType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * The 51 is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PickupLocationStoreType")
            .append(')')
    }
}
