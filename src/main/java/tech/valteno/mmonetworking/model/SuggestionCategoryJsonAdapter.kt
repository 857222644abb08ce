/*
 * Reading still walks the object with beginObject and endObject, so input that is not a JSON
 * object fails in the reader even though no value is kept.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * SuggestionCategory keeps no fields, so every key is skipped and an empty object is written.
 */
class SuggestionCategoryJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<SuggestionCategory>() {

  override fun toString(): String = "GeneratedJsonAdapter(SuggestionCategory)"

  override fun fromJson(reader: JsonReader): SuggestionCategory {
    reader.beginObject()
    while (reader.hasNext()) {
      // Skipping the name before the value keeps the reader in step, and each value is consumed
      // whole however deeply it is nested.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return SuggestionCategory()
  }

  override fun toJson(writer: JsonWriter, value: SuggestionCategory?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
