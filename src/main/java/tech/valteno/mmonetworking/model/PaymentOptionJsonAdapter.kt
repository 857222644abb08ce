/*
 * Converts PaymentOption to and from a JSON object with string fields "code" and "payment" using
 * Moshi. Reading matches each key against the options list, skips unknown keys, and fills any
 * absent field from a default-constructed PaymentOption. Writing emits both fields in a fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "payment")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentOption)"

  override fun fromJson(reader: JsonReader): PaymentOption {
    var code: String? = null
    var payment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 for "code", 1 for "payment", -1 for
      // anything else.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of falling back to the default value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'code' was null at ${reader.path}")
        1 -> payment = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'payment' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = PaymentOption()
    // For example, {"code":"x"} yields a copy of the default with only code set to "x".
    return result.copy(code = code ?: result.code, payment = payment ?: result.payment)
  }

  override fun toJson(writer: JsonWriter, value: PaymentOption?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("payment")
    stringAdapter.toJson(writer, value.payment)
    writer.endObject()
  }
}
