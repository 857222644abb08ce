/*
 * Converts JSON objects to ShippingEstimationAddressExtensionAttributes and back for Moshi. The
 * constructor resolves two adapters once from the Moshi instance: one for the CustomAttribute list
 * and one for the Int. fromJson matches names against the precompiled options and hands each value
 * to the matching adapter. It then fills any absent key from the data class defaults. toJson
 * always writes both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingEstimationAddressExtensionAttributesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ShippingEstimationAddressExtensionAttributes>() {
    /**
     * Option indices are positional: 0 is custom_attributes and 1 is gift_registry_id, matching
     * the branches in fromJson. Reordering these names means reordering those branches too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("custom_attributes", "gift_registry_id")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
                    emptySet(), "customAttributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "giftRegistryId")

    override fun fromJson(reader: JsonReader):
            ShippingEstimationAddressExtensionAttributes {
        // A null local means the key has not been seen yet. A JSON null for a present key throws
        // instead of landing here.
        var customAttributes: List<CustomAttribute>? = null
        var giftRegistryId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected rather than defaulted: {"custom_attributes": null}
                // throws JsonDataException, and the message includes the reader path.
                0 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                1 -> giftRegistryId = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'giftRegistryId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys of any
                    // shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties fall back to the constructor defaults
        return ShippingEstimationAddressExtensionAttributes().let {
            it.copy(
                    customAttributes = customAttributes ?: it.customAttributes,
                    giftRegistryId = giftRegistryId ?: it.giftRegistryId
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value: ShippingEstimationAddressExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even for an empty list or an id of 0, so reading the
        // output back does not depend on defaults.
        writer.beginObject()
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("gift_registry_id")
        intAdapter.toJson(writer, value.giftRegistryId)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(ShippingEstimationAddressExtensionAttributes). The 53 is only
     * the initial capacity, and the builder grows past it to fit the full text.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ShippingEstimationAddressExtensionAttributes")
                .append(')') }
}
