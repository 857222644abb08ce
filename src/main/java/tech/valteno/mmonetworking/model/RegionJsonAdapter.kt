/*
 * Converts Region to and from a JSON object with Moshi, using an Int adapter for region_id and a
 * String adapter for the two text fields. fromJson matches keys by index in a fixed name table,
 * skips unknown keys, rejects explicit nulls and gives absent keys zero or an empty string; toJson
 * writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegionJsonAdapter(moshi: Moshi) : JsonAdapter<Region>() {
    /**
     * The indices 0 to 2 in fromJson follow this order, so names must stay aligned with those
     * branches.
     */
    private val options = JsonReader.Options.of("region_id", "region", "region_code")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, setOf(), "regionId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "region")
    override fun fromJson(reader: JsonReader): Region {
        reader.beginObject()
        var regionId: Int? = null
        var region: String? = null
        var regionCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regionId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'regionId' was null at ${reader.path}")
                1 -> region = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'region' was null at ${reader.path}")
                2 -> regionCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'regionCode' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys fall back to the defaults, so {"region_id": 7} gives Region(7, "", ""),
        // while {"region": null} throws.
        return Region()
            .copy(regionId = regionId ?: 0, region = region ?: "", regionCode = regionCode ?: "")
    }

    override fun toJson(writer: JsonWriter, value: Region?) {
        if (value == null) {
            // Nulls are refused here; callers that need to write a null region must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_id")
        intAdapter.toJson(writer, value.regionId)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("region_code")
        stringAdapter.toJson(writer, value.regionCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Region)"
    }
}
