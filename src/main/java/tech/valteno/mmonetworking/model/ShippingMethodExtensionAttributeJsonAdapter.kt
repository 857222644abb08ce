/*
 * Converts ShippingMethodExtensionAttribute to and from JSON with Moshi, mapping each snake_case
 * key to its property. The element adapters are resolved once from the Moshi instance at
 * construction and reused on every call. fromJson reads keys in any order into nullable locals and
 * fills each key that never appeared from a default-constructed instance. toJson writes all eight
 * keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingMethodExtensionAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingMethodExtensionAttribute>() {

    /**
     * The position of each name is the index selectName returns, so the branches in fromJson must
     * follow this order exactly; a new key needs a name appended here and a matching branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("delivery_slot", "pickup_locations", "is_usage_quota_available",
            "gmap_api_key", "description", "hint", "store_pickup_enabled", "shipping_description")

    /**
     * The parameterized List type makes Moshi build an adapter that decodes each array element as
     * a DeliveryTimeSlot.
     */
    private val listOfDeliveryTimeSlotAdapter: JsonAdapter<List<DeliveryTimeSlot>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryTimeSlot::class.java),
            emptySet(), "deliveryTimeSlot")

    private val listOfPickupLocationAdapter: JsonAdapter<List<PickupLocation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PickupLocation::class.java),
            emptySet(), "pickupLocation")
    /**
     * Shared by both flag fields, isUsageQuotaAvailable and storePickupEnabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isUsageQuotaAvailable")
    /**
     * Shared by googleMapApiKey, description and hint.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "googleMapApiKey")
    /**
     * Decodes shipping_description arrays element by element into ShippingDescription objects.
     */
    private val listOfShippingDescriptionAdapter: JsonAdapter<List<ShippingDescription>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShippingDescription::class.java),
            emptySet(), "shippingDescriptions")

    override fun fromJson(reader: JsonReader): ShippingMethodExtensionAttribute {
        // Null here means the key has not been seen yet; a local that is still null after the loop
        // falls back to the default.
        var deliveryTimeSlot: List<DeliveryTimeSlot>? = null
        var pickupLocation: List<PickupLocation>? = null
        var isUsageQuotaAvailable: Boolean? = null
        var googleMapApiKey: String? = null
        var description: String? = null
        var hint: String? = null
        var storePickupEnabled: Boolean? = null
        var shippingDescription: List<ShippingDescription>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws, even though the property has a
                // default; only a missing key falls back. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> deliveryTimeSlot = listOfDeliveryTimeSlotAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'deliveryTimeSlot' was null at ${reader.path}")
                1 -> pickupLocation = listOfPickupLocationAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'pickupLocation' was null at ${reader.path}")
                2 -> isUsageQuotaAvailable = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isUsageQuotaAvailable' was null at ${reader.path}")
                3 -> googleMapApiKey = stringAdapter.fromJson(reader)?: throw JsonDataException("Non-null value 'googleMapApiKey' was null at ${reader.path}")
                4 -> description = stringAdapter.fromJson(reader)?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
                5 -> hint = stringAdapter.fromJson(reader)?: throw JsonDataException("Non-null value 'hint' was null at ${reader.path}")
                6 -> storePickupEnabled = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'storePickupEnabled' was null at ${reader.path}")
                7 -> shippingDescription = listOfShippingDescriptionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shippingDescriptions' was null at ${reader.path}")
                -1 -> {
                    // When selectName returns -1, the unknown name and its value must both be
                    // consumed to keep the reader aligned. For example, {"hint":"x","foo":1}
                    // yields hint "x" and all other fields at their defaults, with
                    // isUsageQuotaAvailable true.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // One default instance supplies the fallbacks, so they come from the data class's own
        // defaults and are defined in one place.
        val default=ShippingMethodExtensionAttribute()
        return ShippingMethodExtensionAttribute(
            deliveryTimeSlot = deliveryTimeSlot ?: default.deliveryTimeSlot,
            pickupLocation = pickupLocation ?: default.pickupLocation,
            isUsageQuotaAvailable = isUsageQuotaAvailable ?: default.isUsageQuotaAvailable,
            googleMapApiKey = googleMapApiKey ?: default.googleMapApiKey,
            description = description ?: default.description,
            hint = hint ?: default.hint,
            storePickupEnabled = storePickupEnabled ?: default.storePickupEnabled,
            shippingDescriptions = shippingDescription ?: default.shippingDescriptions
        )
    }

    override fun toJson(writer: JsonWriter, value: ShippingMethodExtensionAttribute?) {
        if (value == null) {
            // Null input is rejected instead of being written as JSON null; callers that need null
            // output must use the nullSafe wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including values that came from defaults on reading, so the
        // output always contains all eight keys.
        writer.beginObject()
        writer.name("delivery_slot")
        listOfDeliveryTimeSlotAdapter.toJson(writer, value.deliveryTimeSlot)
        writer.name("pickup_locations")
        listOfPickupLocationAdapter.toJson(writer, value.pickupLocation)
        writer.name("is_usage_quota_available")
        booleanAdapter.toJson(writer, value.isUsageQuotaAvailable)
        writer.name("gmap_api_key")
        stringAdapter.toJson(writer, value.googleMapApiKey)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("hint")
        stringAdapter.toJson(writer, value.hint)
        writer.name("store_pickup_enabled")
        booleanAdapter.toJson(writer, value.storePickupEnabled)
        writer.name("shipping_description")
        listOfShippingDescriptionAdapter.toJson(writer, value.shippingDescriptions)
        writer.endObject()
    }

    /**
     * Used only for display, for example in debug output.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ShippingMethodExtensionAttribute)"
}
