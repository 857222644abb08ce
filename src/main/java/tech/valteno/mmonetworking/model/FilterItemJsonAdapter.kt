/*
 * Reads and writes FilterItem as a JSON object with keys field, condition_type and value, all
 * through one shared String adapter. fromJson gathers each recognised key into a nullable local
 * and skips any other key together with its value. It then overlays the found strings on a default
 * FilterItem. toJson writes all three keys every time, in the same order as the options list.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterItem>() {
  /**
   * Index order here decides the when branches below: field is 0, condition_type 1, value 2, and
   * -1 means no match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "condition_type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "field")

  public override fun fromJson(reader: JsonReader): FilterItem {
    reader.beginObject()
    var field: String? = null
    var conditionType: String? = null
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          field = stringAdapter.fromJson(reader)
          if (field == null) {
            throw JsonDataException("Non-null value 'field' was null at ${reader.path}")
          }
        }
        1 -> {
          conditionType = stringAdapter.fromJson(reader)
          if (conditionType == null) {
            throw JsonDataException("Non-null value 'conditionType' was null at ${reader.path}")
          }
        }
        2 -> {
          // A JSON null here throws rather than falling back to the empty default, unlike an
          // absent key.
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = FilterItem()
    // For {"field":"price","value":"10"} the result keeps conditionType as the empty string.
    return result.copy(field = field ?: result.field, conditionType = conditionType ?:
        result.conditionType, value = value_ ?: result.value)
  }

  public override fun toJson(writer: JsonWriter, value: FilterItem?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    stringAdapter.toJson(writer, value.field)
    writer.name("condition_type")
    stringAdapter.toJson(writer, value.conditionType)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(", "FilterItem", ")") }
}
