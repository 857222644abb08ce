/*
 * Converts StoreLocationAdditionalAddressInfo to and from a JSON object with snake_case keys.
 * fromJson reads keys in any order into nullable locals, then builds the object, filling each
 * absent key from the data class defaults. toJson writes all six keys in a fixed order. Both
 * directions share one String adapter taken from the Moshi instance at construction.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreLocationAdditionalAddressInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreLocationAdditionalAddressInfo>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns 0 for
     * "subdistrict_id" through 5 for "district_id", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subdistrict_id", "subdistrict",
            "district", "region_id", "region_name", "district_id")

    /**
     * One String adapter is reused for all six fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subDistrictId")

    override fun fromJson(reader: JsonReader): StoreLocationAdditionalAddressInfo {
        // Null here means the key was not seen; an explicit JSON null is rejected instead, so the
        // two cases stay distinct.
        var subDistrictId: String? = null
        var subDistrict: String? = null
        var district: String? = null
        var regionId: String? = null
        var regionName: String? = null
        var districtId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a null value throws JsonDataException naming the field and
                // reader path, so {"district": null} fails rather than falling back to empty.
                0 -> subDistrictId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'subDistrictId' was null at ${reader.path}")
                1 -> subDistrict = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'subDistrict' was null at ${reader.path}")
                2 -> district = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'district' was null at ${reader.path}")
                3 -> regionId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'regionId' was null at ${reader.path}")
                4 -> regionName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'regionName' was null at ${reader.path}")
                5 -> districtId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'districtId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its whole value, nested objects included, are skipped, so
                    // extra fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key takes the data class default; e.g. {"region_id":"7"} yields regionId "7"
        // and the other five fields empty. A fresh default instance is built for each missing
        // field to read its value.
        return StoreLocationAdditionalAddressInfo(
                subDistrictId = subDistrictId ?: StoreLocationAdditionalAddressInfo().subDistrictId,
                subDistrict = subDistrict ?: StoreLocationAdditionalAddressInfo().subDistrict,
                district = district ?: StoreLocationAdditionalAddressInfo().district,
                regionId = regionId ?: StoreLocationAdditionalAddressInfo().regionId,
                regionName = regionName ?: StoreLocationAdditionalAddressInfo().regionName,
                districtId = districtId ?: StoreLocationAdditionalAddressInfo().districtId
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreLocationAdditionalAddressInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, empty strings included, so the output always holds all six keys.
        writer.beginObject()
        writer.name("subdistrict_id")
        stringAdapter.toJson(writer, value.subDistrictId)
        writer.name("subdistrict")
        stringAdapter.toJson(writer, value.subDistrict)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("region_id")
        stringAdapter.toJson(writer, value.regionId)
        writer.name("region_name")
        stringAdapter.toJson(writer, value.regionName)
        writer.name("district_id")
        stringAdapter.toJson(writer, value.districtId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreLocationAdditionalAddressInfo)"
}
