/*
 * Converts TopsT1CFromImageRequest to and from a JSON object whose only recognised key is
 * "img_encoded". Reading makes one pass over the object, keeps the string found under that key,
 * discards all other names with their values, and then builds the request. Writing emits that one
 * key.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopsT1CFromImageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsT1CFromImageRequest>() {

    /**
     * selectName returns 0 for "img_encoded" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("img_encoded")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "base64Image")


    override fun fromJson(reader: JsonReader): TopsT1CFromImageRequest {
        var base64Image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back. A repeated key overwrites
                    // the earlier value.
                    base64Image = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'base64Image' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves base64Image at the empty default, so {} still produces a request.
        return TopsT1CFromImageRequest(
            base64Image = base64Image ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: TopsT1CFromImageRequest?) {
        // A null request is refused; wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("img_encoded")
        stringAdapter.toJson(writer, value.base64Image)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TopsT1CFromImageRequest)"
    }
}
