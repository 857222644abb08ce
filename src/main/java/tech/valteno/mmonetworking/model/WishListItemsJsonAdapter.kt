/*
 * Reads and writes the single-key object {"items": [...]} as WishListItems. Each element is handed
 * to whatever adapter Moshi supplies for WishListItem. Reading skips unknown keys and keeps the
 * empty default list when items is absent, while writing always emits the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WishListItemsJsonAdapter(moshi: Moshi) : JsonAdapter<WishListItems>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfWishListItemAdapter: JsonAdapter<List<WishListItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WishListItem::class.java),
        emptySet(), "items")

    /**
     * An explicit "items": null throws JsonDataException, while a missing items key yields an
     * empty list. If the key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): WishListItems {
        var items: List<WishListItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfWishListItemAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'items' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = WishListItems()
        return result.copy(
            items = items ?: result.items
        )
    }

    /**
     * A null wrapper throws here, so callers that need JSON null must use nullSafe() on this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: WishListItems?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfWishListItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "WishListItems" + ")"
    }
}
