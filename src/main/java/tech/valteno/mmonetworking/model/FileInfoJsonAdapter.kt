/*
 * Reads and writes FileInfo as a JSON object with keys name, base64_encoded_data and type, sharing
 * one String adapter for all three. fromJson collects each known key into a nullable local and
 * skips unknown keys. It then copies the found values over a default FileInfo, so absent keys keep
 * the empty-string defaults while explicit JSON nulls throw. toJson always writes all three keys
 * in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FileInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FileInfo>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "base64_encoded_data", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): FileInfo {
    reader.beginObject()
    var name: String? = null
    var base64EncodedData: String? = null
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
          }
        }
        1 -> {
          base64EncodedData = stringAdapter.fromJson(reader)
          if (base64EncodedData == null) {
            throw JsonDataException("Non-null value 'base64EncodedData' was null at ${reader.path}")
          }
        }
        2 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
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
    // Missing keys leave their locals null; for example {"name":"a.txt"} yields base64EncodedData
    // and type as the empty strings from FileInfo().
    val result = FileInfo()
    return result.copy(name = name ?: result.name, base64EncodedData = base64EncodedData ?:
        result.base64EncodedData, type = value_ ?: result.type)
  }

  public override fun toJson(writer: JsonWriter, value: FileInfo?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("base64_encoded_data")
    stringAdapter.toJson(writer, value.base64EncodedData)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(", "FileInfo", ")") }
}
