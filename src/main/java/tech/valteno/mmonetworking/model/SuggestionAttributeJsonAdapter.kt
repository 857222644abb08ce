/*
 * Converts SuggestionAttribute to and from a JSON object whose "type" key holds its type and whose
 * "attribute" key holds its attributeInfo. Both values go through Moshi adapters obtained once
 * from the supplied Moshi. fromJson collects them in local variables, then lays them over a
 * default SuggestionAttribute.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import tech.valteno.mmonetworking.model.constant.SuggestionAttributeType

class SuggestionAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestionAttribute>() {
  /**
   * Index order matters: selectName returns 0 for "type" and 1 for "attribute", and fromJson's
   * branches depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attribute")

  private val suggestionAttributeTypeAdapter: JsonAdapter<SuggestionAttributeType> =
      moshi.adapter(SuggestionAttributeType::class.java, emptySet(), "type")

  private val suggestionAttributeInfoAdapter: JsonAdapter<SuggestionAttributeInfo> =
      moshi.adapter(SuggestionAttributeInfo::class.java, emptySet(), "attributeInfo")

  override fun toString(): String = "GeneratedJsonAdapter(SuggestionAttribute)"

  override fun fromJson(reader: JsonReader): SuggestionAttribute {
    var type: SuggestionAttributeType? = null
    var attributeInfo: SuggestionAttributeInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is an error, not a fallback to the default. If a key repeats, the last
        // value wins.
        0 -> type = suggestionAttributeTypeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        1 -> attributeInfo = suggestionAttributeInfoAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'attributeInfo' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input keeps this default's value, so for {} the result equals
    // SuggestionAttribute().
    val result = SuggestionAttribute()
    return result.copy(type = type ?: result.type,
        attributeInfo = attributeInfo ?: result.attributeInfo)
  }

  override fun toJson(writer: JsonWriter, value: SuggestionAttribute?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    suggestionAttributeTypeAdapter.toJson(writer, value.type)
    writer.name("attribute")
    suggestionAttributeInfoAdapter.toJson(writer, value.attributeInfo)
    writer.endObject()
  }
}
