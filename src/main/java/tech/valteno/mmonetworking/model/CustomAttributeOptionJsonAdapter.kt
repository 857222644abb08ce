/*
 * Converts CustomAttributeOption to and from a JSON object with the keys attribute_code and value.
 * fromJson matches each key by its index in the options list and passes its value to the String or
 * MultiTypeValue adapter. It throws on an explicit null and skips unknown keys. Absent keys keep
 * the defaults of a no-argument CustomAttributeOption(). toJson writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * moshi.adapter(CustomAttributeOption::class.java)
 *      .indent(" ")
 *      .toJson(customAttributeOption)
 *      .let(::print)
 * ```
 */
class CustomAttributeOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CustomAttributeOption>() {
  /**
   * Branches 0 and 1 in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_code", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributeCode")

  private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> =
      moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): CustomAttributeOption {
    var attributeCode: String? = null
    var value_: MultiTypeValue? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. If a key repeats, its last value wins.
      when (reader.selectName(options)) {
        0 -> attributeCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'attributeCode' was null at " + reader.path)
        1 -> value_ = multiTypeValueAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'value_' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"value":...}, attributeCode keeps its default and only value is taken from the
    // JSON.
    var result = CustomAttributeOption()
    result = result.copy(attributeCode = attributeCode ?: result.attributeCode,
        value = value_ ?: result.value)
    return result
  }

  /**
   * Null instances throw, so callers that need nullable handling must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CustomAttributeOption?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attribute_code")
    stringAdapter.toJson(writer, value.attributeCode)
    writer.name("value")
    multiTypeValueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomAttributeOption)"
}
