/*
 * Converts BrandInfoExtensionAttributes to and from a JSON object with the keys brand_image_url,
 * parent_category and position. Each value is handed to a Moshi adapter obtained once in the
 * constructor. Writing always emits all three keys in a fixed order. Reading matches keys by their
 * index in options, skips unknown keys, rejects explicit nulls and fills absent keys from a
 * default-constructed instance.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class BrandInfoExtensionAttributesJsonAdapter(
    moshi: Moshi
): JsonAdapter<BrandInfoExtensionAttributes>() {

    /**
     * selectName returns the index of the matched key, so positions 0, 1 and 2 here must stay
     * aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("brand_image_url", "parent_category", "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "brandImageUrl")

    /**
     * One adapter serves both parentCategory and position.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "parentCategory")


    override fun toJson(writer: JsonWriter, value: BrandInfoExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand_image_url")
        stringAdapter.toJson(writer, value.brandImageUrl)
        writer.name("parent_category")
        intAdapter.toJson(writer, value.parentCategory)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }


    override fun fromJson(reader: JsonReader): BrandInfoExtensionAttributes {
        var brandImageUrl: String? = null
        var parentCategory: Int? = null
        var position: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, meaning the key is none of the three; both the name
                    // and its whole value, nested or not, are consumed so the loop lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins; an
                    // explicit JSON null fails with the reader's path instead of falling back to
                    // the default.
                    brandImageUrl = stringAdapter.fromJson(reader)
                    if (brandImageUrl == null) {
                        throw JsonDataException("Non-null value 'brandImageUrl' was null at ${reader.path}")
                    }
                }
                1 -> {
                    parentCategory = intAdapter.fromJson(reader)
                    if (parentCategory == null) {
                        throw JsonDataException("Non-null value 'parentCategory' was null at ${reader.path}")
                    }
                }
                2 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw JsonDataException("Non-null value 'position' was null at ${reader.path}")
                    }
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON keep the model's default values
        val attributes = BrandInfoExtensionAttributes()
        // For example {"position": 3} leaves brandImageUrl and parentCategory null, so they take
        // the defaults of attributes while position becomes 3.
        return attributes
            .copy(brandImageUrl = brandImageUrl ?: attributes.brandImageUrl,
                parentCategory = parentCategory ?: attributes.parentCategory,
                position = position ?: attributes.position
            )
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandInfoExtensionAttributes)"
}
