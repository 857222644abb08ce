/*
 * Converts CartItem to and from a JSON object with Moshi, mapping nine snake_case keys onto the
 * model's properties. Delegate adapters are obtained from the supplied Moshi instance at
 * construction, and the nested extension_attributes and product_option values are passed to
 * whatever CartItemExtensionAttribute and CartProductOption adapters Moshi resolves. fromJson
 * collects each recognised key into a nullable local and builds a CartItem, taking values for
 * absent keys from a no-argument CartItem. toJson writes all nine keys in options order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartItem>() {
    /**
     * Each name's index, from 0 for product_type to 8 for product_option, is what selectName
     * returns, and it must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_type",
        "item_id", "price", "qty", "quote_id", "name", "extension_attributes", "sku",
        "product_option"
    )

    /**
     * This adapter is shared by productType, quoteId, name and sku.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "productType"
    )

    /**
     * It is requested for the primitive int type and decodes both item_id and qty.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "itemId"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(),
        "price"
    )

    private val cartItemExtensionAttributeAdapter: JsonAdapter<CartItemExtensionAttribute> =
        moshi.adapter(
            CartItemExtensionAttribute::class.java,
            emptySet(),
            "extensionAttributes"
        )

    private val cartProductOptionAdapter: JsonAdapter<CartProductOption> =
        moshi.adapter(CartProductOption::class.java, emptySet(), "productOption")

    /**
     * A local that is still null after the loop means its key was absent. If a key is repeated,
     * its last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): CartItem {
        var productType: String? = null
        var itemId: Int? = null
        var price: Double? = null
        var qty: Int? = null
        var quoteId: String? = null
        var name: String? = null
        var extensionAttributes: CartItemExtensionAttribute? = null
        var sku: String? = null
        var productOption: CartProductOption? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"qty":2,"foo":{}}, "qty" matches index 3 and is read with intAdapter. "foo"
            // returns -1, so its name and whole object value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productType = stringAdapter.fromJson(reader)
                    // A present key whose value decodes to null is rejected with the reader path
                    // rather than replaced by a default. Every branch below does the same.
                    if (productType == null) {
                        throw JsonDataException("Non-null value 'productType' was null at ${reader.path}")
                    }
                }
                1 -> {
                    itemId = intAdapter.fromJson(reader)
                    if (itemId == null) {
                        throw JsonDataException("Non-null value 'itemId' was null at ${reader.path}")
                    }
                }
                2 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                    }
                }
                3 -> {
                    qty = intAdapter.fromJson(reader)
                    if (qty == null) {
                        throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                    }
                }
                4 -> {
                    quoteId = stringAdapter.fromJson(reader)
                    if (quoteId == null) {
                        throw JsonDataException("Non-null value 'quoteId' was null at ${reader.path}")
                    }
                }
                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                    }
                }
                6 -> {
                    // Parsing of the nested object is fully delegated, so any exception raised
                    // inside it propagates out of this call.
                    extensionAttributes = cartItemExtensionAttributeAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw JsonDataException(
                            "Non-null value 'extensionAttributes' was null at ${reader.path}"
                        )
                    }
                }
                7 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                    }
                }
                8 -> {
                    productOption = cartProductOptionAdapter.fromJson(reader)
                    if (productOption == null) {
                        throw JsonDataException("Non-null value 'productOption' was null at ${reader.path}")
                    }
                }
            }
        }
        reader.endObject()


        // For {"qty":2}, the result has qty 2 and every other property taken from CartItem(). Each
        // fallback constructs a separate default CartItem.
        return CartItem(
            productType = productType ?: CartItem().productType,
            itemId = itemId ?: CartItem().itemId,
            price = price ?: CartItem().price,
            qty = qty ?: CartItem().qty,
            quoteId = quoteId ?: CartItem().quoteId,
            name = name ?: CartItem().name,
            extensionAttributes = extensionAttributes ?: CartItem().extensionAttributes,
            sku = sku ?: CartItem().sku,
            productOption = productOption ?: CartItem().productOption
        )
    }

    /**
     * A null value throws a NullPointerException, so callers that need nullable writes wrap this
     * adapter with nullSafe(). All nine keys are always written.
     */
    override fun toJson(writer: JsonWriter, value: CartItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_type")
        stringAdapter.toJson(writer, value.productType)
        writer.name("item_id")
        intAdapter.toJson(writer, value.itemId)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.name("quote_id")
        stringAdapter.toJson(writer, value.quoteId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("extension_attributes")
        // The nested object is written by the delegate adapter, inside the value slot opened by
        // the name above.
        cartItemExtensionAttributeAdapter.toJson(writer, value.extensionAttributes)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("product_option")
        cartProductOptionAdapter.toJson(writer, value.productOption)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartItem)"
}
