/*
 * Converts ABTestingSlot to and from JSON objects with the keys "code" and "slot". Reading fills
 * nullable locals as names match and skips unknown names. It then builds the object, and any
 * absent key falls back to the data class default. Writing a non-null value emits both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ABTestingSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ABTestingSlot>() {
    /**
     * The order of names here fixes what selectName returns: 0 for "code", 1 for "slot", and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "slot")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "slot")
    override fun toString(): String = "GeneratedJsonAdapter(ABTestingSlot)"
    override fun fromJson(reader: JsonReader):
        ABTestingSlot {
        var code: String? = null
        var slot: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null fails the read, while a missing key
                    // falls back to the default below. If a key repeats, the last value wins.
                    code = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'code' was null at ${reader.path}")
                }

                1 -> {
                    slot = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'slot' was null at ${reader.path}")
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"slot":3} yields code "" and slot 3.
        return ABTestingSlot(
            code = code ?: "",
            slot = slot ?: 0
        )
    }

    override fun toJson(writer: JsonWriter, value: ABTestingSlot?) {
        // Callers who need to write null must wrap the adapter in nullSafe, because this one
        // rejects null outright.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("slot")
        intAdapter.toJson(writer, value.slot)
        writer.endObject()
    }
}
