/*
 * Reads and writes StoreCoordinates as a JSON object with latitude and longitude keys, using one
 * Double adapter from the supplied Moshi instance for both. A missing key keeps the 0.0 default of
 * a no-argument StoreCoordinates, while an explicit JSON null for either key throws
 * JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreCoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<StoreCoordinates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): StoreCoordinates {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is latitude and index 1 is longitude, matching options, while an unknown name
      // gives -1 and is skipped along with its value. For example, {"latitude":1.5,"alt":3} yields
      // latitude 1.5 and longitude 0.0.
      when (reader.selectName(this.options)) {
        0 -> latitude = this.doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'latitude' was null at ${reader.path}")
        1 -> longitude = this.doubleAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'longitude' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val defaultInstance = StoreCoordinates()
    return defaultInstance
        .copy(latitude = latitude ?: defaultInstance.latitude, longitude = longitude
            ?: defaultInstance.longitude)
  }

  override fun toJson(writer: JsonWriter, value: StoreCoordinates?) {
    // Once past this check both keys are always written, so a 0.0 default appears in the output
    // rather than being left out.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    this.doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    this.doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(StoreCoordinates)"
  }
}
