/*
 * Reads and writes TopsBoxEncryptedCardInfo as a flat JSON object of seven string fields. fromJson
 * walks the object once, matches each key against options and stores the value in a nullable
 * local. Unknown keys are skipped together with their values. After endObject it builds a default
 * instance and passes each value it read, or that instance's default, to the constructor by
 * position. toJson does the reverse and always writes all seven keys.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopsBoxEncryptedCardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsBoxEncryptedCardInfo>() {
  /**
   * The index of each name here is its branch number in fromJson. Adding or reordering a key means
   * updating this list, the when branches and the constructor call together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encryptedCardInfo",
      "expYearCardInfo",
      "customerEmail",
      "maskedCardInfo",
      "customerName",
      "expMonthCardInfo",
      "errorDescription")

  /**
   * One String adapter serves every field, because all seven properties are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encryptedCardInfo")

  override fun fromJson(reader: JsonReader): TopsBoxEncryptedCardInfo {
    reader.beginObject()
    var encryptedCardInfo: String? = null
    var expYearCardInfo: String? = null
    var customerEmail: String? = null
    var maskedCardInfo: String? = null
    var customerName: String? = null
    var expMonthCardInfo: String? = null
    var errorDescription: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null throws JsonDataException with the reader's
        // path. Only an absent key falls back to the default.
        0 -> encryptedCardInfo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'encryptedCardInfo' was null at ${reader.path}")
        1 -> expYearCardInfo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'expYearCardInfo' was null at ${reader.path}")
        2 -> customerEmail = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerEmail' was null at ${reader.path}")
        3 -> maskedCardInfo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'maskedCardInfo' was null at ${reader.path}")
        4 -> customerName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerName' was null at ${reader.path}")
        5 -> expMonthCardInfo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'expMonthCardInfo' was null at ${reader.path}")
        6 -> errorDescription = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'errorDescription' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default instance only supplies fallbacks. For example, input with only maskedCardInfo
    // and customerName gives an object with those two values and defaults for the other five.
    val result = TopsBoxEncryptedCardInfo()
    // The arguments are positional, so they must follow the constructor's parameter order rather
    // than the options order. Here the two orders are the same.
    return TopsBoxEncryptedCardInfo(
      encryptedCardInfo ?: result.encryptedCardInfo,
      expYearCardInfo ?: result.expYearCardInfo,
      customerEmail ?: result.customerEmail,
      maskedCardInfo ?: result.maskedCardInfo,
      customerName ?: result.customerName,
      expMonthCardInfo ?: result.expMonthCardInfo,
      errorDescription ?: result.errorDescription
    )
  }

  override fun toJson(writer: JsonWriter, value: TopsBoxEncryptedCardInfo?) {
    if (value == null) {
      // A null value is rejected here. A caller that needs null output must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encryptedCardInfo")
    stringAdapter.toJson(writer, value.encryptedCardInfo)
    writer.name("expYearCardInfo")
    stringAdapter.toJson(writer, value.expYearCardInfo)
    writer.name("customerEmail")
    stringAdapter.toJson(writer, value.customerEmail)
    writer.name("maskedCardInfo")
    stringAdapter.toJson(writer, value.maskedCardInfo)
    writer.name("customerName")
    stringAdapter.toJson(writer, value.customerName)
    writer.name("expMonthCardInfo")
    stringAdapter.toJson(writer, value.expMonthCardInfo)
    writer.name("errorDescription")
    stringAdapter.toJson(writer, value.errorDescription)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopsBoxEncryptedCardInfo)"
}
