/*
 * Converts NegotiableQuoteItem to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each against a fixed option list by index, and reads every value through one
 * shared Int adapter. toJson writes the same four keys in a fixed order. Keys absent from the
 * input fall back to the data class defaults, while an explicit null throws.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NegotiableQuoteItemJsonAdapter(moshi: Moshi) : JsonAdapter<NegotiableQuoteItem>() {

    /**
     * The order here sets the indexes 0 to 3 that selectName returns in fromJson, so it must stay
     * in step with the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("original_price", "item_id", "original_discount_amount", "original_tax_amount")

    /**
     * One Int adapter serves all four fields, since each is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "originalPrice")

    override fun toString(): String = "GeneratedJsonAdapter(NegotiableQuoteItem)"

    override fun fromJson(reader: JsonReader): NegotiableQuoteItem {
        // Nullable locals separate a missing key, which stays null and is defaulted later, from a
        // key whose value was read.
        var originalPrice: Int? = null
        var itemId: Int? = null
        var originalDiscountAmount: Int? = null
        var originalTaxAmount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here rather than defaulting; for example, {"item_id": null}
                // fails with a message that gives the reader's path.
                0 -> originalPrice = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'originalPrice' was null at ${reader.path}")
                1 -> itemId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'itemId' was null at ${reader.path}")
                2 -> originalDiscountAmount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'originalDiscountAmount' was null at ${reader.path}")
                3 -> originalTaxAmount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'originalTaxAmount' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The default instance supplies 0 for each field that was never seen; for example,
        // {"item_id": 7} yields item 7 with all amounts 0.
        val defaultInstance = NegotiableQuoteItem()
        return NegotiableQuoteItem(
            originalPrice ?: defaultInstance.originalPrice,
            itemId ?: defaultInstance.itemId,
            originalDiscountAmount ?: defaultInstance.originalDiscountAmount,
            originalTaxAmount ?: defaultInstance.originalTaxAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: NegotiableQuoteItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_price")
        intAdapter.toJson(writer, value.originalPrice)
        writer.name("item_id")
        intAdapter.toJson(writer, value.itemId)
        writer.name("original_discount_amount")
        intAdapter.toJson(writer, value.originalDiscountAmount)
        writer.name("original_tax_amount")
        intAdapter.toJson(writer, value.originalTaxAmount)
        writer.endObject()
    }
}
