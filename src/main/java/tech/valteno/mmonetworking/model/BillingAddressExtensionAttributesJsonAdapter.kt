/*
 * Reads and writes BillingAddressExtensionAttributes as a JSON object through Moshi, handing each
 * value to one of three child adapters taken from the Moshi instance at construction. fromJson
 * matches each name against a fixed Options table whose positions drive the when branches,
 * collects the values into nullable locals, and then fills absent keys from the data class
 * defaults. toJson writes all thirteen keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillingAddressExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingAddressExtensionAttributes>() {
    /**
     * selectName returns the position of the matched name in this list, so index 0 is
     * custom_attributes and 12 is gift_registry_id; changing the order here without renumbering
     * the when branches in fromJson would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom_attributes", "house_no",
        "address_name", "moo", "village_name", "soi", "road", "building_type", "district",
        "subdistrict", "remark", "customer_address_type", "gift_registry_id")

    /**
     * Decodes and encodes the whole list, and each element goes through whatever adapter the Moshi
     * instance resolves for CustomAttribute.
     */
    @Suppress("RemoveExplicitSetParameterType")
    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
                    emptySet(), "customAttributes")

    /**
     * This single String adapter serves all eleven string fields; the houseNo argument is only a
     * label taken from the first of them.
     */
    @Suppress("RemoveExplicitSetParameterType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "houseNo")

    /**
     * Used only for giftRegistryId.
     */
    @Suppress("RemoveExplicitSetParameterType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "giftRegistryId")

    override fun fromJson(reader: JsonReader): BillingAddressExtensionAttributes {
        reader.beginObject()
        // Each local stays null until its key is read, which is how the copy at the end tells a
        // missing key from a present one.
        var customAttributes: List<CustomAttribute>? = null
        var houseNo: String? = null
        var addressName: String? = null
        var moo: String? = null
        var villageName: String? = null
        var soi: String? = null
        var road: String? = null
        var buildingType: String? = null
        var district: String? = null
        var subDistrict: String? = null
        var remark: String? = null
        var customerAddressType: String? = null
        var giftRegistryId: Int? = null
        // If a key appears twice, the last value wins, because each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any known key throws JsonDataException instead of falling back
                // to the default; only an absent key gets the default. For example, {"house_no":
                // null} throws, while {} yields houseNo = "".
                0 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                1 -> houseNo = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'houseNo' was null at ${reader.path}")
                2 -> addressName = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'addressName' was null at ${reader.path}")
                3 -> moo = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'moo' was null at ${reader.path}")
                4 -> villageName = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'villageName' was null at ${reader.path}")
                5 -> soi = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'soi' was null at ${reader.path}")
                6 -> road = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'road' was null at ${reader.path}")
                7 -> buildingType = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'buildingType' was null at ${reader.path}")
                8 -> district = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'district' was null at ${reader.path}")
                9 -> subDistrict = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'subDistrict' was null at ${reader.path}")
                10 -> remark = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'remark' was null at ${reader.path}")
                11 -> customerAddressType = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'customerAddressType' was null at ${reader.path}")
                12 -> giftRegistryId = intAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'giftRegistryId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was not consumed when selectName returned -1, so both skips are
                    // needed; together they drop the key and its whole value, including nested
                    // objects or arrays, and the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace that matches beginObject, leaving the reader positioned after
        // this object.
        reader.endObject()
        // The default instance supplies the fallback values and copy overrides only what was read.
        // For example, {"road":"X"} gives road = "X" and every other field at its default, with
        // giftRegistryId = 0.
        val result = BillingAddressExtensionAttributes()
        return result.copy(
                customAttributes = customAttributes ?: result.customAttributes,
                houseNo = houseNo ?: result.houseNo,
                addressName = addressName ?: result.addressName,
                moo = moo ?: result.moo,
                villageName = villageName ?: result.villageName,
                soi = soi ?: result.soi,
                road = road ?: result.road,
                buildingType = buildingType ?: result.buildingType,
                district = district ?: result.district,
                subDistrict = subDistrict ?: result.subDistrict,
                remark = remark ?: result.remark,
                customerAddressType = customerAddressType ?: result.customerAddressType,
                giftRegistryId = giftRegistryId ?: result.giftRegistryId
        )
    }

    override fun toJson(writer: JsonWriter, value: BillingAddressExtensionAttributes?) {
        // Null input is not written as JSON null; this throws instead, so nullable values need a
        // nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written, including empty strings, an empty list and 0, so default values
        // still appear in the output rather than being left out.
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("house_no")
        stringAdapter.toJson(writer, value.houseNo)
        writer.name("address_name")
        stringAdapter.toJson(writer, value.addressName)
        writer.name("moo")
        stringAdapter.toJson(writer, value.moo)
        writer.name("village_name")
        stringAdapter.toJson(writer, value.villageName)
        writer.name("soi")
        stringAdapter.toJson(writer, value.soi)
        writer.name("road")
        stringAdapter.toJson(writer, value.road)
        writer.name("building_type")
        stringAdapter.toJson(writer, value.buildingType)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("subdistrict")
        stringAdapter.toJson(writer, value.subDistrict)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.name("customer_address_type")
        stringAdapter.toJson(writer, value.customerAddressType)
        writer.name("gift_registry_id")
        intAdapter.toJson(writer, value.giftRegistryId)
        writer.endObject()
    }

    override fun toString(): String {
        // Gives a readable label when the adapter is printed.
        return "GeneratedJsonAdapter(BillingAddressExtensionAttributes)"
    }
}
