/*
 * Maps between JSON and DeliveryTimes. The two integer lead times share one Int adapter, and
 * shipment_groups is decoded as a list of ShipmentGroup. Unknown keys are skipped, absent keys
 * keep the default of a no-argument DeliveryTimes, and a present key holding null raises
 * JsonDataException naming the field and the reader path.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for DeliveryTimes
 */
@Suppress("MagicNumber")
class DeliveryTimesJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryTimes>() {
    /**
     * The key order here sets the indexes 0, 1 and 2 that the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_lead_time",
        "max_lead_time", "shipment_groups")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minLeadTime")
    /**
     * The parameterized List type keeps ShipmentGroup as the element type, so each group is
     * decoded by that class's own adapter.
     */
    private val listOfShipmentGroupAdapter = moshi.adapter<List<ShipmentGroup>>(Types.newParameterizedType(List::class.java, ShipmentGroup::class.java), emptySet(), "shipmentGroups")
    override fun fromJson(reader: JsonReader): DeliveryTimes {
        reader.beginObject()
        var minLeadTime: Int? = null
        var maxLeadTime: Int? = null
        var shipmentGroups: List<ShipmentGroup>? = null
        while (reader.hasNext()) {
            // Example: {"min_lead_time":2,"shipment_groups":[]} sets minLeadTime to 2 and
            // shipmentGroups to an empty list. maxLeadTime falls back to 0, the default declared
            // in DeliveryTimes.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> minLeadTime = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'minLeadTime' was null at ${reader.path}")
                1 -> maxLeadTime = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maxLeadTime' was null at ${reader.path}")
                2 -> shipmentGroups = this.listOfShipmentGroupAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shipmentGroups' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // Both lead times are Int, so swapping the first two positional copy arguments would
        // compile yet exchange the values.
        return DeliveryTimes().copy(minLeadTime ?: DeliveryTimes().minLeadTime, maxLeadTime
            ?: DeliveryTimes().maxLeadTime, shipmentGroups ?: DeliveryTimes().shipmentGroups)
    }

    /**
     * Name and value calls alternate as shown because the writer expects a name before each value
     * inside an object. All three keys are written even when the values equal their defaults.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryTimes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_lead_time")
        this.intAdapter.toJson(writer, value.minLeadTime)
        writer.name("max_lead_time")
        this.intAdapter.toJson(writer, value.maxLeadTime)
        writer.name("shipment_groups")
        this.listOfShipmentGroupAdapter.toJson(writer, value.shipmentGroups)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${DeliveryTimes::class.java.simpleName})"
    }
}
