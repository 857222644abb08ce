/*
 * Converts CustomAttribute to and from a JSON object with the keys name, value, label and
 * attribute_code. fromJson reads each key in whatever order it arrives, skips unknown keys, and
 * rejects an explicit JSON null. Any key that does not appear keeps the value from a no-argument
 * CustomAttribute(). toJson writes all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * moshi.adapter(CustomAttribute::class.java)
 *      .indent(" ")
 *      .toJson(customAttribute)
 *      .let(::print)
 * ```
 */
public class CustomAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<CustomAttribute>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0–3 in fromJson must
   * follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "value",
      "label",
      "attribute_code")

  /**
   * This single String adapter reads and writes name, label and attribute_code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> =
      moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): CustomAttribute {
    // Each local stays null only when its key is absent, because a present null throws.
    var name: String? = null
    var value_: MultiTypeValue? = null
    var label: String? = null
    var attributeCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not one of the four options.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at " + reader.path)
        1 -> value_ = multiTypeValueAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'value_' was null at " + reader.path)
        2 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'label' was null at " + reader.path)
        3 -> attributeCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'attributeCode' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys fall back to the constructor defaults. For example, {"name":"color"} yields
    // name "color", and the other three fields keep their defaults.
    var result = CustomAttribute()
    result = result.copy(name = name ?: result.name,
        value = value_ ?: result.value,
        label = label ?: result.label,
        attributeCode = attributeCode ?: result.attributeCode)
    return result
  }

  /**
   * A null instance is rejected, and null output requires wrapping the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CustomAttribute?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    multiTypeValueAdapter.toJson(writer, value.value)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("attribute_code")
    stringAdapter.toJson(writer, value.attributeCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CustomAttribute)"
}
