/*
 * Converts CartTotalItem values to and from JSON objects with Moshi, mapping each snake_case key
 * to a property. Reading walks the object key by key and matches each key against one prebuilt
 * options table. It hands each value to a shared adapter for its type, holds the results in
 * locals, and merges them over a default instance at the end. Writing emits all twenty-two keys in
 * a fixed order through the same adapters. The options table, the index branches in fromJson and
 * the key names in toJson must be kept in step when a property is added or renamed.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("SpellCheckingInspection")
class CartTotalItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotalItem>() {
    /**
     * selectName uses this key table. Each key's position is the index the when branches in
     * fromJson test, so "tax_amount" is 0 and "extension_attributes" is 21, and inserting a key
     * shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tax_amount", "item_id",
            "discount_amount", "base_discount_amount", "row_total", "row_total_with_discount", "weee_tax_applied_amount",
            "tax_percent", "base_row_total_incl_tax", "base_price_incl_tax", "price_incl_tax", "price", "weee_tax_applied",
            "qty", "base_price", "options", "name", "base_row_total", "discount_percent", "row_total_incl_tax",
            "base_tax_amount", "extension_attributes")
    /**
     * One Double adapter serves every decimal field. The string argument only names the field in a
     * lookup failure message.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "taxAmount")
    /**
     * The Int adapter serves item_id, tax_percent, qty and discount_percent. A non-integer number
     * such as 8.25 in any of these fails the read instead of being rounded.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "options")
    /**
     * This nested adapter reads and writes the whole extension_attributes object.
     */
    private val cartTotalItemExtensionAttributesAdapter: JsonAdapter<CartTotalItemExtensionAttributes> =
            moshi.adapter(CartTotalItemExtensionAttributes::class.java, emptySet(), "cartTotalItemExtensionAttributes")

    override fun toString(): String = "GeneratedJsonAdapter(CartTotalItem)"

    @Suppress("ComplexMethod", "LongMethod")
    override fun fromJson(reader: JsonReader): CartTotalItem {
        // Each local stays null until its key is seen, which lets the final copy tell a missing
        // key from one that was read.
        var taxAmount: Double? = null
        var itemId: Int? = null
        var discountAmount: Double? = null
        var baseDiscountAmount: Double? = null
        var rowTotal: Double? = null
        var rowTotalWithDiscount: Double? = null
        var weeeTaxAppliedAmount: Double? = null
        var taxPercent: Int? = null
        var baseRowTotalInclTax: Double? = null
        var basePriceInclTax: Double? = null
        var priceInclTax: Double? = null
        var price: Double? = null
        var weeeTaxApplied: Double? = null
        var qty: Int? = null
        var basePrice: Double? = null
        var options: String? = null
        var name: String? = null
        var baseRowTotal: Double? = null
        var discountPercent: Int? = null
        var rowTotalInclTax: Double? = null
        var baseTaxAmount: Double? = null
        var cartTotalItemExtensionAttributes: CartTotalItemExtensionAttributes? = null
        reader.beginObject()
        // Keys may arrive in any order. A duplicate key overwrites the earlier local, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for an unknown key, which
            // falls to the else branch.
            when (reader.selectName(this.options)) {
                // A key present with an explicit JSON null is rejected with the reader path, while
                // an absent key keeps the default. For example, {"tax_amount": null} throws and {}
                // does not.
                0 -> taxAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'taxAmount' was null at ${reader.path}")
                1 -> itemId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'itemId' was null at ${reader.path}")
                2 -> discountAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'discountAmount' was null at ${reader.path}")
                3 -> baseDiscountAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'baseDiscountAmount' was null at ${reader.path}")
                4 -> rowTotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'rowTotal' was null at ${reader.path}")
                5 -> rowTotalWithDiscount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'rowTotalWithDiscount' was null at ${reader.path}")
                6 -> weeeTaxAppliedAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'weeeTaxAppliedAmount' was null at ${reader.path}")
                7 -> taxPercent = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'taxPercent' was null at ${reader.path}")
                8 -> baseRowTotalInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'baseRowTotalInclTax' was null at ${reader.path}")
                9 -> basePriceInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'basePriceInclTax' was null at ${reader.path}")
                10 -> priceInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'priceInclTax' was null at ${reader.path}")
                11 -> price = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                12 -> weeeTaxApplied = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'weeeTaxApplied' was null at ${reader.path}")
                13 -> qty = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                14 -> basePrice = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'basePrice' was null at ${reader.path}")
                // Both string fields share one String adapter. An empty string is accepted as a
                // value and replaces the default.
                15 -> options = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'options_' was null at ${reader.path}")
                16 -> name = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                17 -> baseRowTotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'baseRowTotal' was null at ${reader.path}")
                18 -> discountPercent = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'discountPercent' was null at ${reader.path}")
                19 -> rowTotalInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'rowTotalInclTax' was null at ${reader.path}")
                20 -> baseTaxAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'baseTaxAmount' was null at ${reader.path}")
                21 -> cartTotalItemExtensionAttributes = cartTotalItemExtensionAttributesAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'cartTotalItemExtensionAttributes' was null at ${reader.path}")
                else -> {
                    // Unknown keys are consumed name first, then value, so the reader stays
                    // positioned on the next key and extra fields from the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must follow the loop so the closing brace is consumed before the item is built.
        reader.endObject()
        // Fields absent from the JSON keep the data class defaults
        val defaults = CartTotalItem()
        // Building from CartTotalItem() requires every constructor parameter to have a default.
        // For example, {"qty": 2, "name": "Mug"} yields a copy of that instance with only qty and
        // name replaced.
        return defaults.copy(
                taxAmount = taxAmount ?: defaults.taxAmount,
                itemId = itemId ?: defaults.itemId,
                discountAmount = discountAmount ?: defaults.discountAmount,
                baseDiscountAmount = baseDiscountAmount ?: defaults.baseDiscountAmount,
                rowTotal = rowTotal ?: defaults.rowTotal,
                rowTotalWithDiscount = rowTotalWithDiscount ?: defaults.rowTotalWithDiscount,
                weeeTaxAppliedAmount = weeeTaxAppliedAmount ?: defaults.weeeTaxAppliedAmount,
                taxPercent = taxPercent ?: defaults.taxPercent,
                baseRowTotalInclTax = baseRowTotalInclTax ?: defaults.baseRowTotalInclTax,
                basePriceInclTax = basePriceInclTax ?: defaults.basePriceInclTax,
                priceInclTax = priceInclTax ?: defaults.priceInclTax,
                price = price ?: defaults.price,
                weeeTaxApplied = weeeTaxApplied ?: defaults.weeeTaxApplied,
                qty = qty ?: defaults.qty,
                basePrice = basePrice ?: defaults.basePrice,
                options = options ?: defaults.options,
                name = name ?: defaults.name,
                baseRowTotal = baseRowTotal ?: defaults.baseRowTotal,
                discountPercent = discountPercent ?: defaults.discountPercent,
                rowTotalInclTax = rowTotalInclTax ?: defaults.rowTotalInclTax,
                baseTaxAmount = baseTaxAmount ?: defaults.baseTaxAmount,
                cartTotalItemExtensionAttributes = cartTotalItemExtensionAttributes
                        ?: defaults.cartTotalItemExtensionAttributes
        )
    }

    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, value: CartTotalItem?) {
        // Null is refused outright rather than written as a JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, whether or not it holds its default, so a value read from {}
        // is written back with all twenty-two keys, in the same order as the options table.
        writer.beginObject()
        writer.name("tax_amount")
        doubleAdapter.toJson(writer, value.taxAmount)
        writer.name("item_id")
        intAdapter.toJson(writer, value.itemId)
        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value.discountAmount)
        writer.name("base_discount_amount")
        doubleAdapter.toJson(writer, value.baseDiscountAmount)
        writer.name("row_total")
        doubleAdapter.toJson(writer, value.rowTotal)
        writer.name("row_total_with_discount")
        doubleAdapter.toJson(writer, value.rowTotalWithDiscount)
        writer.name("weee_tax_applied_amount")
        doubleAdapter.toJson(writer, value.weeeTaxAppliedAmount)
        writer.name("tax_percent")
        intAdapter.toJson(writer, value.taxPercent)
        writer.name("base_row_total_incl_tax")
        doubleAdapter.toJson(writer, value.baseRowTotalInclTax)
        writer.name("base_price_incl_tax")
        doubleAdapter.toJson(writer, value.basePriceInclTax)
        writer.name("price_incl_tax")
        doubleAdapter.toJson(writer, value.priceInclTax)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("weee_tax_applied")
        doubleAdapter.toJson(writer, value.weeeTaxApplied)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.name("base_price")
        doubleAdapter.toJson(writer, value.basePrice)
        writer.name("options")
        stringAdapter.toJson(writer, value.options)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("base_row_total")
        doubleAdapter.toJson(writer, value.baseRowTotal)
        writer.name("discount_percent")
        intAdapter.toJson(writer, value.discountPercent)
        writer.name("row_total_incl_tax")
        doubleAdapter.toJson(writer, value.rowTotalInclTax)
        writer.name("base_tax_amount")
        doubleAdapter.toJson(writer, value.baseTaxAmount)
        writer.name("extension_attributes")
        // The nested object is delegated whole to its own adapter, which decides its keys.
        cartTotalItemExtensionAttributesAdapter.toJson(writer, value.cartTotalItemExtensionAttributes)
        writer.endObject()
    }

}
