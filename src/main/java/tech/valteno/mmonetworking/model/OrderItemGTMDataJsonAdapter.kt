/*
 * Converts OrderItemGTMData to and from a JSON object with Moshi, linking the keys category_en,
 * category_id_level_two, product_name_en and brand_en to the model's four properties. fromJson
 * matches each key by its index in options and decodes the value with the string or int adapter.
 * It throws on an explicit JSON null and skips keys it does not know. toJson always writes all
 * four keys in that same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderItemGTMDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemGTMData>() {

    /**
     * The order of these names sets the indices that selectName returns, so cases 0 to 3 in
     * fromJson must follow it; for example, "brand_en" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category_en", "category_id_level_two", "product_name_en", "brand_en"
    )
    /**
     * This one string adapter handles category, productName and brand, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "category")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "categoryIdLevelTwo")

    override fun fromJson(reader: JsonReader): OrderItemGTMData {
        reader.beginObject()
        // These locals start as null, so after the loop a null means the key never appeared,
        // because a JSON null value throws as soon as it is read.
        var category: String? = null
        var categoryIdLevelTwo: Int? = null
        var productName: String? = null
        var brand: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw JsonDataException(
                            "Non-null value 'category' was null at " + reader.getPath()
                        )
                    }
                }
                // For example, {"category_id_level_two": null} throws here instead of falling back
                // to the default.
                1 -> {
                    categoryIdLevelTwo = intAdapter.fromJson(reader)
                    if (categoryIdLevelTwo == null) {
                        throw JsonDataException(
                            "Non-null value 'categoryIdLevelTwo' was null at " + reader.getPath()
                        )
                    }
                }
                2 -> {
                    productName = stringAdapter.fromJson(reader)
                    if (productName == null) {
                        throw JsonDataException(
                            "Non-null value 'productName' was null at " + reader.getPath()
                        )
                    }
                }
                3 -> {
                    brand = stringAdapter.fromJson(reader)
                    if (brand == null) {
                        throw JsonDataException(
                            "Non-null value 'brand' was null at " + reader.getPath()
                        )
                    }
                }
                -1 -> {
                    // Both the unknown name and its value are consumed, so the reader is left at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields fall back to the model's default values
        val data = OrderItemGTMData()
        // For example, {"brand_en":"X"} gives the default category, id and productName, with brand
        // set to "X".
        return data.copy(
            category = category ?: data.category,
            categoryIdLevelTwo = categoryIdLevelTwo ?: data.categoryIdLevelTwo,
            productName = productName ?: data.productName,
            brand = brand ?: data.brand,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderItemGTMData?) {
        // A Kotlin null cannot be written by this adapter, so callers that need null must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, default values included, so fromJson reads back the same object.
        writer.beginObject()
        writer.name("category_en")
        stringAdapter.toJson(writer, value.category)
        writer.name("category_id_level_two")
        intAdapter.toJson(writer, value.categoryIdLevelTwo)
        writer.name("product_name_en")
        stringAdapter.toJson(writer, value.productName)
        writer.name("brand_en")
        stringAdapter.toJson(writer, value.brand)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderItemGTMData)"
    }
}
