/*
 * Converts a WishListRequest to and from a JSON object with the single key "wishlistData", handing
 * the nested value to an adapter taken from the Moshi instance. Reading collects that value, skips
 * any other keys, and fills an absent key from a default-constructed WishListRequest through copy.
 * Writing always emits the key.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WishListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WishListRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so "wishlistData" maps to
   * branch 0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wishlistData")

  private val wishListDataRequestAdapter: JsonAdapter<WishListDataRequest> =
      moshi.adapter(WishListDataRequest::class.java, emptySet(), "wishListDataRequest")

  override fun toString(): String = "GeneratedJsonAdapter(WishListRequest)"

  override fun fromJson(reader: JsonReader): WishListRequest {
    var wishListDataRequest: WishListDataRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the key throws, while a missing key falls back to the default
        // below. If the key appears twice, the later value wins.
        0 -> wishListDataRequest = wishListDataRequestAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'wishListDataRequest' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = WishListRequest()
    // For example, {"other": 1} skips "other", leaves the local null and returns the defaults of
    // WishListRequest() unchanged.
    return result.copy(wishListDataRequest ?: result.wishListDataRequest)
  }

  override fun toJson(writer: JsonWriter, value: WishListRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wishlistData")
    wishListDataRequestAdapter.toJson(writer, value.wishListDataRequest)
    writer.endObject()
  }
}
