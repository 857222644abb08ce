/*
 * Maps a wish-list JSON object to the WishList data class and back with Moshi. Four child adapters
 * come from the Moshi instance at construction: an Int adapter shared by wishlist_id, customer_id,
 * visibility and shared, a String adapter shared by name and sharing_code, a ZonedDateTime
 * adapter, and a list adapter. The list adapter hands each nested item to the adapter Moshi
 * resolves for WishListItem. fromJson gathers known keys into nullable locals and then overlays
 * them on a default WishList, while toJson writes all eight keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class WishListJsonAdapter(moshi: Moshi) : JsonAdapter<WishList>() {
    /**
     * Positions 0 to 7 here are the branch numbers in fromJson, so this list and the when must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wishlist_id", "customer_id",
        "name", "sharing_code", "updated_at", "visibility", "shared", "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "wishListId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The timestamp key is updated_at in JSON but the property is updateAt. The two are paired
     * only by options index 4 and by the name written in toJson.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
        emptySet(), "updateAt")

    private val listOfWishListItemAdapter: JsonAdapter<List<WishListItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, WishListItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): WishList {
        var wishListId: Int? = null
        var customerId: Int? = null
        var name: String? = null
        var sharingCode: String? = null
        var updateAt: ZonedDateTime? = null
        var visibility: Int? = null
        var shared: Int? = null
        var items: List<WishListItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any listed key holding JSON null aborts the parse with JsonDataException. An
                // absent key is tolerated and keeps its default.
                0 -> wishListId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'wishListId' was null at " + reader.path)
                1 -> customerId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customerId' was null at " + reader.path)
                2 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at " + reader.path)
                3 -> sharingCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sharingCode' was null at " + reader.path)
                4 -> updateAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'updateAt' was null at " + reader.path)
                5 -> visibility = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'visibility' was null at " + reader.path)
                6 -> shared = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shared' was null at " + reader.path)
                7 -> items = listOfWishListItemAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'items' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown key and its whole value, including nested objects or
                    // arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Needs every WishList parameter to have a default. For {"wishlist_id":7} the result
        // equals WishList() with wishListId set to 7.
        val result = WishList()
        return result.copy(
            wishListId = wishListId ?: result.wishListId,
            customerId = customerId ?: result.customerId,
            name = name ?: result.name,
            sharingCode = sharingCode ?: result.sharingCode,
            updateAt = updateAt ?: result.updateAt,
            visibility = visibility ?: result.visibility,
            shared = shared ?: result.shared,
            items = items ?: result.items
        )
    }

    /**
     * Throws on a null WishList instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: WishList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wishlist_id")
        intAdapter.toJson(writer, value.wishListId)
        writer.name("customer_id")
        intAdapter.toJson(writer, value.customerId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sharing_code")
        stringAdapter.toJson(writer, value.sharingCode)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value.updateAt)
        writer.name("visibility")
        intAdapter.toJson(writer, value.visibility)
        writer.name("shared")
        intAdapter.toJson(writer, value.shared)
        writer.name("items")
        listOfWishListItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "WishList" + ")"
    }
}
