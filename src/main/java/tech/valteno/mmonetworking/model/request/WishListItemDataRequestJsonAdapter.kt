/*
 * Reads and writes WishListItemDataRequest as a flat JSON object through Moshi. fromJson collects
 * each known key into a nullable local, skips unknown keys, then fills the gaps from a default
 * instance. toJson always writes all six keys in a fixed order. The field adapters are fetched
 * once, when the adapter is built, and reused on every call.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.model.CustomAttribute

class WishListItemDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListItemDataRequest>() {
    /**
     * The order of these keys sets the indices that selectName returns below: 0 for wishlist_id
     * through 5 for custom_attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wishlist_id",
        "product_id", "store_id", "description", "qty", "custom_attributes")
    /**
     * This one Int adapter serves wishListId, productId and storeId; the String adapter below
     * likewise serves both description and qty.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "wishListId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")
    /**
     * Built from the parameterized type List<CustomAttribute>, so each element is decoded by
     * whatever adapter Moshi holds for CustomAttribute.
     */
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        CustomAttribute::class.java), emptySet(), "customAttributes")

    override fun fromJson(reader: JsonReader): WishListItemDataRequest {
        // A local left null here means the key was absent, which is different from an explicit
        // JSON null: that case throws instead.
        var wishListId: Int? = null
        var productId: Int? = null
        var storeId: Int? = null
        var description: String? = null
        var qty: String? = null
        var customAttributes: List<CustomAttribute>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value wins, because each match simply overwrites
            // the local.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null, for example {"wishlist_id": null}, is rejected with the
                    // reader path instead of falling back to 0.
                    wishListId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'wishListId' was null at ${reader.path}")
                }
                1 -> {
                    productId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'productId' was null at ${reader.path}")
                }
                2 -> {
                    storeId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'storeId' was null at ${reader.path}")
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'description' was null at ${reader.path}")
                }
                4 -> {
                    qty = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'qty' was null at ${reader.path}")
                }
                5 -> {
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'customAttributes' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown keys and their values, however deeply nested, are discarded, so
                    // extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = WishListItemDataRequest()
        // Each missing key takes its default: an input of only {"qty":"2"} gives all three ids as
        // 0, an empty description and an empty attribute list.
        return result.copy(wishListId = wishListId ?: result.wishListId,
            productId = productId ?: result.productId,
            storeId = storeId ?: result.storeId,
            description = description ?: result.description,
            qty = qty ?: result.qty,
            customAttributes = customAttributes ?: result.customAttributes)
    }

    override fun toJson(writer: JsonWriter, value: WishListItemDataRequest?) {
        // A null value throws instead of writing JSON null; callers that need nulls must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wishlist_id")
        intAdapter.toJson(writer, value.wishListId)
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("qty")
        stringAdapter.toJson(writer, value.qty)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WishListItemDataRequest" +
            ")"
}
