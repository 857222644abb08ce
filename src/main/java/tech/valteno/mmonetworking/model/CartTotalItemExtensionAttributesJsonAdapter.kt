/*
 * Reads and writes CartTotalItemExtensionAttributes as a JSON object with the keys sales_rules and
 * seasonal. The list and string values are handed to adapters fetched from the supplied Moshi
 * instance. fromJson matches each key by its index in the options table and keeps the last value
 * seen for that key. Keys that never appear take the data class defaults. toJson writes both keys
 * every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartTotalItemExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartTotalItemExtensionAttributes>() {
    /**
     * The order here fixes the indexes 0 and 1 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sales_rules",
        "seasonal")

    private val listOfCartTotalItemSaleRuleAdapter: JsonAdapter<List<CartTotalItemSaleRule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartTotalItemSaleRule::class.java),
        emptySet(), "saleRule")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "seasonal")

    override fun fromJson(reader: JsonReader): CartTotalItemExtensionAttributes {
        reader.beginObject()
        var saleRule: List<CartTotalItemSaleRule>? = null
        var seasonal: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an exception instead of being
                    // replaced by the default, unlike a key that is absent.
                    saleRule = listOfCartTotalItemSaleRuleAdapter.fromJson(reader) ?: throw
                    JsonDataException("Non-null value 'saleRule' was null at ${reader.path}")
                }
                1 -> {
                    seasonal = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'seasonal' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue drop both halves of an unrecognised entry, so
                    // the next loop pass starts at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key falls back to a default instance's value; for example, {"seasonal":"x"}
        // yields an empty sale rule list.
        return CartTotalItemExtensionAttributes(
            saleRule = saleRule ?: CartTotalItemExtensionAttributes().saleRule,
            seasonal = seasonal ?: CartTotalItemExtensionAttributes().seasonal)
    }

    override fun toJson(writer: JsonWriter, value: CartTotalItemExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sales_rules")
        listOfCartTotalItemSaleRuleAdapter.toJson(writer, value.saleRule)
        writer.name("seasonal")
        stringAdapter.toJson(writer, value.seasonal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartTotalItemExtensionAttributes)"
}
