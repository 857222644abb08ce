/*
 * Converts StoreTimeSlotInfo to and from a JSON object with keys date and slots, passing each
 * value to the adapter that the supplied Moshi instance returns for LocalDate and for List of
 * Slot. Reading fills nullable locals in whatever key order the input uses, then copies them over
 * a default instance. A missing key therefore falls back to its default, while a key given as an
 * explicit null fails with JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate

class StoreTimeSlotInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StoreTimeSlotInfo>() {
    /**
     * The order fixes the indexes that selectName returns: 0 for date and 1 for slots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "slots")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "date")

    private val listOfSlotAdapter: JsonAdapter<List<Slot>> = moshi.adapter(Types.newParameterizedType(List::class.java, Slot::class.java), emptySet(), "slots")

    override fun fromJson(reader: JsonReader): StoreTimeSlotInfo {
        var date: LocalDate? = null
        var slots: List<Slot>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = localDateAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'date' was null at ${reader.path}")
                1 -> slots = listOfSlotAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'slots' was null at ${reader.path}")
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaults are built here, so a missing date becomes today's date from LocalDate.now()
        // and missing slots become an empty list.
        val result = StoreTimeSlotInfo()
        return result.copy(
            date = date ?: result.date,
            slots = slots ?: result.slots
        )
    }

    /**
     * Writes both keys every time, in the order date then slots.
     */
    override fun toJson(writer: JsonWriter, value: StoreTimeSlotInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        localDateAdapter.toJson(writer, value.date)
        writer.name("slots")
        listOfSlotAdapter.toJson(writer, value.slots)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreTimeSlotInfo)"
}
