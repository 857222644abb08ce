/*
 * Converts CheckEmailRequest to and from JSON with Moshi under the keys customerEmail and
 * websiteId. fromJson reads the object once, matches each key by its index in options, and skips
 * unknown keys together with their values. A key given with a null value throws JsonDataException.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEmailRequest>() {

    /**
     * Indices follow this order, so 0 is customerEmail and 1 is websiteId in the when below.
     */
    private val options = JsonReader.Options.of("customerEmail", "websiteId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "websiteId")

    override fun fromJson(reader: JsonReader): CheckEmailRequest {
        var email: String? = null
        var websiteId: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                1 -> websiteId = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing key keeps the default from the no-argument constructor, so {"websiteId":3}
        // yields the default email with websiteId 3.
        return CheckEmailRequest().copy(
                email = email ?: CheckEmailRequest().email,
                websiteId = websiteId ?: CheckEmailRequest().websiteId
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckEmailRequest?) {
        // Null values are refused here, and callers wrap the adapter with nullSafe to allow them.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customerEmail")
        this.stringAdapter.toJson(writer, value.email)

        writer.name("websiteId")
        this.intAdapter.toJson(writer, value.websiteId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CheckEmailRequest)"
}
