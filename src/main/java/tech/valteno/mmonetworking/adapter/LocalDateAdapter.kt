/*
 * Reads and writes LocalDate as yyyy-MM-dd text, turning unparseable dates into LocalDate.MIN, the
 * earliest representable date.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateAdapter : JsonAdapter<LocalDate>() {

    override fun fromJson(reader: JsonReader): LocalDate {
        val format = "yyyy-MM-dd"
        val formatter = DateTimeFormatter.ofPattern(format)
        // nextString is called with no null check, so this reader expects a string token.
        val dateString = reader.nextString()

        return try {
            formatter.parse(dateString, LocalDate::from)
        } catch (exception: DateTimeException) {
            // Bad text yields LocalDate.MIN rather than an exception, so callers must check for it
            // to spot a failed parse.
            LocalDate.MIN
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        val format = "yyyy-MM-dd"
        writer.value(DateTimeFormatter.ofPattern(format).format(value))
    }
}
