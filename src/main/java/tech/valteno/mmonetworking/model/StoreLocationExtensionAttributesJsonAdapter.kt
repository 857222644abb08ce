/*
 * Converts StoreLocationExtensionAttributes to and from JSON. It hands the nested address object
 * to the address info adapter obtained from Moshi and the service list to a List<String> adapter.
 * fromJson reads the two keys in any order, skips any other key, and fills absent keys from the
 * data class defaults. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreLocationExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLocationExtensionAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("additional_address_info",
            "available_services")

    /**
     * This adapter is resolved through Moshi rather than built directly, so whatever adapter Moshi
     * holds for the address type is the one used.
     */
    private val storeLocationAdditionalAddressInfoAdapter:
            JsonAdapter<StoreLocationAdditionalAddressInfo> =
            moshi.adapter(StoreLocationAdditionalAddressInfo::class.java, emptySet(),
            "additionalAddressInfo")

    /**
     * Types.newParameterizedType builds the List<String> type so Moshi can choose a collection
     * adapter for it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "availableServices")

    override fun fromJson(reader: JsonReader): StoreLocationExtensionAttributes {
        var additionalAddressInfo: StoreLocationAdditionalAddressInfo? = null
        var availableServices: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> additionalAddressInfo = storeLocationAdditionalAddressInfoAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'additionalAddressInfo' was null at " +
                        "${reader.path}")
                // An explicit null array throws, while an empty array [] is kept as an empty list
                // rather than replaced by the default.
                1 -> availableServices = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'availableServices' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // E.g. {} yields empty address info and listOf(""), while {"available_services":[]} yields
        // an empty list.
        return StoreLocationExtensionAttributes(
                additionalAddressInfo = additionalAddressInfo ?:
                StoreLocationExtensionAttributes().additionalAddressInfo,
                availableServices = availableServices ?: StoreLocationExtensionAttributes().availableServices
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreLocationExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() " +
                    "to write nullable values.")
        }
        // The nested address is written as an inner object by its own adapter, so its six keys
        // appear under additional_address_info.
        writer.beginObject()
        writer.name("additional_address_info")
        storeLocationAdditionalAddressInfoAdapter.toJson(writer, value.additionalAddressInfo)
        writer.name("available_services")
        listOfStringAdapter.toJson(writer, value.availableServices)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreLocationExtensionAttributes)"
}
