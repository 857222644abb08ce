/*
 * Reads and writes CartShipping as a JSON object with the keys address and method, handing each
 * value to an adapter taken from the Moshi instance. Reading skips unknown keys, rejects explicit
 * nulls and fills absent keys from CartShipping defaults, while writing emits both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartShippingJsonAdapter(moshi: Moshi) : JsonAdapter<CartShipping>() {

    /**
     * The order matters because selectName returns 0 for address and 1 for method, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address",
        "method")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
        "address")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "method")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("CartShipping").append(')') }

    override fun fromJson(reader: JsonReader): CartShipping {
        var address: Address? = null
        var method: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of falling back to the default, unlike
                // an absent key.
                0 -> address = addressAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'address' was null at ${reader.path}")
                1 -> method = stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'method' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader at the next key, even when the value
                    // is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null and take the constructor defaults, e.g. {"method":"x"} yields
        // a default Address with method x.
        return CartShipping(
            address = address ?: CartShipping().address,
			method = method ?: CartShipping().method
        )
    }

    override fun toJson(writer: JsonWriter, value: CartShipping?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.endObject()
    }
}
