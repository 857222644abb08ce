/*
 * Converts TopsBoxDebitCardValidatorItem to and from a JSON object with the keys BankName, BIN,
 * Country and type. fromJson reads each known key into a local variable and skips any other key.
 * It then lays the values it read over a default-constructed item, so a missing key keeps that
 * item's default. toJson writes all four properties in a fixed order. Both directions share one
 * String adapter taken from the Moshi instance at construction.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopsBoxDebitCardValidatorItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsBoxDebitCardValidatorItem>() {
  /**
   * The order of these names matters. selectName returns the index of the matched name, and the
   * when branches in fromJson expect 0 to 3 to mean BankName, BIN, Country and type, in that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BankName",
      "BIN",
      "Country",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bankName")

  override fun fromJson(reader: JsonReader): TopsBoxDebitCardValidatorItem {
    reader.beginObject()
    var bankName: String? = null
    var bIN: String? = null
    var country: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit JSON null fails the whole read instead of falling
        // back to the default.
        0 -> bankName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'bankName' was null at ${reader.path}")
        1 -> bIN = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'bIN' was null at ${reader.path}")
        2 -> country = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'country' was null at ${reader.path}")
        3 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = TopsBoxDebitCardValidatorItem()
    // Only the fields that were read replace the defaults. For example, an object holding only BIN
    // yields the default bankName, country and type.
    return result.copy(
        bankName = bankName ?: result.bankName,
        BIN = bIN ?: result.BIN,
        country = country ?: result.country,
        type = type ?: result.type
        )
  }

  override fun toJson(writer: JsonWriter, value: TopsBoxDebitCardValidatorItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BankName")
    stringAdapter.toJson(writer, value.bankName)
    writer.name("BIN")
    stringAdapter.toJson(writer, value.BIN)
    writer.name("Country")
    stringAdapter.toJson(writer, value.country)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopsBoxDebitCardValidatorItem)"
}
