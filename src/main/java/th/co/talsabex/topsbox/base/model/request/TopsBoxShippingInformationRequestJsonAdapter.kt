/*
 * Converts TopsBoxShippingInformationRequest to and from a JSON object with one addressInformation
 * key, passing the inner object to a TopsBoxShippingInformation adapter from Moshi. Unlike the
 * inner fields, this key is required, so reading fails if it is absent or null.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopsBoxShippingInformationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<TopsBoxShippingInformationRequest>() {

    private val options:JsonReader.Options = JsonReader.Options.of("addressInformation")

    /**
     * Resolved through Moshi, so the inner adapter is whichever one Moshi supplies for
     * TopsBoxShippingInformation.
     */
    private val topsBoxShippingInformationAdapter:JsonAdapter<TopsBoxShippingInformation> = moshi.adapter(TopsBoxShippingInformation::class.java, emptySet(), "shippingInformation")

    override fun fromJson(reader: JsonReader): TopsBoxShippingInformationRequest =
            reader.run {
                beginObject()

                var shippingInformation: TopsBoxShippingInformation? = null

                while (hasNext()) {
                    // Only index 0 is defined, so every other key goes to the skip branch.
                    when(selectName(options)) {
                        0 -> {
                            shippingInformation = topsBoxShippingInformationAdapter.fromJson(this) ?:
                                    throw JsonDataException(
                                            "Non-null value 'shippingInformation' was null at $path")
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            skipName()
                            skipValue()
                        }
                    }
                }
                endObject()
                // The property has no default, so a missing key throws with the reader path. For
                // example, input {} fails here after endObject.
                TopsBoxShippingInformationRequest(shippingInformation ?:
                    throw JsonDataException("Required property 'shippingInformation' missing at $path")
                )
            }

    override fun toJson(writer: JsonWriter, value: TopsBoxShippingInformationRequest?) {
        // Writing null is rejected; wrap this adapter with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.run {
            beginObject()
            name("addressInformation")
            topsBoxShippingInformationAdapter.toJson(this, value.shippingInformation)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "TopsBoxShippingInformationRequest" + ")"
}
