/*
 * Converts TopsBoxAddCartItemDetailRequest to and from JSON with Moshi, mapping quantity to qty
 * and cartId to quote_id. fromJson reads each known key into a nullable local and skips unknown
 * keys with their values. It builds the object only once every local is set. Unlike
 * CheckEmailRequestJsonAdapter, no field has a default, so a missing key and a null value both
 * throw JsonDataException.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopsBoxAddCartItemDetailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxAddCartItemDetailRequest>() {

    /**
     * This order sets the indices used in fromJson: sku is 0, qty is 1 and quote_id is 2.
     */
    private val options = JsonReader.Options.of("sku", "qty", "quote_id")
    /**
     * One String adapter serves both sku and quote_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): TopsBoxAddCartItemDetailRequest {
        var sku: String? = null
        var quantity: Int? = null
        var quoteId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sku = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                1 -> quantity = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'quantity' was null at ${reader.path}")
                2 -> quoteId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'cartId' was null at ${reader.path}")

                else -> {
                    // Both calls are needed so the reader moves past the whole unknown name and
                    // value pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"sku":"A","qty":2} passes the loop but throws here because quote_id never
        // set cartId.
        return TopsBoxAddCartItemDetailRequest(
                sku = sku ?: throw JsonDataException("Required property 'sku' missing at ${reader.path}"),
                quantity = quantity ?: throw JsonDataException("Required property 'quantity' missing at ${reader.path}"),
                cartId = quoteId ?: throw JsonDataException("Required property 'cartId' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: TopsBoxAddCartItemDetailRequest?) {
        // Null values are refused, and callers wrap the adapter with nullSafe to write them.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)

        writer.name("qty")
        intAdapter.toJson(writer, value.quantity)

        writer.name("quote_id")
        stringAdapter.toJson(writer, value.cartId)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TopsBoxAddCartItemDetailRequest)"
}
