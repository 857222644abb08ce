/*
 * Converts ShippingAssignment to and from a JSON object with the keys "shipping" and "items". Each
 * value goes to a nested adapter that the Moshi instance supplies at construction. Reading holds
 * each matched value in a nullable local, skips unknown keys, and builds the object only at the
 * end, so any key absent from the input takes the data class default. Writing always emits both
 * keys, "shipping" first.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingAssignmentJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAssignment>() {
    /**
     * The position in this list is what selectName returns: 0 for "shipping" and 1 for "items".
     * The when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipping", "items")
    private val shippingAdapter: JsonAdapter<Shipping> = moshi.adapter(Shipping::class.java, emptySet(), "shipping")
    private val listOfCartItemAdapter: JsonAdapter<List<CartItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java), emptySet(), "items")
    override fun fromJson(reader: JsonReader): ShippingAssignment {
        var shipping: tech.valteno.mmonetworking.model.Shipping? = null
        var items: List<tech.valteno.mmonetworking.model.CartItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws rather than falling back to the default. If a
                // key appears twice, the later value overwrites the earlier one.
                0 -> shipping = shippingAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shipping' was null at ${reader.path}")
                1 -> items = listOfCartItemAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                -1 -> {
                    // An unrecognized key such as "extra": 1 is dropped together with its whole
                    // value, even when that value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"shipping": {...}} alone yields that shipping with an empty items list, and {}
        // yields a default Shipping() with empty items.
        return ShippingAssignment(
                shipping = shipping ?: ShippingAssignment().shipping,
                items = items ?: ShippingAssignment().items
                )
    }

    override fun toJson(writer: JsonWriter, value: ShippingAssignment?) {
        if (value == null) {
            // Null is not written as a JSON null. Callers that need nullable output must use the
            // nullSafe wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipping")
        shippingAdapter.toJson(writer, value.shipping)
        writer.name("items")
        listOfCartItemAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShippingAssignment)"
}
