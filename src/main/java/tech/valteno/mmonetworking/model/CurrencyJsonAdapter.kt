/*
 * Converts Currency to and from JSON with Moshi. fromJson walks the object once. It matches each
 * key against the options table by index and decodes values through one shared int adapter or one
 * shared string adapter. Keys that are absent fall back to 0 or an empty string. toJson writes all
 * eight keys in a fixed order. Both value adapters are obtained once, at construction, from the
 * given Moshi instance.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("RedundantVisibilityModifier", "unused")
public class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  /**
   * selectName returns the position in this list, so the order here must match the 0 to 7 branches
   * in fromJson; reordering it would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_to_base_rate",
      "base_to_quote_rate",
      "store_currency_code",
      "store_to_quote_rate",
      "base_to_global_rate",
      "base_currency_code",
      "quote_currency_code",
      "global_currency_code")

  /**
   * Reused for all four rate fields, not only storeToBaseRate.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "storeToBaseRate")

  /**
   * Shared by all four currency-code fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeCurrencyCode")

  /**
   * Yields a 30-character label; 39 is only the starting buffer capacity.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Currency").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Currency {
    // Nullable locals record which keys were seen; null here means absent, and the default
    // replaces it after the loop.
    var storeToBaseRate: Int? = null
    var baseToQuoteRate: Int? = null
    var storeCurrencyCode: String? = null
    var storeToQuoteRate: Int? = null
    var baseToGlobalRate: Int? = null
    var baseCurrencyCode: String? = null
    var quoteCurrencyCode: String? = null
    var globalCurrencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected with the reader path, unlike a missing key, which
        // falls back to a default.
        0 -> storeToBaseRate = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeToBaseRate' was null at ${reader.path}")
        1 -> baseToQuoteRate = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseToQuoteRate' was null at ${reader.path}")
        2 -> storeCurrencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeCurrencyCode' was null at ${reader.path}")
        3 -> storeToQuoteRate = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeToQuoteRate' was null at ${reader.path}")
        4 -> baseToGlobalRate = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseToGlobalRate' was null at ${reader.path}")
        5 -> baseCurrencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseCurrencyCode' was null at ${reader.path}")
        6 -> quoteCurrencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'quoteCurrencyCode' was null at ${reader.path}")
        7 -> globalCurrencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'globalCurrencyCode' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, so an unknown key is ignored
          // whatever its value type.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"store_currency_code":"EUR","extra":1} yields storeCurrencyCode EUR, all rates 0
    // and the other codes empty.
    return Currency(
        storeToBaseRate = storeToBaseRate ?: 0,
        baseToQuoteRate = baseToQuoteRate ?: 0,
        storeCurrencyCode = storeCurrencyCode ?: "",
        storeToQuoteRate = storeToQuoteRate ?: 0,
        baseToGlobalRate = baseToGlobalRate ?: 0,
        baseCurrencyCode = baseCurrencyCode ?: "",
        quoteCurrencyCode = quoteCurrencyCode ?: "",
        globalCurrencyCode = globalCurrencyCode ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value: Currency?) {
    if (value == null) {
      // Only non-null values are written here; wrapping with nullSafe lets the adapter emit JSON
      // null instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written in this order, defaults included, so the output never
    // omits a field.
    writer.beginObject()
    writer.name("store_to_base_rate")
    intAdapter.toJson(writer, value.storeToBaseRate)
    writer.name("base_to_quote_rate")
    intAdapter.toJson(writer, value.baseToQuoteRate)
    writer.name("store_currency_code")
    stringAdapter.toJson(writer, value.storeCurrencyCode)
    writer.name("store_to_quote_rate")
    intAdapter.toJson(writer, value.storeToQuoteRate)
    writer.name("base_to_global_rate")
    intAdapter.toJson(writer, value.baseToGlobalRate)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value.baseCurrencyCode)
    writer.name("quote_currency_code")
    stringAdapter.toJson(writer, value.quoteCurrencyCode)
    writer.name("global_currency_code")
    stringAdapter.toJson(writer, value.globalCurrencyCode)
    writer.endObject()
  }
}
