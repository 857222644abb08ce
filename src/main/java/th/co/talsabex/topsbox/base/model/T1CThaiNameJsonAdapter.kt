/*
 * Reads and writes T1CThaiName as a JSON object with keys last and first, using one String adapter
 * for both. fromJson fills nullable locals by key index, skips unknown keys, and rejects an
 * explicit null. It falls back to the class defaults for missing keys. toJson always writes both
 * keys.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [T1CThaiName].
 */
class T1CThaiNameJsonAdapter(moshi: Moshi) : JsonAdapter<T1CThaiName>() {
  /**
   * Index 0 is last and 1 is first; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last",
      "first")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "last")

  override fun toString(): String = "GeneratedJsonAdapter(T1CThaiName)"

  override fun fromJson(reader: JsonReader): T1CThaiName {
    reader.beginObject()
    var last: String? = null
    var first: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> last = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'last' was null at ${reader.path}")
        1 -> first = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'first' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"first":"A"} gives first = "A", and last comes from the default declared in
    // T1CThaiName.
    return T1CThaiName().copy(
        last = last ?: T1CThaiName().last,
        first = first ?: T1CThaiName().first
    )
  }

  override fun toJson(writer: JsonWriter, value: T1CThaiName?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last")
    stringAdapter.toJson(writer, value.last)
    writer.name("first")
    stringAdapter.toJson(writer, value.first)
    writer.endObject()
  }
}
