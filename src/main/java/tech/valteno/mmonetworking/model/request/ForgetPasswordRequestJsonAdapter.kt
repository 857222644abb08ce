/*
 * Reads and writes ForgetPasswordRequest as a JSON object keyed "template", "websiteId" and
 * "email". Every field is optional on read: absent keys fall back to the same defaults the data
 * class declares, and unknown keys are skipped.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ForgetPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgetPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("template", "websiteId", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "template")
    /**
     * Looked up for the primitive int type, since Int::class.java in Kotlin refers to the Java int
     * class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "websiteId")

    override fun fromJson(reader: JsonReader): ForgetPasswordRequest {
        var template: String? = null
        var websiteId: Int? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    template = stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'template' was null at ${reader.path}")
                }
                1 -> {
                    websiteId = intAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")
                }
                2 -> {
                    email = stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ForgetPasswordRequest(
            template = template ?: "email_reset",
            websiteId = websiteId ?: 0,
            email = email ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: ForgetPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, defaults included, so writing a request and reading
        // it back gives an equal request.
        writer.beginObject()
        writer.name("template")
        stringAdapter.toJson(writer, value.template)
        writer.name("websiteId")
        intAdapter.toJson(writer, value.websiteId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ForgetPasswordRequest").append(')')
    }
}
