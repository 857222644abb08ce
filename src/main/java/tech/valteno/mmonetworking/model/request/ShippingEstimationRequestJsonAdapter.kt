/*
 * Converts a ShippingEstimationRequest to and from a JSON object whose "address" key holds a
 * ShippingAddress, which a nested Moshi adapter reads and writes. fromJson reads each name, keeps
 * "address" and skips others, then fails if the address was never set; toJson writes only that one
 * key.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import tech.valteno.mmonetworking.model.ShippingAddress

class ShippingEstimationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingEstimationRequest>() {
  /**
   * The JSON key is "address" while the Kotlin property is shippingAddress, so selectName index 0
   * maps one to the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val shippingAddressAdapter: JsonAdapter<ShippingAddress> =
      moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

  override fun fromJson(reader: JsonReader): ShippingEstimationRequest {
    var shippingAddress: ShippingAddress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "address" throws immediately with the reader path.
          shippingAddress = shippingAddressAdapter.fromJson(reader) ?:
              throw JsonDataException("Non-null value 'shippingAddress' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The property has no default, so a missing key throws; for example {"other":1} is skipped
    // fully and then fails here.
    return ShippingEstimationRequest(
        shippingAddress = shippingAddress ?:
            throw JsonDataException("Required property 'shippingAddress' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ShippingEstimationRequest?) {
    // Nullable values must be written through the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("address")
    shippingAddressAdapter.toJson(writer, value.shippingAddress)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ShippingEstimationRequest").append(')') }
}
