/*
 * Reads and writes ApplyTaxRate as a JSON object with keys code, title and percent, sharing one
 * String adapter between the two text fields. Parsing gathers values into nullable locals, skips
 * unrecognised keys, rejects explicit nulls, and then applies the values over a default
 * ApplyTaxRate. Serialisation always writes all three keys, in that order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION_ERROR", "unused")
internal class ApplyTaxRateJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyTaxRate>() {
    /**
     * selectName returns 0, 1 or 2 in this list's order, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "percent")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "code")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "percent")

    override fun fromJson(reader: JsonReader): ApplyTaxRate {
        reader.beginObject()
        var code: String? = null
        var title: String? = null
        var percent: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                2 -> percent = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'percent' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared keeps its default, so {"code":"VAT","percent":20} becomes code
        // "VAT", title "" and percent 20.
        return ApplyTaxRate().copy(
                code = code ?: ApplyTaxRate().code,
                title = title ?: ApplyTaxRate().title,
                percent = percent ?: ApplyTaxRate().percent)
    }

    override fun toJson(writer: JsonWriter, value: ApplyTaxRate?) {
        // This adapter never writes a JSON null; callers that need one must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("percent")
        intAdapter.toJson(writer, value.percent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApplyTaxRate)"
}
