/*
 * Converts PickupLocationExtensionAttributes to and from a JSON object whose only known key holds
 * the nested address info. Reading hands that nested object to the address-info adapter obtained
 * from Moshi and skips any other key; writing always emits that one key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * This class is evaluated information of [PickupLocationExtensionAttributes] Model's JsonAdapter
 *
 * @param moshi Instance of Moshi Primary Utility
 *
  -----------------------------------------------------------------------------------------------
 *
 * Evaluasi informasi [PickupLocationExtensionAttributes] JsonAdapter Modelnya
 *
 * @param moshi Instance Moshi Utama
 */
class PickupLocationExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<PickupLocationExtensionAttributes>() {

    /**
     * Index 0 is the only match selectName can return here; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additional_address_info")
    private val pickupLocationAdditionalAddressInfoAdapter: JsonAdapter<PickupLocationAdditionalAddressInfo> = moshi.adapter(
        PickupLocationAdditionalAddressInfo::class.java, emptySet(), "additionalAddressInfo"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PickupLocationExtensionAttributes {
        // If the key is absent, the result keeps this all-empty address info instead of failing.
        var additionalAddressInfo = PickupLocationAdditionalAddressInfo()

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws, while a present object is parsed field by field by the
                // nested adapter, which fills its missing fields with empty strings.
                0 -> additionalAddressInfo = pickupLocationAdditionalAddressInfoAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'additionalAddressInfo' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PickupLocationExtensionAttributes(
            additionalAddressInfo = additionalAddressInfo
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PickupLocationExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additional_address_info")
        // The nested object is written by the same adapter used for reading, so both directions
        // share its six-key format.
        pickupLocationAdditionalAddressInfoAdapter.toJson(writer, value.additionalAddressInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PickupLocationExtensionAttributes)"
}
