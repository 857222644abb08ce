/*
 * Reads and writes ShippingInformationRequest as a single-key JSON object whose addressInformation
 * value goes to a ShippingInformation adapter obtained from Moshi at construction. Unlike the
 * nested fields, this key has no default: reading fails when it is missing or null, and unknown
 * keys are skipped.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingInformationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingInformationRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("addressInformation")

  private val shippingInformationAdapter: JsonAdapter<ShippingInformation> =
      moshi.adapter(ShippingInformation::class.java, emptySet(), "shippingInformation")

  override fun fromJson(reader: JsonReader): ShippingInformationRequest {
    reader.beginObject()
    var shippingInformation: ShippingInformation? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shippingInformation = shippingInformationAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'shippingInformation' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no default to fall back on, a missing addressInformation throws here, e.g. input {}
    // fails after endObject, with the reader's path in the message.
    return ShippingInformationRequest(
        shippingInformation = shippingInformation ?: throw
            JsonDataException("Required property 'shippingInformation' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ShippingInformationRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is addressInformation, not the Kotlin property name shippingInformation.
    writer.name("addressInformation")
    shippingInformationAdapter.toJson(writer, value.shippingInformation)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShippingInformationRequest)"
}
