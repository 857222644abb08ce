/*
 * Converts StoreInformation to and from a JSON object with Moshi's streaming reader and writer.
 * Reading walks the object's keys once and matches each against a fixed table of twelve names. It
 * parses each value with one of two shared adapters, one for Int and one for String, then lays the
 * values found over a default-built instance. Writing always emits all twelve keys in the same
 * order. Parsing rejects an explicit JSON null for any property but accepts a missing key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreInformationJsonAdapter(moshi: Moshi) : JsonAdapter<StoreInformation>() {
    /**
     * A key's position in this list is the index that selectName returns, so the when branches 0
     * to 11 in fromJson must follow this exact order; adding or reordering a key means changing
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subdistrict_id", "country_code",
        "address", "subdistrict", "district", "region_id", "postcode", "store_name", "phone_number",
        "district_id", "region", "tax_id")

    /**
     * This one Int adapter serves subdistrictId, regionId and districtId alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "subdistrictId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "countryCode")

    /**
     * For example, {"store_name":"A","extra":1} yields storeName A with every other property at
     * its default, while {"tax_id":null} throws JsonDataException. A key repeated in the input
     * keeps its last value, since each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): StoreInformation {
        // Locals start null to mark keys not yet seen; a null left after the loop means the key
        // was absent.
        var subdistrictId: Int? = null
        var countryCode: String? = null
        var address: String? = null
        var subDistrict: String? = null
        var district: String? = null
        var regionId: Int? = null
        var postcode: String? = null
        var storeName: String? = null
        var phoneNumber: String? = null
        var districtId: Int? = null
        var region: String? = null
        var taxId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The adapter returns null for a JSON null, which becomes an error here rather
                // than a default.
                0 -> subdistrictId = intAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'subdistrictId' was null at ${reader.path}")
                1 -> countryCode = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'countryCode' was null at ${reader.path}")
                2 -> address = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'address' was null at ${reader.path}")
                3 -> subDistrict = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'subDistrict' was null at ${reader.path}")
                4 -> district = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'district' was null at ${reader.path}")
                5 -> regionId = intAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'regionId' was null at ${reader.path}")
                6 -> postcode = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'postcode' was null at ${reader.path}")
                7 -> storeName = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'storeName' was null at ${reader.path}")
                8 -> phoneNumber = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'phoneNumber' was null at ${reader.path}")
                9 -> districtId = intAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'districtId' was null at ${reader.path}")
                10 -> region = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'region' was null at ${reader.path}")
                11 -> taxId = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'taxId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // the loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties fall back to the constructor defaults.
        val result = StoreInformation()
        // copy keeps each default from the no-argument instance unless the matching local was set.
        return result.copy(
                subdistrictId = subdistrictId ?: result.subdistrictId,
                countryCode = countryCode ?: result.countryCode,
                address = address ?: result.address,
                subDistrict = subDistrict ?: result.subDistrict,
                district = district ?: result.district,
                regionId = regionId ?: result.regionId,
                postcode = postcode ?: result.postcode,
                storeName = storeName ?: result.storeName,
                phoneNumber = phoneNumber ?: result.phoneNumber,
                districtId = districtId ?: result.districtId,
                region = region ?: result.region,
                taxId = taxId ?: result.taxId
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrapping the adapter in nullSafe
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value: StoreInformation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values are written too, so output from a default-built instance still has all
        // twelve keys, with 0 and empty strings.
        writer.beginObject()
        writer.name("subdistrict_id")
        intAdapter.toJson(writer, value.subdistrictId)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("subdistrict")
        stringAdapter.toJson(writer, value.subDistrict)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("region_id")
        intAdapter.toJson(writer, value.regionId)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postcode)
        writer.name("store_name")
        stringAdapter.toJson(writer, value.storeName)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("district_id")
        intAdapter.toJson(writer, value.districtId)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("tax_id")
        stringAdapter.toJson(writer, value.taxId)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StoreInformation)"
}
