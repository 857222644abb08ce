/*
 * Converts a CartItemSummary to and from a JSON object whose eleven snake_case keys map one-to-one
 * onto its fields. fromJson reads keys in any order into nullable locals, with null meaning the
 * key was absent, and skips keys it does not know. It then overlays the values it found on a
 * default instance, so absent keys end up zero. toJson always writes all eleven keys in a fixed
 * order. One Int adapter and one Double adapter from the given Moshi instance do every value
 * conversion.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartItemSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemSummary>() {

    /**
     * selectName returns a key's index in this list, so the order here must match the numbered
     * branches in fromJson: "item_id" is 0 and "t1c_discount_incl_tax" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id",
        "other_discount", "other_discount_incl_tax",
        "coupon_discount", "coupon_discount_incl_tax",
        "customer_discount", "customer_discount_incl_tax",
        "on_top_discount", "on_top_discount_incl_tax",
        "t1c_discount", "t1c_discount_incl_tax")

    /**
     * A single Double adapter is shared by all ten discount fields; the field-name argument is
     * passed only for this lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "otherDiscount")

    override fun fromJson(reader: JsonReader): CartItemSummary {
        // Each local stays null unless its key appears, which lets the end of the method tell an
        // absent key from a present zero.
        var itemId: Int? = null
        var otherDiscount: Double? = null
        var otherDiscountInclTax: Double? = null
        var couponDiscount: Double? = null
        var couponDiscountInclTax: Double? = null
        var customerDiscount: Double? = null
        var customerDiscountInclTax: Double? = null
        var onTopDiscount: Double? = null
        var onTopDiscountInclTax: Double? = null
        var t1cDiscount: Double? = null
        var t1cDiscountInclTax: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed; otherwise the next
                    // hasNext/selectName pair would read the unknown value as a key.
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails at once. For example,
                // {"item_id":null} throws and names reader.path, while omitting item_id entirely
                // gives 0.
                0 -> itemId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'itemId' was null at ${reader.path}")
                1 -> otherDiscount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'otherDiscount' was null at ${reader.path}")
                2 -> otherDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'otherDiscountInclTax' was null at ${reader.path}")
                3 -> couponDiscount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'couponDiscount' was null at ${reader.path}")
                4 -> couponDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'couponDiscountInclTax' was null at ${reader.path}")
                5 -> customerDiscount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customerDiscount' was null at ${reader.path}")
                6 -> customerDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customerDiscountInclTax' was null at ${reader.path}")
                7 -> onTopDiscount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'onTopDiscount' was null at ${reader.path}")
                8 -> onTopDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'onTopDiscountInclTax' was null at ${reader.path}")
                9 -> t1cDiscount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 't1cDiscount' was null at ${reader.path}")
                10 -> t1cDiscountInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 't1cDiscountInclTax' was null at ${reader.path}")
            }
        }
        reader.endObject()

        // The default instance supplies the fallback for every key that was missing.
        val result = CartItemSummary()

        // For example, {"item_id":7,"coupon_discount":1.5} yields itemId 7 and couponDiscount 1.5,
        // with the other nine fields at 0.0.
        return result.copy(
            itemId = itemId ?: result.itemId,
            otherDiscount = otherDiscount ?: result.otherDiscount,
            otherDiscountInclTax = otherDiscountInclTax ?: result.otherDiscountInclTax,
            couponDiscount = couponDiscount ?: result.couponDiscount,
            couponDiscountInclTax = couponDiscountInclTax ?: result.couponDiscountInclTax,
            customerDiscount = customerDiscount ?: result.customerDiscount,
            customerDiscountInclTax = customerDiscountInclTax ?: result.customerDiscountInclTax,
            onTopDiscount = onTopDiscount ?: result.onTopDiscount,
            onTopDiscountInclTax = onTopDiscountInclTax ?: result.onTopDiscountInclTax,
            t1cDiscount = t1cDiscount ?: result.t1cDiscount,
            t1cDiscountInclTax = t1cDiscountInclTax ?: result.t1cDiscountInclTax
        )
    }

    override fun toJson(writer: JsonWriter, value: CartItemSummary?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls must
        // wrap the adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No field can be null, so every key is emitted each time, including zeros. The key
        // strings must match those in options for a round trip to work.
        writer.beginObject()
        writer.name("item_id")
        intAdapter.toJson(writer, value.itemId)
        writer.name("other_discount")
        doubleAdapter.toJson(writer, value.otherDiscount)
        writer.name("other_discount_incl_tax")
        doubleAdapter.toJson(writer, value.otherDiscountInclTax)
        writer.name("coupon_discount")
        doubleAdapter.toJson(writer, value.couponDiscount)
        writer.name("coupon_discount_incl_tax")
        doubleAdapter.toJson(writer, value.couponDiscountInclTax)
        writer.name("customer_discount")
        doubleAdapter.toJson(writer, value.customerDiscount)
        writer.name("customer_discount_incl_tax")
        doubleAdapter.toJson(writer, value.customerDiscountInclTax)
        writer.name("on_top_discount")
        doubleAdapter.toJson(writer, value.onTopDiscount)
        writer.name("on_top_discount_incl_tax")
        doubleAdapter.toJson(writer, value.onTopDiscountInclTax)
        writer.name("t1c_discount")
        doubleAdapter.toJson(writer, value.t1cDiscount)
        writer.name("t1c_discount_incl_tax")
        doubleAdapter.toJson(writer, value.t1cDiscountInclTax)
        writer.endObject()
    }

    /**
     * This label only identifies the adapter in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CartItemSummary)"
}
