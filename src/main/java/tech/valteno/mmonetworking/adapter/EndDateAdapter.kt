/*
 * Reads and writes calendar dates in yyyy-MM-dd form for values tagged with the EndDate qualifier,
 * turning a JSON null or unparseable text into LocalDate.MAX, a date later than any real one.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import tech.valteno.mmonetworking.adapter.qualifier.EndDate

class EndDateAdapter {

    @FromJson
    @EndDate
    fun fromJson(reader: JsonReader): LocalDate {
        // The null token must be consumed with skipValue, otherwise the reader stays positioned on
        // it and the next read fails.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return LocalDate.MAX
        }

        val format = "yyyy-MM-dd"
        val formatter = DateTimeFormatter.ofPattern(format)
        val dateString = reader.nextString()

        return try {
            // Any text not matching yyyy-MM-dd throws DateTimeException and falls back to the same
            // LocalDate.MAX as null.
            formatter.parse(dateString, LocalDate::from)
        } catch (exception: DateTimeException) {
            LocalDate.MAX
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @EndDate value: LocalDate?) {
        val format = "yyyy-MM-dd"
        writer.value(DateTimeFormatter.ofPattern(format).format(value))
    }
}
