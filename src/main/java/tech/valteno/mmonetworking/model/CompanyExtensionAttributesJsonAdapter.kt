/*
 * Reads and writes CompanyExtensionAttributes as JSON objects with snake_case keys, handing each
 * value to a Moshi adapter for its type. Reading gathers values into nullable locals and fills in
 * missing keys with the data class defaults. Writing always emits all three keys in the same
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class CompanyExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyExtensionAttributes>() {
  /**
   * The order of these keys sets the indexes that selectName returns and that the when branches in
   * fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_subscribed", "quote_config",
      "company_type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSubscribed")

  private val companyQuoteConfigAdapter: JsonAdapter<CompanyQuoteConfig> =
      moshi.adapter<CompanyQuoteConfig>(CompanyQuoteConfig::class.java, emptySet(),
      "companyQuoteConfig")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "companyType")

  override fun fromJson(reader: JsonReader): CompanyExtensionAttributes {
    var isSubscribed: Boolean? = null
    var companyQuoteConfig: CompanyQuoteConfig? = null
    var companyType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null throws here instead of falling back to the
        // default; only a key that is absent gets the default.
        0 -> isSubscribed = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isSubscribed' was null at ${reader.path}")
        1 -> companyQuoteConfig = companyQuoteConfigAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'companyQuoteConfig' was null at ${reader.path}")
        2 -> companyType = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'companyType' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its whole value, including any nested object, are consumed so the
          // loop can go on to the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: the input {"is_subscribed":true} yields isSubscribed true, a default
    // CompanyQuoteConfig and an empty companyType.
    return CompanyExtensionAttributes(
        isSubscribed = isSubscribed ?: false,
        companyQuoteConfig = companyQuoteConfig ?: CompanyQuoteConfig(),
        companyType = companyType ?: ""
        )
  }

  override fun toJson(writer: JsonWriter, value: CompanyExtensionAttributes?) {
    // A null value is rejected; the error text points to nullSafe, which writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_subscribed")
    booleanAdapter.toJson(writer, value.isSubscribed)
    writer.name("quote_config")
    companyQuoteConfigAdapter.toJson(writer, value.companyQuoteConfig)
    writer.name("company_type")
    stringAdapter.toJson(writer, value.companyType)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CompanyExtensionAttributes").append(')') }
}
