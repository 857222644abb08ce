/*
 * Reads and writes a sort option as a JSON object with code and name string keys, using one shared
 * Moshi string adapter for both.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JsonAdapter for [CatalogSearchSort]. */
public class CatalogSearchSortJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogSearchSort>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CatalogSearchSort").append(')')
  }

  public override fun fromJson(reader: JsonReader): CatalogSearchSort {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is code and 1 is name, matching options; a key given as JSON null throws instead
      // of falling back.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'code' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'name' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys become empty strings here, so {"name": "Price"} yields code "" and name
    // "Price".
    return CatalogSearchSort(
        code = code ?: "",
        name = name ?: ""
    )
  }

  /**
   * Both keys are written every time, even when empty, in the same order that fromJson lists them,
   * though reading does not depend on key order.
   */
  public override fun toJson(writer: JsonWriter, value: CatalogSearchSort?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
