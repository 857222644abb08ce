/*
 * Reads and writes AddCartItemDetailRequest as JSON through Moshi, mapping the keys sku, qty,
 * quote_id, product_option and extension_attributes to the Kotlin properties. Each field is parsed
 * by an adapter obtained once from the Moshi instance in the constructor, and one String adapter
 * serves both sku and quote_id. fromJson collects values into nullable locals while walking the
 * object and builds the request only after endObject, so required fields are checked once the
 * whole object is consumed. For a non-null value, toJson writes all five keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import tech.valteno.mmonetworking.model.AddCartItemDetailRequestExtensionAttributes
import tech.valteno.mmonetworking.model.CartProductOption

class AddCartItemDetailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddCartItemDetailRequest>() {
    /**
     * These positions fix the when branches in fromJson: sku is 0, qty 1, quote_id 2,
     * product_option 3 and extension_attributes 4. Reordering this list without changing the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "qty", "quote_id",
            "product_option", "extension_attributes")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "quantity")
    private val cartProductOptionAdapter: JsonAdapter<CartProductOption> =
            moshi.adapter(CartProductOption::class.java, emptySet(), "productOption")
    private val addCartItemDetailRequestExtensionAttributesAdapter:
            JsonAdapter<AddCartItemDetailRequestExtensionAttributes> =
            moshi.adapter(AddCartItemDetailRequestExtensionAttributes::class.java, emptySet(),
            "addCartItemDetailRequestExtensionAttributes")

    override fun fromJson(reader: JsonReader): AddCartItemDetailRequest {
        var sku: String? = null
        var quantity: Int? = null
        var cartId: String? = null
        var productOption: CartProductOption? = null
        var addCartItemDetailRequestExtensionAttributes:
                AddCartItemDetailRequestExtensionAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last one wins; for
            // example {"qty":1,"qty":3} yields quantity 3.
            when (reader.selectName(options)) {
                0 -> {
                    sku = stringAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'sku' was null at " +
                            reader.path)
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'quantity' was null at " +
                            reader.path)
                }
                2 -> {
                    cartId = stringAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'cartId' was null at " +
                            reader.path)
                }
                // An explicit null for product_option is an error. An absent key is not: it falls
                // back to the default when the request is built.
                3 -> {
                    productOption = cartProductOptionAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'productOption' was null at " +
                            reader.path)
                }
                4 -> {
                    addCartItemDetailRequestExtensionAttributes =
                            addCartItemDetailRequestExtensionAttributesAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'addCartItemDetailRequestExtensionAttributes' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This runs after skipName has consumed the unmatched key that selectName left
                    // pending. It discards that key's value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If sku, qty or quote_id is absent, a JsonDataException is thrown. The two optional
        // fields get fresh default instances, matching the data class defaults.
        return AddCartItemDetailRequest(
                sku = sku ?: throw JsonDataException("Required property 'sku' missing at ${reader.path}"),
                quantity = quantity ?: throw JsonDataException("Required property 'quantity' missing at ${reader.path}"),
                cartId = cartId ?: throw JsonDataException("Required property 'cartId' missing at ${reader.path}"),
                productOption = productOption ?: CartProductOption(),
                addCartItemDetailRequestExtensionAttributes = addCartItemDetailRequestExtensionAttributes ?: AddCartItemDetailRequestExtensionAttributes()
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCartItemDetailRequest?) {
        // Null is rejected here; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("qty")
        intAdapter.toJson(writer, value.quantity)
        writer.name("quote_id")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("product_option")
        cartProductOptionAdapter.toJson(writer, value.productOption)
        writer.name("extension_attributes")
        addCartItemDetailRequestExtensionAttributesAdapter.toJson(writer,
                value.addCartItemDetailRequestExtensionAttributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AddCartItemDetailRequest").append(')')
    }
}
