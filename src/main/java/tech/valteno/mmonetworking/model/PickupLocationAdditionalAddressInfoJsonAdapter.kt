/*
 * Converts PickupLocationAdditionalAddressInfo to and from a JSON object with six string keys.
 * fromJson starts every field at empty, walks the object's keys through the shared options table,
 * and builds the model once the object closes. toJson writes all six keys in a fixed order. Both
 * directions share one String adapter, which is looked up from the given Moshi at construction.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * This class is evaluated information of [PickupLocationAdditionalAddressInfo] Model's JsonAdapter
 *
 * @param moshi Instance of Moshi Primary Utility
 *
  -----------------------------------------------------------------------------------------------
 *
 * Evaluasi informasi [PickupLocationAdditionalAddressInfo] JsonAdapter Modelnya
 *
 * @param moshi Instance Moshi Utama
 */
class PickupLocationAdditionalAddressInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PickupLocationAdditionalAddressInfo>() {

    /**
     * Key order here fixes the indices that selectName returns, so 0 is subdistrict_id and 5 is
     * district_id; reordering it means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subdistrict_id", "subdistrict", "district", "region_id", "region_name", "district_id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subDistrictId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PickupLocationAdditionalAddressInfo {
        // Starting at empty means a key missing from the input yields an empty string, matching
        // the model's defaults.
        var subDistrictId = ""
        var subDistrict = ""
        var district = ""
        var regionId = ""
        var regionName = ""
        var districtId = ""

        reader.beginObject()

        while (reader.hasNext()) {
            // A key repeated in the input is read each time, so its last value wins; an explicit
            // JSON null throws instead of falling back to empty.
            when (reader.selectName(options)) {
                0 -> subDistrictId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'subDistrictId' was null at ${reader.path}")
                1 -> subDistrict = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'subDistrict' was null at ${reader.path}")
                2 -> district = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'district' was null at ${reader.path}")
                3 -> regionId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'regionId' was null at ${reader.path}")
                4 -> regionName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'regionName' was null at ${reader.path}")
                5 -> districtId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'districtId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next key, even
                    // when that value is a nested object or array.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PickupLocationAdditionalAddressInfo(
            subDistrictId = subDistrictId,
            subDistrict = subDistrict,
            district = district,
            regionId = regionId,
            regionName = regionName,
            districtId = districtId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PickupLocationAdditionalAddressInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, empty strings included, so the output always carries all six
        // keys.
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

    override fun toString(): String = "GeneratedJsonAdapter(PickupLocationAdditionalAddressInfo)"
}
