/*
 * Converts TopsBoxAddCartItemRequest to and from a JSON object with a single key, "cartItem",
 * which holds the nested detail request. The nested value is handed to an adapter that is taken
 * from the Moshi instance once, at construction. When reading, the key must be present and
 * non-null. When writing, a null request is rejected.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class TopsBoxAddCartItemRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsBoxAddCartItemRequest>() {
  /**
   * selectName returns the position of a name in this list, so branch 0 in fromJson means
   * "cartItem". Reordering these names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

  private val topsBoxAddCartItemDetailRequestAdapter:
      JsonAdapter<TopsBoxAddCartItemDetailRequest> =
      moshi.adapter<TopsBoxAddCartItemDetailRequest>(TopsBoxAddCartItemDetailRequest::class.java,
      emptySet(), "addCartItemDetailRequest")

  override fun fromJson(reader: JsonReader): TopsBoxAddCartItemRequest {
    var addCartItemDetailRequest: TopsBoxAddCartItemDetailRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, naming the property and path. If "cartItem"
        // appears twice, the later value replaces the earlier one.
        0 -> addCartItemDetailRequest =
            topsBoxAddCartItemDetailRequestAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'addCartItemDetailRequest' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor parameter has no default, so an object without "cartItem", such as {},
    // throws here instead of building a request.
    return TopsBoxAddCartItemRequest(
        addCartItemDetailRequest = addCartItemDetailRequest ?: throw
            JsonDataException("Required property 'addCartItemDetailRequest' missing at ${reader.path}")
        )
  }

  override fun toJson(writer: JsonWriter, value: TopsBoxAddCartItemRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItem")
    topsBoxAddCartItemDetailRequestAdapter.toJson(writer, value.addCartItemDetailRequest)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TopsBoxAddCartItemRequest").append(')') }
}
