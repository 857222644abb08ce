/*
 * Reads and writes a StorePickupAll as a JSON object holding a single items array, handing the
 * array to a list adapter for StorePickupInfo. Unrecognised keys are skipped when reading, and a
 * missing items key leaves the empty default list.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StorePickupAllJsonAdapter(moshi: Moshi) : JsonAdapter<StorePickupAll>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfStorePickupInfoAdapter: JsonAdapter<List<StorePickupInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StorePickupInfo::class.java),
      emptySet(), "items")

  /**
   * Capacity 38 fits the 36 characters of the returned name.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StorePickupAll").append(')') }

  override fun fromJson(reader: JsonReader): StorePickupAll {
    reader.beginObject()
    var items: List<StorePickupInfo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a present but null items value fails; {} yields an empty list, and a repeated items
        // key keeps the last array.
        0 -> items = listOfStorePickupInfoAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing property falls back to the constructor default
    val result = StorePickupAll()
    return result.copy(
        items = items ?: result.items
    )
  }

  override fun toJson(writer: JsonWriter, value: StorePickupAll?) {
    // A null value is rejected instead of written, so this adapter never emits a top-level JSON
    // null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfStorePickupInfoAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
