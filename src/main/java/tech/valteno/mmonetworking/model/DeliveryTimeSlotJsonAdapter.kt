/*
 * Reads and writes DeliveryTimeSlot as a JSON object with the keys label, week and days. One
 * String adapter serves both text fields, and a list adapter handles the nested day entries. In
 * fromJson, absent keys keep the values of a default DeliveryTimeSlot, keys that are present but
 * null raise JsonDataException, and unknown keys are skipped.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for DeliveryTimeSlot.
 */
@Suppress("MagicNumber")
class DeliveryTimeSlotJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryTimeSlot>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "week", "days")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure. This lets each element be decoded by Moshi's adapter for DeliveryTimeSlotDayInfo.
     */
    private val listOfDeliveryTimeSlotDayInfoAdapter = moshi.adapter<List<DeliveryTimeSlotDayInfo>>(Types.newParameterizedType(List::class.java, DeliveryTimeSlotDayInfo::class.java), emptySet(), "days")

    override fun fromJson(reader: JsonReader): DeliveryTimeSlot {
        reader.beginObject()
        var label: String? = null
        var week: String? = null
        var days: List<DeliveryTimeSlotDayInfo>? = null
        while (reader.hasNext()) {
            // Indexes follow the options table: 0 is label, 1 is week, 2 is days and -1 is
            // anything else. For example, {"week":"odd","days":[]} leaves label at its default
            // while week and days take the given values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = this.stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'label' was null at ${reader.path}")
                1 -> week = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'week' was null at ${reader.path}")
                2 -> days = this.listOfDeliveryTimeSlotDayInfoAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'days' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // Label and week are both String, so the positional copy arguments must keep the
        // constructor's order, or the two texts would be exchanged without a compile error.
        return DeliveryTimeSlot().copy(label ?: DeliveryTimeSlot().label, week ?: DeliveryTimeSlot().week,
            days ?: DeliveryTimeSlot().days)
    }

    /**
     * Writes all three keys on every call; an empty days list is written as [].
     */
    override fun toJson(writer: JsonWriter, value: DeliveryTimeSlot?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        this.stringAdapter.toJson(writer, value.label)
        writer.name("week")
        this.stringAdapter.toJson(writer, value.week)
        writer.name("days")
        this.listOfDeliveryTimeSlotDayInfoAdapter.toJson(writer, value.days)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${DeliveryTimeSlot::class.java.simpleName})"
    }
}
