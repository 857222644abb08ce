/*
 * Reads and writes WishListDataRequest as a JSON object keyed name, customer_id and items. One
 * String adapter serves both text fields, and a separate adapter handles the item list. Reading
 * fills nullable locals while walking the object, then fills any key it did not see from the data
 * class defaults. Writing always emits all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WishListDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WishListDataRequest>() {
    /**
     * Indexes here match the when branches in fromJson: 0 is name, 1 is customer_id and 2 is
     * items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "customer_id",
        "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val listOfWishListItemDataRequestAdapter:
            JsonAdapter<List<WishListItemDataRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WishListItemDataRequest::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WishListDataRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): WishListDataRequest {
        var name: String? = null
        var customerId: String? = null
        var items: List<WishListItemDataRequest>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws, unlike an absent key, which
                // falls back to its default below.
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                1 -> customerId = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'customerId' was null at ${reader.path}")
                2 -> items = listOfWishListItemDataRequestAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys take the data class defaults, so {"name":"Gifts"} yields name Gifts with an
        // empty customerId and an empty items list.
        return WishListDataRequest().copy(
            name = name ?: WishListDataRequest().name,
            customerId = customerId ?: WishListDataRequest().customerId,
            items = items ?: WishListDataRequest().items,
        )
    }

    override fun toJson(writer: JsonWriter, value: WishListDataRequest?) {
        // This adapter rejects null itself, so callers must wrap it with nullSafe to write a null
        // value.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("customer_id")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("items")
        listOfWishListItemDataRequestAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
