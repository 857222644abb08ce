/*
 * Converts T1CTitle to and from a JSON object with keys th and en through one shared String
 * adapter. Decoding matches each key to its options index and drops unknown keys along with their
 * values. It throws JsonDataException on an explicit null and uses T1CTitle's defaults for keys
 * that never appear. Encoding writes both keys every time.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [T1CTitle].
 */
class T1CTitleJsonAdapter(moshi: Moshi) : JsonAdapter<T1CTitle>() {
  /**
   * th must stay at index 0 and en at 1 to match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("th",
      "en")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "th")

  override fun toString(): String = "GeneratedJsonAdapter(T1CTitle)"

  override fun fromJson(reader: JsonReader): T1CTitle {
    reader.beginObject()
    var th: String? = null
    var en: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> th = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'th' was null at ${reader.path}")
        1 -> en = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'en' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} yields a value equal to T1CTitle(), while {"en":"Mr","th":null} throws before
    // reaching this point.
    return T1CTitle().copy(
        th = th ?: T1CTitle().th,
        en = en ?: T1CTitle().en
    )
  }

  override fun toJson(writer: JsonWriter, value: T1CTitle?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("th")
    stringAdapter.toJson(writer, value.th)
    writer.name("en")
    stringAdapter.toJson(writer, value.en)
    writer.endObject()
  }
}
