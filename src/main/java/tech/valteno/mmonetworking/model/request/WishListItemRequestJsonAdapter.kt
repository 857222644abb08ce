/*
 * Wraps a single WishListItemDataRequest under the JSON key itemData and hands the inner object to
 * Moshi's adapter for that type. fromJson ignores other keys and uses a default inner object when
 * itemData is absent; toJson always writes itemData.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WishListItemRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListItemRequest>() {
    /**
     * With a single option, selectName returns 0 for itemData and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemData")
    private val wishListItemDataRequestAdapter: JsonAdapter<WishListItemDataRequest> =
        moshi.adapter(WishListItemDataRequest::class.java, emptySet(), "wishListItemDataRequest")

    override fun fromJson(reader: JsonReader): WishListItemRequest {
        var wishListItemDataRequest: WishListItemDataRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "itemData": null throws; only a missing key falls back to the
                    // default.
                    wishListItemDataRequest = wishListItemDataRequestAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'wishListItemDataRequest' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = WishListItemRequest()
        // For input {}, the result holds a WishListItemDataRequest of all defaults: ids 0, empty
        // strings and an empty list.
        return result.copy(wishListItemDataRequest = wishListItemDataRequest ?: result.wishListItemDataRequest)
    }

    override fun toJson(writer: JsonWriter, value: WishListItemRequest?) {
        // A null value throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemData")
        wishListItemDataRequestAdapter.toJson(writer, value.wishListItemDataRequest)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WishListItemRequest" +
            ")"
}
