/*
 * Reads and writes a BannerExtensionAttribute as a JSON object with the keys "slides" and
 * "image_dir", passing each value to an adapter that the Moshi instance supplies at construction.
 * fromJson collects whatever keys appear into nullable locals, then lays them over a
 * default-constructed instance so that missing keys keep their defaults. toJson always writes both
 * keys, in that order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BannerExtensionAttributeJsonAdapter(moshi: Moshi) :
        JsonAdapter<BannerExtensionAttribute>() {
    /**
     * The index of each name here is what selectName returns, and the when branches in fromJson
     * depend on it: 0 is "slides" and 1 is "image_dir". Reordering this list without changing the
     * branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slides", "image_dir")

    private val listOfBannerSlideAdapter: JsonAdapter<List<BannerSlide>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BannerSlide::class.java),
                    emptySet(), "slides")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imageDir")

    public override fun fromJson(reader: JsonReader): BannerExtensionAttribute {
        var slides: List<BannerSlide>? = null
        var imageDir: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here and is not treated as a missing key; only a key
                // that is absent falls back to the default.
                0 -> slides = listOfBannerSlideAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'slides' was null at " + reader.path)

                1 -> imageDir = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'imageDir' was null at " + reader.path)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This relies on every constructor parameter having a default. For example, an object
        // holding only "slides" gives that list together with the default imageDir.
        val result = BannerExtensionAttribute()
        return result.copy(
                slides = slides ?: result.slides,
                imageDir = imageDir ?: result.imageDir
        )
    }

    public override fun toJson(writer: JsonWriter, value: BannerExtensionAttribute?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        listOfBannerSlideAdapter.toJson(writer, value.slides)

        writer.name("image_dir")
        stringAdapter.toJson(writer, value.imageDir)

        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(BannerExtensionAttribute)"
}
