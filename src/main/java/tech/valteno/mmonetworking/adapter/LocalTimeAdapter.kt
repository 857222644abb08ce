/*
 * Reads and writes LocalTime as HH:mm text, falling back to the current time when the text does
 * not parse.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

class LocalTimeAdapter : JsonAdapter<LocalTime>() {

    override fun fromJson(reader: JsonReader): LocalTime {
        // Only hours and minutes are kept, so writing 09:15:42 produces 09:15 and a round trip
        // truncates to the minute.
        val format = "HH:mm"
        val formatter = DateTimeFormatter.ofPattern(format)
        val dateString = reader.nextString()

        return try {
            formatter.parse(dateString, LocalTime::from)
        } catch (exception: DateTimeException) {
            // Unparseable text yields now(), which includes seconds that the HH:mm format would
            // never produce.
            LocalTime.now()
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalTime?) {
        val format = "HH:mm"
        writer.value(DateTimeFormatter.ofPattern(format).format(value))
    }
}
