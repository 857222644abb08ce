/*
 * Reads and writes LocalDateTime as yyyy-MM-dd HH:mm:ss text with no zone, falling back to the
 * current clock time when the JSON holds null or text that does not parse.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class LocalDateTimeAdapter : JsonAdapter<LocalDateTime>() {

    override fun fromJson(reader: JsonReader): LocalDateTime {
        // The null token is skipped so the reader advances past it before the fallback is
        // returned.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            // The fallback is now(), so the same null input gives a different value on each read.
            return LocalDateTime.now()
        }

        val format = "yyyy-MM-dd HH:mm:ss"
        // Seconds are required by this pattern; text without them fails to parse and falls back to
        // now().
        val formatter = DateTimeFormatter.ofPattern(format)
        val dateString = reader.nextString()

        return try {
            formatter.parse(dateString, LocalDateTime::from)
        } catch (exception: DateTimeException) {
            LocalDateTime.now()
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        val format = "yyyy-MM-dd HH:mm:ss"
        writer.value(DateTimeFormatter.ofPattern(format).format(value))
    }
}
