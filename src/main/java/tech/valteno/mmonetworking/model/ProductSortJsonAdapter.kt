/*
 * Reads and writes ProductSort as a JSON object with "code" and "name" keys through Moshi, sharing
 * one string adapter for both. Unknown keys are skipped, absent keys keep ProductSort's defaults,
 * and toJson emits both keys every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class ProductSortJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSort>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")
    /**
     * One string adapter serves both fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    override fun fromJson(reader: JsonReader): ProductSort {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'code' was null at " + reader.path)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'name' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key given as JSON null throws rather than becoming empty; only a missing key falls
        // back, so {"code": "price"} decodes to code "price" with name taken from ProductSort().
        return ProductSort().copy(
                code = code ?: ProductSort().code,
                name = name ?: ProductSort().name
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductSort?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductSort)"
}
