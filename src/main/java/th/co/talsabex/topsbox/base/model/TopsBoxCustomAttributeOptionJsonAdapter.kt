/*
 * Converts TopsBoxCustomAttributeOption to and from JSON, using field adapters taken from the
 * Moshi instance it is given. fromJson reads the object key by key and stores what it finds in
 * nullable locals, then builds the result. toJson writes both keys in a fixed order.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import tech.valteno.mmonetworking.model.MultiTypeValue

class TopsBoxCustomAttributeOptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<TopsBoxCustomAttributeOption>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is attribute_code and 1 is
     * value.
     */
    private val options = JsonReader.Options.of("attribute_code", "value")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "attributeCode")

    private val multiTypeValueAdapter =
            moshi.adapter<MultiTypeValue>(MultiTypeValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): TopsBoxCustomAttributeOption {
        reader.beginObject()
        var attributeCode: String? = null
        var value: MultiTypeValue? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, but a key that is simply absent does not.
                0 -> attributeCode = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'attributeCode' was null at ${reader.path}")
                1 -> value = multiTypeValueAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                -1 -> {
                    // An unknown key is skipped together with its value, so parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys fall back to the data class defaults, so an object with only value yields
        // an attributeCode of "".
        val default = TopsBoxCustomAttributeOption()
        return default.copy(
                attributeCode = attributeCode ?: default.attributeCode,
                value = value ?: default.value
        )
    }

    override fun toJson(writer: JsonWriter, value: TopsBoxCustomAttributeOption?) {
        // Nullable values must go through nullSafe instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value.attributeCode)
        writer.name("value")
        multiTypeValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopsBoxCustomAttributeOption)"
}
