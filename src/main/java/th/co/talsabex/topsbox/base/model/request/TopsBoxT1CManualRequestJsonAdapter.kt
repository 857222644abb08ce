/*
 * Converts TopsBoxT1CManualRequest to and from a JSON object whose only recognised key is "tel".
 * fromJson walks the object once, keeps the value found under "tel", skips every other name and
 * then builds the request. toJson writes that single key back.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopsBoxT1CManualRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsBoxT1CManualRequest>() {

    /**
     * Name table used by selectName: index 0 means "tel", and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tel")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "mobileNo")


    override fun fromJson(reader: JsonReader): TopsBoxT1CManualRequest {
        var mobileNo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "tel" is rejected. If "tel" appears twice, the
                    // later value wins.
                    mobileNo = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'mobileNo' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing "tel" key falls back to the empty default, so {} yields a request with an
        // empty mobileNo.
        return TopsBoxT1CManualRequest(
            mobileNo = mobileNo ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: TopsBoxT1CManualRequest?) {
        // This adapter cannot write a null request; callers that need null output must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("tel")
        stringAdapter.toJson(writer, value.mobileNo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TopsBoxT1CManualRequest)"
    }
}
