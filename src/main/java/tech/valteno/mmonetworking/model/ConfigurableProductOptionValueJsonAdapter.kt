/*
 * Converts between a JSON object with the keys value_index and extension_attributes and a
 * ConfigurableProductOptionValue. It uses an Int adapter and a nested adapter for the extension
 * attributes, both obtained from Moshi. fromJson reads the object key by key into nullable locals,
 * then fills any gaps from a default-constructed instance. toJson always writes both keys in a
 * fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigurableProductOptionValueJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurableProductOptionValue>() {
    /**
     * selectName returns each name's position in this list, 0 or 1, and the when branches in
     * fromJson depend on it. The names and the branches must stay in the same order.
     */
    private val options =
        JsonReader.Options.of("value_index", "extension_attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "valueIndex")
    private val configurableProductOptionValueExtensionAttributesAdapter: JsonAdapter<ConfigurableProductOptionValueExtensionAttributes> = moshi.adapter(ConfigurableProductOptionValueExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    override fun fromJson(reader: JsonReader): ConfigurableProductOptionValue {
        reader.beginObject()
        var valueIndex: Int? = null
        var extensionAttributes: ConfigurableProductOptionValueExtensionAttributes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    valueIndex =
                        intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'valueIndex' was null at ${reader.path}")
                }
                1 -> {
                    extensionAttributes =
                        configurableProductOptionValueExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'extensionAttributes' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON stay null and take their value from a default instance, so {}
        // yields ConfigurableProductOptionValue() unchanged. An explicit JSON null for either key
        // has already thrown above.
        val __defaultObj = ConfigurableProductOptionValue()
        return __defaultObj.copy(
            valueIndex ?: __defaultObj.valueIndex,
            extensionAttributes ?: __defaultObj.extensionAttributes
        )
    }

    /**
     * Both keys are always written, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: ConfigurableProductOptionValue?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value_index")
        intAdapter.toJson(writer, value.valueIndex)
        writer.name("extension_attributes")
        configurableProductOptionValueExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConfigurableProductOptionValue)"
    }
}
