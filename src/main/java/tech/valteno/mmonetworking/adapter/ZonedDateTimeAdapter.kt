/*
 * Reads and writes ZonedDateTime values as "yyyy-MM-dd HH:mm:ss" text in UTC. The pattern carries
 * no zone, so withZone supplies UTC when parsing and converts to UTC when formatting.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeAdapter: JsonAdapter<ZonedDateTime>() {

  override fun fromJson(reader: JsonReader): ZonedDateTime {
    // A JSON null is consumed and replaced by the current UTC time instead of being returned as
    // null.
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.skipValue()
      return ZonedDateTime.now(ZoneOffset.UTC)
    }

    val formatter = DateTimeFormatter
                      .ofPattern("yyyy-MM-dd HH:mm:ss")
                      .withZone(ZoneOffset.UTC)

    val data = reader.nextString()

    return try {
      ZonedDateTime.parse(data, formatter)
    } catch (e: DateTimeException) {
      ZonedDateTime.now(ZoneOffset.UTC)
    }
  }

  override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
    val formatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd HH:mm:ss")
        .withZone(ZoneOffset.UTC)

    writer.value(formatter.format(value))
  }
}
