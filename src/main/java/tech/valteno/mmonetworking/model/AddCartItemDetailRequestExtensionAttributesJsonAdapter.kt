/*
 * Converts AddCartItemDetailRequestExtensionAttributes to and from a JSON object with the single
 * key selected_preference, using Moshi's streaming reader and writer. Reading ignores unknown keys
 * and throws JsonDataException on an explicit null. When the key is absent, reading falls back to
 * the empty default. Writing always emits the key and throws on a null value unless the adapter is
 * wrapped in nullSafe.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddCartItemDetailRequestExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCartItemDetailRequestExtensionAttributes>() {

    /**
     * selectName returns 0 for this key and -1 for any other name.
     */
    private val options = JsonReader.Options.of("selected_preference")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "selectedPreference"
    )

    override fun fromJson(reader: JsonReader): AddCartItemDetailRequestExtensionAttributes {
        // Null here means the key has not been seen yet.
        var selectedPreference: String? = null
        reader.apply {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    // If the key appears twice, the last value is kept.
                    0 -> selectedPreference = stringAdapter.fromJson(this)
                        ?: throw JsonDataException("Non-null value 'selectedPreference' was null at $path")
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so the loop resumes at the next key.
                        skipValue()
                    }
                }
            }
            endObject()
        }
        // For example, {} or {"other":1} gives selectedPreference "".
        val default = AddCartItemDetailRequestExtensionAttributes()
        return default.copy(
            selectedPreference = selectedPreference ?: default.selectedPreference
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AddCartItemDetailRequestExtensionAttributes?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("selected_preference")
            stringAdapter.toJson(this, value.selectedPreference)
            endObject()
        }
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AddCartItemDetailRequestExtensionAttributes)"
}
