/*
 * Converts ShipmentItemExtensionAttributes to and from a JSON object whose five snake_case keys
 * map one to one onto its properties. Reading matches each key against options, decodes the value
 * with the one shared stringAdapter and holds it in a local; after the object closes, those locals
 * are laid over a default instance. Writing always emits all five keys in one fixed order, so its
 * output reads back to an equal value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShipmentItemExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentItemExtensionAttributes>() {
    /**
     * selectName returns this list's position, 0 to 4, which picks the matching when branch below,
     * or -1 for any other key, so the order here must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_label", "tracking_number", "shipment_provider", "tracking_url", "delivery_status")

    /**
     * One adapter serves all five properties, since each is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deliveryLabel")

    override fun fromJson(reader: JsonReader): ShipmentItemExtensionAttributes {
        // A local left null means its key was never seen, so the constructor default is kept when
        // the result is built.
        var deliveryLabel: String? = null
        var trackingNumber: String? = null
        var shipmentProvider: String? = null
        var trackingUrl: String? = null
        var deliveryStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with the reader path, while a missing key
                    // is not an error.
                    if (result == null) {
                        throw JsonDataException("Non-null value 'deliveryLabel' was null at ${reader.path}")
                    }
                    deliveryLabel = result
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'trackingNumber' was null at ${reader.path}")
                    }
                    trackingNumber = result
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'shipmentProvider' was null at ${reader.path}")
                    }
                    shipmentProvider = result
                }
                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'trackingUrl' was null at ${reader.path}")
                    }
                    trackingUrl = result
                }
                4 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        throw JsonDataException("Non-null value 'deliveryStatus' was null at ${reader.path}")
                    }
                    deliveryStatus = result
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"tracking_number":"T1","extra":1} ends with only trackingNumber set, "extra"
        // skipped and the other four properties at their defaults; a repeated key keeps its last
        // value.
        val result = ShipmentItemExtensionAttributes()
        return result.copy(
            deliveryLabel = deliveryLabel ?: result.deliveryLabel,
            trackingNumber = trackingNumber ?: result.trackingNumber,
            shipmentProvider = shipmentProvider ?: result.shipmentProvider,
            trackingUrl = trackingUrl ?: result.trackingUrl,
            deliveryStatus = deliveryStatus ?: result.deliveryStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: ShipmentItemExtensionAttributes?) {
        if (value == null) {
            // Null is refused here; callers that must write null need the nullSafe wrapper named
            // in the message.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_label")
        stringAdapter.toJson(writer, value.deliveryLabel)
        writer.name("tracking_number")
        stringAdapter.toJson(writer, value.trackingNumber)
        writer.name("shipment_provider")
        stringAdapter.toJson(writer, value.shipmentProvider)
        writer.name("tracking_url")
        stringAdapter.toJson(writer, value.trackingUrl)
        writer.name("delivery_status")
        stringAdapter.toJson(writer, value.deliveryStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShipmentItemExtensionAttributes)"
    }
}
