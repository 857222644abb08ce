/*
 * Converts a CustomOption to and from a JSON object keyed option_value, option_id and
 * extension_attributes, using Moshi's String adapter for the two strings and Moshi's adapter for
 * the nested CustomOptionExtensionAttributes, both fetched once from the Moshi passed in. Reading
 * puts each recognised key into a nullable local, skips unknown keys and throws on explicit nulls.
 * It then lays the found values over a default CustomOption, so absent keys keep their defaults.
 * Writing emits all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CustomOption>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0, 1 and 2 below
     * depend on this exact order.
     */
    private val options = JsonReader.Options.of("option_value", "option_id", "extension_attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "optionValue")

    private val customOptionExtensionAttributesAdapter: JsonAdapter<CustomOptionExtensionAttributes> =
        moshi.adapter(CustomOptionExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    override fun fromJson(reader: JsonReader): CustomOption {
        reader.beginObject()

        var optionValue: String? = null
        var optionId: String? = null
        var extensionAttributes: CustomOptionExtensionAttributes? = null

        while (reader.hasNext()) {
            val selection = reader.selectName(options)
            // A key not in the list gives -1; both its name and its value are skipped so the loop
            // resumes at the next key.
            if (selection == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (selection) {
                0 -> {
                    // A key present with a JSON null throws, whereas an absent key falls back to
                    // the default.
                    optionValue = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'optionValue' was null at ${reader.path}"
                    )
                }
                1 -> {
                    optionId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'optionId' was null at ${reader.path}"
                    )
                }
                2 -> {
                    extensionAttributes = customOptionExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'extensionAttributes' was null at ${reader.path}"
                    )
                }
            }
        }
        reader.endObject()

        val customOption = CustomOption()

        // For example, {"option_id":"5"} yields a default CustomOption whose optionId is "5".
        return customOption.copy(
            optionValue = optionValue ?: customOption.optionValue,
            optionId = optionId ?: customOption.optionId,
            extensionAttributes = extensionAttributes ?: customOption.extensionAttributes
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomOption?) {
        value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("option_value")
        stringAdapter.toJson(writer, value.optionValue)
        writer.name("option_id")
        stringAdapter.toJson(writer, value.optionId)
        writer.name("extension_attributes")
        customOptionExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CustomOption)"
}
