/*
 * Reads and writes FrontendLabel as a JSON object with store_id and label keys through Moshi.
 * fromJson matches each key by its index in options and skips unknown keys. After endObject it
 * fills any absent field from a default FrontendLabel(). toJson always writes both keys, in the
 * same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FrontendLabelJsonAdapter(moshi: Moshi) : JsonAdapter<FrontendLabel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun toString(): String = "GeneratedJsonAdapter(FrontendLabel)"

  override fun fromJson(reader: JsonReader): FrontendLabel {
    var storeId: Int? = null
    var label: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws JsonDataException with the reader path, which an
        // absent key does not. Example: {"label":"Sale"} gives storeId 0 and label Sale.
        0 -> storeId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'storeId' was null at ${reader.path}")
        1 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'label' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FrontendLabel().copy(
        storeId = storeId ?: FrontendLabel().storeId,
        label = label ?: FrontendLabel().label)
  }

  override fun toJson(writer: JsonWriter, value: FrontendLabel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store_id")
    intAdapter.toJson(writer, value.storeId)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
