/*
 * Converts StorePickupExtensionAttributes to and from a JSON object keyed address, opening_hours
 * and special_opening_hours. Reading gathers each recognised key into a nullable local, skips
 * unknown keys, then copies what was found onto a default instance, so absent keys keep their
 * defaults. Writing emits all three keys in fixed order through delegate adapters obtained from
 * the supplied Moshi.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StorePickupExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<StorePickupExtensionAttributes>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson,
     * so reordering them means changing the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("address", "opening_hours", "special_opening_hours")

    private val storeAddressAdapter: JsonAdapter<StoreAddress> = moshi.adapter(StoreAddress::class.java, emptySet(),
        "address")

    /**
     * One adapter serves both hour fields because they share the List<List<StoreOpeningHour>>
     * type.
     */
    private val listOfListOfStoreOpeningHourAdapter: JsonAdapter<List<List<StoreOpeningHour>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
            StoreOpeningHour::class.java)), emptySet(), "openingHours")

    override fun fromJson(reader: JsonReader): StorePickupExtensionAttributes {
        reader.beginObject()
        // Null here means the key was not seen; an explicit JSON null throws instead of falling
        // back to the default.
        var address: StoreAddress? = null
        var openingHours: List<List<StoreOpeningHour>>? = null
        var specialOpeningHours: List<List<StoreOpeningHour>>? = null

        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address =
                    storeAddressAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'address' was null at " + reader.path)
                1 -> openingHours =
                    listOfListOfStoreOpeningHourAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'openingHours' was null at " + reader.path)
                2 -> specialOpeningHours =
                    listOfListOfStoreOpeningHourAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'specialOpeningHours' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input holding only address yields that address with both hour lists taken empty
        // from this default instance.
        val result = StorePickupExtensionAttributes()
        return result.copy(address = address ?: result.address,
            openingHours = openingHours ?: result.openingHours,
            specialOpeningHours = specialOpeningHours ?: result.specialOpeningHours)
    }

    override fun toJson(writer: JsonWriter, value: StorePickupExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Empty lists are still written, so the output always contains all three keys.
        writer.beginObject()
        writer.name("address")
        storeAddressAdapter.toJson(writer, value.address)
        writer.name("opening_hours")
        listOfListOfStoreOpeningHourAdapter.toJson(writer, value.openingHours)
        writer.name("special_opening_hours")
        listOfListOfStoreOpeningHourAdapter.toJson(writer, value.specialOpeningHours)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StorePickupExtensionAttributes)"
    }
}
