/*
 * Writes a ShippingInformationExtensionAttribute as a JSON object with snake_case keys chosen
 * field by field, and reads one by handing the reader to the adapter Moshi supplies for that
 * class. toJson emits an optional pickup_store object, then the delivery and shipping dates and
 * slots, the quota flag and the pickup location, and always a nested picker_info object, closing
 * each object it opens.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

import org.threeten.bp.format.DateTimeFormatter

import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute

class ShippingInformationExtensionAttributesAdapter(
    private val moshi: Moshi,
) : JsonAdapter<ShippingInformationExtensionAttribute?>() {
    /**
     * Parsing uses the class's adapter from the injected Moshi, so the key names written in toJson
     * play no part in reading.
     */
    override fun fromJson(reader: JsonReader): ShippingInformationExtensionAttribute? =
        moshi.adapter(ShippingInformationExtensionAttribute::class.java).fromJson(reader)

    @ToJson
    override fun toJson(writer: JsonWriter, shippingInformationExtensionAttribute: ShippingInformationExtensionAttribute?) {
        // A null attribute writes JSON null in place of an object.
        shippingInformationExtensionAttribute?.let { attributes ->
            writer.beginObject()

            // pickup_store is written only when pickupStore reports non-empty; otherwise the key
            // is left out entirely.
            if (attributes.pickupStore.isNotEmpty()) {
                writer.name("pickup_store")

                writer.beginObject()

                attributes.pickupStore.let {
                    writer.name("store_id").value(it.storeId)
                    writer.name("receiver_name").value(it.receiverName)
                    writer.name("receiver_phone").value(it.receiverPhone)
                    writer.name("store_name").value(it.storeName)
                }

                writer.endObject()
            }

            // Both dates are written as year-month-day text, with a four-digit year and a
            // two-digit month and day.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            writer.name("delivery_date").value(formatter.format(attributes.deliveryDate))
            writer.name("delivery_slot_id").value(attributes.deliveryTimeSlotId)
            writer.name("shipping_date").value(formatter.format(attributes.shippingDate))
            writer.name("shipping_slot_id").value(attributes.shippingSlotId)
            writer.name("is_usage_quota_available").value(attributes.isUsageQuotaAvailable)
            writer.name("pickup_location_id").value(attributes.pickupLocationId)

            writer.name("picker_info")
            writer.beginObject()

            attributes.pickerInformation.let {
                writer.name("last_name").value(it.lastName)
                writer.name("telephone").value(it.telephone)
                writer.name("first_name").value(it.firstName)
                writer.name("email").value(it.email)
            }

            writer.endObject()

            writer.endObject()
        } ?: writer.nullValue()
    }

    companion object
}
