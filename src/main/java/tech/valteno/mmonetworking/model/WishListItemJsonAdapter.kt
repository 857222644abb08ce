/*
 * Converts between a wish-list item JSON object with snake_case keys and the WishListItem data
 * class using Moshi. Four child adapters are fetched once at construction and do the per-value
 * work: one Int adapter serves the four id keys, one String adapter serves the four text keys, and
 * there is one adapter for the timestamp and one for the attribute list. Reading stores each known
 * key in a nullable local, skips unknown keys, and then overlays the values it found on a default
 * WishListItem. Writing emits all ten keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class WishListItemJsonAdapter(moshi: Moshi) : JsonAdapter<WishListItem>() {
    /**
     * Order matters here: selectName returns the position of the matched key, so 0 is
     * wishlist_item_id and 9 is custom_attributes. The when branches in fromJson depend on exactly
     * this order, so adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wishlist_item_id", "wishlist_id",
        "product_id", "store_id", "added_at", "description", "qty", "sku", "product_name",
        "custom_attributes")

    /**
     * Reused for all four integer keys, not only the one named in the label argument.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "wishListItemId")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
        emptySet(), "addedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * Types.newParameterizedType keeps the CustomAttribute element type, which List::class.java
     * alone would lose to erasure.
     */
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(),
        "customAttributes")

    override fun fromJson(reader: JsonReader): WishListItem {
        var wishListItemId: Int? = null
        var wishListId: Int? = null
        var productId: Int? = null
        var storeId: Int? = null
        var addedAt: ZonedDateTime? = null
        var description: String? = null
        var qty: String? = null
        var sku: String? = null
        var productName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with an explicit JSON null aborts the whole parse and reports the
                // reader path. An absent key instead falls back to the default. If a key repeats,
                // the last value wins.
                0 -> wishListItemId = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'wishListItemId' was null at " + reader.path)
                1 -> wishListId = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'wishListId' was null at " + reader.path)
                2 -> productId = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'productId' was null at " + reader.path)
                3 -> storeId = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'storeId' was null at " + reader.path)
                4 -> addedAt = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'addedAt' was null at " + reader.path)
                5 -> description = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'description' was null at " + reader.path)
                6 -> qty = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'qty' was null at " + reader.path)
                7 -> sku = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'sku' was null at " + reader.path)
                8 -> productName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'productName' was null at " + reader.path)
                9 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'customAttributes' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave the value
                    // to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Relies on every WishListItem constructor parameter having a default. For input
        // {"qty":"2"} the result is the default item with only qty replaced by "2".
        val result = WishListItem()
        return result.copy(
            wishListItemId = wishListItemId ?: result.wishListItemId,
            wishListId = wishListId ?: result.wishListId,
            productId = productId ?: result.productId,
            storeId = storeId ?: result.storeId,
            addedAt = addedAt ?: result.addedAt,
            description = description ?: result.description,
            qty = qty ?: result.qty,
            sku = sku ?: result.sku,
            productName = productName ?: result.productName,
            customAttributes = customAttributes ?: result.customAttributes
        )
    }

    /**
     * Every property is written and none is omitted. A null argument throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: WishListItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wishlist_item_id")
        intAdapter.toJson(writer, value.wishListItemId)
        writer.name("wishlist_id")
        intAdapter.toJson(writer, value.wishListId)
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("added_at")
        zonedDateTimeAdapter.toJson(writer, value.addedAt)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("qty")
        stringAdapter.toJson(writer, value.qty)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("product_name")
        stringAdapter.toJson(writer, value.productName)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.endObject()
    }

    /**
     * A fixed label naming the target type. It has no effect on reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "WishListItem" + ")"
    }
}
