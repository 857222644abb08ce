/*
 * Converts PaymentMethod to and from JSON with Moshi, using one String adapter for both the code
 * and title keys. fromJson collects each key into a nullable local and skips unknown keys, then
 * overlays them on a default PaymentMethod. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun fromJson(reader: JsonReader): PaymentMethod {
        reader.beginObject()
        var code: String? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for code or title aborts with a JsonDataException naming the path, such
                // as $.title.
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'code' was null at " +
                            reader.path
                )

                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at " +
                            reader.path
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fall back to the declared defaults. For example, {"code":"card","extra":1}
        // gives code card, skips extra and leaves title at its default.
        return PaymentMethod().copy(code = code ?: PaymentMethod().code,
            title = title ?: PaymentMethod().title)
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("PaymentMethod")
                .append(')') }
    }
}
