/*
 * Reads and writes a SizeMap as a flat JSON object of six string keys. Reading fills locals that
 * start at an empty SizeMap's defaults, skips unknown keys, and rejects explicit nulls. Writing
 * always emits all six keys in table order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SizeMapJsonAdapter(moshi: Moshi) : JsonAdapter<SizeMap>() {
    /**
     * Indexes 0 to 5 returned by selectName follow this order, so "size_uk" at 3 feeds sizeUK.
     * Reordering the table breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand_id",
            "size_cm", "size_us", "size_uk", "size_eu", "gender_id")

    /**
     * All six fields share this adapter, whatever name is passed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "brandId")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SizeMap {
        reader.beginObject()
        // A missing key keeps the constructor default, so {} yields a SizeMap whose fields are all
        // empty strings.
        var brandId = SizeMap().brandId
        var sizeCm = SizeMap().sizeCm
        var sizeUS = SizeMap().sizeUS
        var sizeUK = SizeMap().sizeUK
        var sizeEU = SizeMap().sizeEU
        var genderId = SizeMap().genderId

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only a JSON null throws here; an empty string is accepted as is.
                    brandId = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'brandId' was null at " +
                                    reader.path)
                }
                1 -> {
                    sizeCm = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'sizeCm' was null at " +
                                    reader.path)
                }
                2 -> {
                    sizeUS = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'sizeUS' was null at " +
                                    reader.path)
                }
                3 -> {
                    sizeUK = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'sizeUK' was null at " +
                                    reader.path)
                }
                4 -> {
                    sizeEU = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'sizeEU' was null at " +
                                    reader.path)
                }
                5 -> {
                    genderId = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value " +
                                    "'genderId' was null at " + reader.path)
                }
                -1 -> {
                    // Both calls are needed because a -1 result leaves the unmatched name
                    // unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The constructor runs only after endObject succeeds, so malformed input yields no partial
        // SizeMap.
        return SizeMap(
                brandId = brandId,
                sizeCm = sizeCm,
                sizeUS = sizeUS,
                sizeUK = sizeUK,
                sizeEU = sizeEU,
                genderId = genderId
        )
    }

    override fun toJson(writer: JsonWriter, value: SizeMap?) {
        if (value == null) {
            // Wrapping this adapter with nullSafe() is what lets nullable values through.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even when empty, so each output object always has six keys.
        writer.beginObject()
        writer.name("brand_id")
        stringAdapter.toJson(writer, value.brandId)
        writer.name("size_cm")
        stringAdapter.toJson(writer, value.sizeCm)
        writer.name("size_us")
        stringAdapter.toJson(writer, value.sizeUS)
        writer.name("size_uk")
        stringAdapter.toJson(writer, value.sizeUK)
        writer.name("size_eu")
        stringAdapter.toJson(writer, value.sizeEU)
        writer.name("gender_id")
        stringAdapter.toJson(writer, value.genderId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SizeMap)"
    }
}
