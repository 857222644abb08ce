/*
 * Converts between JSON objects and DeliveryTimeSlotInfoItem using Moshi's streaming reader and
 * writer. The constructor resolves one child adapter per value type, and fields of the same type
 * share it: one LocalTime adapter reads both times, and one Int adapter reads round, quota,
 * available and id. fromJson matches keys against a fixed options table and collects values in
 * nullable locals. Any key that was absent takes its value from a default-constructed item. toJson
 * writes every field back under the same snake_case keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalTime

/**
 * Moshi adapter for DeliveryTimeSlotInfoItem
 */
@Suppress("MagicNumber")
class DeliveryTimeSlotInfoItemJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryTimeSlotInfoItem>() {
    /**
     * selectName returns the position of the matched key in this table, and the numbered branches
     * in fromJson depend on this order. Inserting or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "time_to",
            "cost",
            "round",
            "time_from",
            "quota",
            "available",
            "id",
            "is_enable",
        )
    private val localTimeAdapter: JsonAdapter<LocalTime> =
        moshi.adapter(LocalTime::class.java, emptySet(), "timeTo")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "cost")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "round")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnable")

    /**
     * Each local stays null until its key is seen, which is how an absent key is told apart from a
     * present one. A key that appears twice overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): DeliveryTimeSlotInfoItem {
        var timeTo: LocalTime? = null
        var cost: Double? = null
        var round: Int? = null
        var timeFrom: LocalTime? = null
        var quota: Int? = null
        var available: Int? = null
        var id: Int? = null
        var isEnable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"id": 7, "extra": true, "cost": 2.5}, index 6 sets id to 7, "extra"
            // returns -1 and is skipped, and cost becomes 2.5. The other five fields fall back to
            // their defaults.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key present with an explicit JSON null is rejected here. An absent key is
                    // not rejected; it later takes the default.
                    timeTo =
                        this.localTimeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'timeTo' was null at ${reader.path}",
                            )
                }
                1 -> {
                    cost =
                        this.doubleAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'cost' was null at ${reader.path}")
                }
                2 -> {
                    round =
                        this.intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'round' was null at ${reader.path}")
                }
                3 -> {
                    timeFrom =
                        this.localTimeAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'timeFrom' was null at ${reader.path}",
                            )
                }
                4 -> {
                    quota =
                        this.intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'quota' was null at ${reader.path}")
                }
                5 -> {
                    available =
                        this.intAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'available' was null at ${reader.path}",
                            )
                }
                6 -> {
                    id =
                        this.intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                7 -> {
                    isEnable =
                        this.booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException(
                                "Non-null value 'isEnable' was null at ${reader.path}",
                            )
                }
                -1 -> {
                    // Both skips are needed: skipName consumes the unmatched key and skipValue its
                    // whole value, including nested objects or arrays. Without them, the next
                    // selectName would try to read the value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A fresh default instance is built for each missing field, and copy then receives
        // positional arguments. Their order must match the parameter order of the
        // DeliveryTimeSlotInfoItem constructor. Because quota, available and id are all Int, a
        // swap among them would still compile but would silently mix the values.
        return DeliveryTimeSlotInfoItem().copy(
            timeTo ?: DeliveryTimeSlotInfoItem().timeTo,
            cost ?: DeliveryTimeSlotInfoItem().cost,
            round ?: DeliveryTimeSlotInfoItem().round,
            timeFrom ?: DeliveryTimeSlotInfoItem().timeFrom,
            quota ?: DeliveryTimeSlotInfoItem().quota,
            available ?: DeliveryTimeSlotInfoItem().available,
            id ?: DeliveryTimeSlotInfoItem().id,
            isEnable ?: DeliveryTimeSlotInfoItem().isEnable,
        )
    }

    /**
     * Writes all eight keys in a fixed order and never omits one, even when its value equals the
     * default.
     */
    override fun toJson(
        writer: JsonWriter,
        value: DeliveryTimeSlotInfoItem?,
    ) {
        // Null is refused instead of being written as JSON null, so nullable values must go
        // through a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time_to")
        this.localTimeAdapter.toJson(writer, value.timeTo)
        writer.name("cost")
        this.doubleAdapter.toJson(writer, value.cost)
        writer.name("round")
        this.intAdapter.toJson(writer, value.round)
        writer.name("time_from")
        this.localTimeAdapter.toJson(writer, value.timeFrom)
        writer.name("quota")
        this.intAdapter.toJson(writer, value.quota)
        writer.name("available")
        this.intAdapter.toJson(writer, value.available)
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("is_enable")
        this.booleanAdapter.toJson(writer, value.isEnable)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${DeliveryTimeSlotInfoItem::class.java.simpleName})"
    }
}
