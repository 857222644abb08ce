/*
 * Converts a product promotion suggestion, made of a SKU string and a nested extension-attributes
 * object, to and from JSON. Reading skips unknown keys, rejects explicit nulls and falls back to
 * default values for absent keys. The nested object is handled by whatever adapter Moshi supplies
 * for that type.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionSuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionSuggestion>() {
  /**
   * Index 0 is sku and 1 is extension_attributes, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "extension_attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val promotionSuggestionExtensionAttributesAdapter:
      JsonAdapter<PromotionSuggestionExtensionAttributes> =
          moshi.adapter(PromotionSuggestionExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * For example {"sku": "A1"} yields sku "A1" with the default extension attributes, while {"sku":
   * null} throws JsonDataException.
   */
  override fun fromJson(reader: JsonReader): PromotionSuggestion {
    var sku: String? = null
    var extensionAttributes: PromotionSuggestionExtensionAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'sku' was null at ${reader.path}")
        1 -> extensionAttributes = promotionSuggestionExtensionAttributesAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A default instance is built to supply fallbacks, so both properties must have default
    // values.
    return PromotionSuggestion().copy(sku ?: PromotionSuggestion().sku,
        extensionAttributes ?: PromotionSuggestion().extensionAttributes)
  }

  /**
   * Both keys are always written, so a null model throws NullPointerException unless the adapter
   * is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PromotionSuggestion?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value!!.sku)
    writer.name("extension_attributes")
    promotionSuggestionExtensionAttributesAdapter.toJson(writer, value!!.extensionAttributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PromotionSuggestion").append(')') }
}
