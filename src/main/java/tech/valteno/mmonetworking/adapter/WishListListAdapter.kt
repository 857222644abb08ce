/*
 * Converts between a JSON array of wishlist items and a Kotlin list using Moshi. Reading hands
 * each array element to Moshi's adapter for WishListItem. Writing builds every item object by hand
 * under snake_case keys, formats the added-at time as UTC text, and nests custom attributes as an
 * array of objects whose values go through the MultiTypeValue adapter.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.WishListItem

class WishListListAdapter(private val moshi: Moshi): JsonAdapter<List<WishListItem>>() {

  companion object

  @FromJson
  override fun fromJson(reader: JsonReader): List<WishListItem> {

    // A JSON null becomes an empty list; skipValue consumes the null so the reader is left after
    // it.
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.skipValue()
      return emptyList()
    }

    val adapter = moshi.adapter(WishListItem::class.java)
    val listResult = mutableListOf<WishListItem>()

    reader.beginArray()
    while (reader.hasNext()) {
      val result = adapter.fromJson(reader)

      // Elements that decode to null, such as a literal null in the array, are dropped, so the
      // list can be shorter than the JSON array.
      result?.let { item ->
        listResult.add(item)
      }
    }
    reader.endArray()

    return listResult
  }

  /**
   * Always writes an array; a null attribute list gives an empty array rather than a JSON null.
   */
  private fun JsonWriter.writeCustomAttributes(customAttributes: List<CustomAttribute>?) = apply {
    beginArray()

    val adapter = moshi.adapter(MultiTypeValue::class.java)

    customAttributes?.let { attrs ->
      attrs.forEach { value ->
        beginObject()
        name("attribute_code").value(value.attributeCode)
        name("name").value(value.name)
        // The value is handed to the MultiTypeValue adapter right after its name, so that adapter
        // must write exactly one JSON value.
        name("value").apply {
          adapter.toJson(this, value.value)
        }
        endObject()
      }
    }

    endArray()
  }

  @ToJson
  override fun toJson(writer: JsonWriter, value: List<WishListItem>?) {
    writer.beginArray()
    // This must match the pattern in ZonedDateTimeAdapter so that written times can be parsed
    // back.
    val formatter = DateTimeFormatter
      .ofPattern("yyyy-MM-dd HH:mm:ss")
      .withZone(ZoneOffset.UTC)

    // A null list still produces an empty array, because the array is opened and closed outside
    // this block.
    value?.let { items ->
      items.forEach { item ->
        writer.beginObject()
          .name("wishlist_item_id").value(item.wishListItemId)
          .name("wishlist_id").value(item.wishListId)
          .name("product_id").value(item.productId)
          .name("store_id").value(item.storeId)
          .name("added_at").value(item.addedAt.format(formatter))
          .name("description").value(item.description)
          .name("qty").value(item.qty)
          .name("sku").value(item.sku)
          .name("product_name").value(item.productName)
          .name("custom_attributes").writeCustomAttributes(item.customAttributes)
        .endObject()
      }
    }
    writer.endArray()
  }
}
