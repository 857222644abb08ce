/*
 * Reads and writes ConfigurableItemOption as a JSON object with the keys option_value and
 * option_id, delegating the int and the string to Moshi adapters. Absent keys keep the data class
 * defaults and unknown keys are skipped. An explicit JSON null for either key raises
 * JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ConfigurableItemOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurableItemOption>() {
    /**
     * selectName returns a key's position in this list, and the 0 and 1 branches below rely on
     * that order.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("option_value", "option_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(kotlin.Int::class.java, emptySet(), "optionValue")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java, emptySet(), "optionId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ConfigurableItemOption {
        reader.beginObject()
        var optionValue: Int? = null
        var optionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    optionValue = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'optionValue' was null at " + reader.path)
                }
                1 -> {
                    optionId = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'optionId' was null at " + reader.path)
                }
                -1 -> {
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // {"option_value":3} gives ConfigurableItemOption(3, "") because optionId falls back to
        // the default instance's empty string.
        val result = ConfigurableItemOption()
        return result.copy(optionValue ?: result.optionValue, optionId ?: result.optionId)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ConfigurableItemOption?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, so the default instance serialises as option_value 0 and
        // an empty option_id.
        writer.beginObject()
        writer.name("option_value")
        this.intAdapter.toJson(writer, value.optionValue)
        writer.name("option_id")
        this.stringAdapter.toJson(writer, value.optionId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(40)
        sb.append("GeneratedJsonAdapter")
        sb.append("(ConfigurableItemOption)")
        return sb.toString()
    }
}
