/*
 * Converts CreditCardPayment to and from a JSON object with the keys url and payload, reading both
 * through one nullable String adapter. fromJson collects each known key, rejects explicit nulls
 * and skips unknown keys, then fills any absent key from the class defaults; toJson writes both
 * keys in a fixed order.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreditCardPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCardPayment>() {

    /**
     * Order matters: selectName returns 0 for url and 1 for payload, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "payload")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CreditCardPayment"})"
    }

    override fun fromJson(reader: JsonReader): CreditCardPayment {
        var __url: String? = null
        var __payload: String? = null
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> __url = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
                1 -> __payload = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'payload' was null at ${reader.path}")
                -1 -> {
                    // An unrecognised key gives -1; both its name and its value are skipped so the
                    // loop reaches the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
            }
        }
        reader.endObject()

        // A key that never appeared keeps its default, so {"url":"a"} gives url a and an empty
        // payload.
        val result = CreditCardPayment()
        return result.copy(
                url = __url ?: result.url,
                payload = __payload ?: result.payload
            )
    }

    override fun toJson(writer: JsonWriter, value_: CreditCardPayment?) {
        if(value_ ==null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
