/*
 * Converts ReplaceCartItemRequest to and from JSON with Moshi, handing the list of detail requests
 * to a list adapter obtained from the given Moshi instance. Reading walks the object's keys, keeps
 * only "cartItems" and skips every other key. After the loop, the key must have been present and
 * non-null.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReplaceCartItemRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReplaceCartItemRequest>() {
  /**
   * Index 0 from selectName means "cartItems"; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartItems")

  private val listOfReplaceCartItemDetailRequestAdapter:
      JsonAdapter<List<ReplaceCartItemDetailRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReplaceCartItemDetailRequest::class.java), emptySet(), "replaceCartItemDetailRequests")

  public override fun fromJson(reader: JsonReader): ReplaceCartItemRequest {
    var replaceCartItemDetailRequests: List<ReplaceCartItemDetailRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, and a repeated key overwrites the earlier list.
        0 -> replaceCartItemDetailRequests =
            listOfReplaceCartItemDetailRequestAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'replaceCartItemDetailRequests' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared the variable is still null, so construction fails with a
    // missing-property error instead.
    return ReplaceCartItemRequest(
        replaceCartItemDetailRequests = replaceCartItemDetailRequests ?: throw
            JsonDataException("Required property 'replaceCartItemDetailRequests' missing at " + reader.path)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReplaceCartItemRequest?) {
    // Null values are rejected, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItems")
    listOfReplaceCartItemDetailRequestAdapter.toJson(writer, value.replaceCartItemDetailRequests)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReplaceCartItemRequest").append(')') }
}
