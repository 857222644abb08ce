/*
 * Reads and writes zoned timestamps in yyyy-MM-dd HH:mm:ss form for values tagged with the
 * EndDateTime qualifier. The text carries no zone, so UTC is always assumed when reading and used
 * when writing; a JSON null or unparseable text becomes the maximum local date-time in UTC.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

class EndZonedDateTimeAdapter {

    @FromJson
    @EndDateTime
    fun fromJson(reader: JsonReader): ZonedDateTime {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            // Skipping the null token keeps the reader in step before returning the far-future
            // fallback.
            return ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
        }

        val format = "yyyy-MM-dd HH:mm:ss"
        val timezone = ZoneOffset.UTC
        // The pattern has no zone field, so withZone(UTC) supplies one; without it
        // ZonedDateTime.parse cannot build a zoned value.
        val formatter = DateTimeFormatter.ofPattern(format).withZone(timezone)
        val dateString = reader.nextString()

        return try {
            ZonedDateTime.parse(dateString, formatter)
        } catch (exception: DateTimeException) {
            ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @EndDateTime value: ZonedDateTime?) {
        val format = "yyyy-MM-dd HH:mm:ss"
        val timezone = ZoneOffset.UTC
        // Because the formatter overrides the zone, a value in another zone is first converted to
        // UTC; 10:00 at +02:00 is written as 08:00.
        val formatter = DateTimeFormatter.ofPattern(format).withZone(timezone)
        writer.value(formatter.format(value))
    }
}
