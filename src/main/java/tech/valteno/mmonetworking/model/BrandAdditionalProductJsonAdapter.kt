/*
 * Converts BrandAdditionalProduct to and from a JSON object with product_id and position keys,
 * using one shared Int adapter for both. fromJson accepts the keys in any order, skips unknown
 * ones and rejects explicit nulls. It then fills any missing key from a default instance. toJson
 * always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandAdditionalProductJsonAdapter(moshi: Moshi) : JsonAdapter<BrandAdditionalProduct>() {
    /**
     * Index 0 is product_id and index 1 is position, matching the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "position")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "productId")

    override fun fromJson(reader: JsonReader): BrandAdditionalProduct {
        var productId: Int? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'productId' was null at ${reader.path}")
                }
                1 -> {
                    position = intAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'position' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = BrandAdditionalProduct()
        // Example: {"position": 3} leaves productId null, so it falls back to the default 0 and
        // the result is BrandAdditionalProduct(0, 3). The copy arguments are positional and must
        // follow the constructor order.
        return result.copy(productId?:result.productId, position?:result.position)
    }

    override fun toJson(writer: JsonWriter, value: BrandAdditionalProduct?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BrandAdditionalProduct)"
    }
}
