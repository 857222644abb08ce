/*
 * Converts between a JSON object of nineteen snake_case number fields and a CartSummary, in both
 * directions. Reading matches each key against a fixed options table, stores the value in a local
 * nullable slot, and after the object ends builds the result by filling any unset slot from a
 * default CartSummary. Writing emits all nineteen keys in one fixed order through the shared
 * double adapter. The order of the options table and the branch numbers in fromJson are tied
 * together, so both must change as one.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Holds no per-call state: the Moshi instance is used only at construction to fetch the double
 * adapter, so one adapter instance can serve repeated reads and writes.
 */
@Suppress("unused")
class CartSummaryJsonAdapter(moshi: Moshi): JsonAdapter<CartSummary>() {

    /**
     * selectName returns the index of a matched key in this list, and that index picks the when
     * branch in fromJson: other_discount is 0 and special_shipping_fee is 18. Inserting or
     * reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("other_discount",
    "other_discount_incl_tax", "other_discount_tax", "t1c_discount", "t1c_discount_incl_tax",
    "t1c_discount_tax", "coupon_discount", "coupon_discount_incl_tax", "coupon_discount_tax",
    "subtotal_with_discount", "subtotal_with_discount_incl_tax", "total_save", "total_save_incl_tax",
    "subtotal", "subtotal_incl_tax", "grand_total", "tax_amount", "normal_shipping_fee",
    "special_shipping_fee")
    /**
     * One adapter is shared by all nineteen fields, for both reading and writing.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "otherDiscount")

    /**
     * Each key's value lands in its own local slot. A key that never appears leaves its slot null,
     * and the slot then takes the CartSummary default when the result is built.
     */
    override fun fromJson(reader: JsonReader): CartSummary {
        // Null in these slots means the key was absent. A JSON null is rejected with an exception
        // as soon as it is read, so it never reaches a slot.
        var otherDiscount: Double? = null
        var otherDiscountIncTax: Double? = null
        var otherDiscountTax: Double? = null
        var t1cDiscount: Double? = null
        var t1cDiscountIncTax: Double? = null
        var t1cDiscountTax: Double? = null
        var couponDiscount: Double? = null
        var couponDiscountIncTax: Double? = null
        var couponDiscountTax: Double? = null
        var subtotalWithDiscount: Double? = null
        var subtotalWithDiscountIncTax: Double? = null
        var totalSave: Double? = null
        var totalSaveIncTax: Double? = null
        var subtotal: Double? = null
        var subtotalIncTax: Double? = null
        var grandTotal: Double? = null
        var taxTotal: Double? = null
        var normalShippingFee: Double? = null
        var specialShippingFee: Double? = null

        // beginObject fails unless the next token opens an object, so a top-level array or number
        // never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier one
            // in its slot.
            when (reader.selectName(options)) {
                // An explicit null stops the whole parse with a JsonDataException naming the field
                // and the reader path. For example, {"other_discount": null} fails here, while
                // leaving other_discount out yields the default.
                0 -> otherDiscount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'otherDiscount' was null at ${reader.path}"
                    )
                1 -> otherDiscountIncTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'otherDiscountInclTax' was null at ${reader.path}"
                    )
                2 -> otherDiscountTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'otherDiscountTax' was null at ${reader.path}"
                    )
                3 -> t1cDiscount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 't1cDiscount' was null at ${reader.path}"
                    )
                4 -> t1cDiscountIncTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 't1cDiscountInclTax' was null at ${reader.path}"
                    )
                5 -> t1cDiscountTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 't1cDiscountTax' was null at ${reader.path}"
                    )
                6 -> couponDiscount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'couponDiscount' was null at ${reader.path}"
                    )
                7 -> couponDiscountIncTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'couponDiscountInclTax' was null at ${reader.path}"
                    )
                8 -> couponDiscountTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'couponDiscountTax' was null at ${reader.path}"
                    )
                9 -> subtotalWithDiscount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'subtotalWithDiscount' was null at ${reader.path}"
                    )
                10 -> subtotalWithDiscountIncTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'subtotalWithDiscountInclTax' was null at ${reader.path}"
                    )
                11 -> totalSave = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'totalSave' was null at ${reader.path}"
                    )
                12 -> totalSaveIncTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'totalSaveInclTax' was null at ${reader.path}")
                13 -> subtotal = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'subtotal' was null at ${reader.path}"
                    )
                14 -> subtotalIncTax = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'subtotalInclTax' was null at ${reader.path}"
                    )
                15 -> grandTotal = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'grandTotal' was null at ${reader.path}"
                    )
                16 -> taxTotal = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'taxAmount' was null at ${reader.path}"
                    )
                17 -> normalShippingFee = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'normalShippingFee' was null at ${reader.path}"
                    )
                18 -> specialShippingFee = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'specialShippingFee' was null at ${reader.path}"
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. selectName leaves an unmatched name unconsumed, so
                    // skipName consumes it, and this call then drops its value, however deeply
                    // nested, before the next loop pass.
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the closing brace was reached, which leaves the reader just past
        // this object for whatever reads next.
        reader.endObject()
        // copy's arguments are passed by position, so their order must follow CartSummary's
        // constructor parameters. For {"subtotal": 10.5}, only the fourteenth argument comes from
        // the JSON, as 10.5, and the other eighteen fall back to CartSummary() defaults.
        return CartSummary().copy(
            otherDiscount?:CartSummary().otherDiscount,
            otherDiscountIncTax?:CartSummary().otherDiscountInclTax,
            otherDiscountTax?:CartSummary().otherDiscountTax,
            t1cDiscount?:CartSummary().t1cDiscount,
            t1cDiscountIncTax?:CartSummary().t1cDiscountInclTax,
            t1cDiscountTax?:CartSummary().t1cDiscountTax,
            couponDiscount?:CartSummary().couponDiscount,
            couponDiscountIncTax?:CartSummary().couponDiscountInclTax,
            couponDiscountTax?:CartSummary().couponDiscountTax,
            subtotalWithDiscount?:CartSummary().subtotalWithDiscount,
            subtotalWithDiscountIncTax?:CartSummary().subtotalWithDiscountInclTax,
            totalSave?:CartSummary().totalSave,
            totalSaveIncTax?:CartSummary().totalSaveInclTax,
            subtotal?:CartSummary().subtotal,
            subtotalIncTax?:CartSummary().subtotalInclTax,
            grandTotal?:CartSummary().grandTotal,
            taxTotal?:CartSummary().taxAmount,
            normalShippingFee?:CartSummary().normalShippingFee,
            specialShippingFee?:CartSummary().specialShippingFee
        )
    }

    /**
     * Writes every field on each call, so the output always has all nineteen keys in the options
     * order, including those still at their defaults.
     */
    override fun toJson(writer: JsonWriter, value: CartSummary?) {
        // A null CartSummary is rejected rather than written as JSON null. Callers that need null
        // output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys here are written as literals, not taken from options, so a renamed key must be
        // changed in both places to keep a write-then-read round trip working.
        writer.beginObject()
        writer.name("other_discount")
        doubleAdapter.toJson(writer, value.otherDiscount)
        writer.name("other_discount_incl_tax")
        doubleAdapter.toJson(writer, value.otherDiscountInclTax)
        writer.name("other_discount_tax")
        doubleAdapter.toJson(writer, value.otherDiscountTax)
        writer.name("t1c_discount")
        doubleAdapter.toJson(writer, value.t1cDiscount)
        writer.name("t1c_discount_incl_tax")
        doubleAdapter.toJson(writer, value.t1cDiscountInclTax)
        writer.name("t1c_discount_tax")
        doubleAdapter.toJson(writer, value.t1cDiscountTax)
        writer.name("coupon_discount")
        doubleAdapter.toJson(writer, value.couponDiscount)
        writer.name("coupon_discount_incl_tax")
        doubleAdapter.toJson(writer, value.couponDiscountInclTax)
        writer.name("coupon_discount_tax")
        doubleAdapter.toJson(writer, value.couponDiscountTax)
        writer.name("subtotal_with_discount")
        doubleAdapter.toJson(writer, value.subtotalWithDiscount)
        writer.name("subtotal_with_discount_incl_tax")
        doubleAdapter.toJson(writer, value.subtotalWithDiscountInclTax)
        writer.name("total_save")
        doubleAdapter.toJson(writer, value.totalSave)
        writer.name("total_save_incl_tax")
        doubleAdapter.toJson(writer, value.totalSaveInclTax)
        writer.name("subtotal")
        doubleAdapter.toJson(writer, value.subtotal)
        writer.name("subtotal_incl_tax")
        doubleAdapter.toJson(writer, value.subtotalInclTax)
        writer.name("grand_total")
        doubleAdapter.toJson(writer, value.grandTotal)
        // The key tax_amount carries the taxAmount property, which fromJson reads into its local
        // taxTotal slot.
        writer.name("tax_amount")
        doubleAdapter.toJson(writer, value.taxAmount)
        writer.name("normal_shipping_fee")
        doubleAdapter.toJson(writer, value.normalShippingFee)
        writer.name("special_shipping_fee")
        doubleAdapter.toJson(writer, value.specialShippingFee)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is what appears when the adapter shows
     * up in logs or error text.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CartSummary)"
    }
}
