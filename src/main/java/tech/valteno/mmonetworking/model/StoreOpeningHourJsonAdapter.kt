/*
 * Converts a store opening hour between a JSON object with start_time and end_time keys and a
 * StoreOpeningHour value, using one shared string adapter for both fields. Reading collects each
 * known key into a local, skips any other key, then fills gaps from a default instance. Writing
 * always emits both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreOpeningHourJsonAdapter(moshi: Moshi) : JsonAdapter<StoreOpeningHour>() {
  /**
   * selectName returns the position of the matched key in this list, so 0 is start_time and 1 is
   * end_time; reordering these names means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "startTime")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StoreOpeningHour").append(')') }

  override fun fromJson(reader: JsonReader): StoreOpeningHour {
    reader.beginObject()
    var startTime: String? = null
    var endTime: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws, unlike a missing key, which keeps the default; a repeated key
        // keeps its last value.
        0 -> startTime = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'startTime' was null at ${reader.path}")
        1 -> endTime = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'endTime' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties fall back to the constructor defaults
    val result = StoreOpeningHour()
    return result.copy(
        startTime = startTime ?: result.startTime,
        endTime = endTime ?: result.endTime
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreOpeningHour?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_time")
    stringAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value.endTime)
    writer.endObject()
  }
}
