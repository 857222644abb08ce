/*
 * Reads and writes ProductExtensionAttributes as a JSON object with the keys percentage_value and
 * website_id, passing both integers through one Moshi Int adapter; absent keys fall back to the
 * class defaults of 0.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ProductExtensionAttributes>() {
    /**
     * Index 0 is percentage_value and 1 is website_id, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percentage_value", "website_id")
    /**
     * Shared by both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "percentageValue")

    override fun fromJson(reader: JsonReader): ProductExtensionAttributes {
        var percentageValue: Int? = null
        var websiteId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws JsonDataException rather than defaulting to 0.
                0 -> percentageValue = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'percentageValue' was null at ${reader.path}")
                1 -> websiteId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        // Absent keys take the defaults, so {"website_id": 2} yields percentageValue 0 and
        // websiteId 2.
        return ProductExtensionAttributes().copy(percentageValue = percentageValue
            ?: ProductExtensionAttributes().percentageValue, websiteId = websiteId ?: ProductExtensionAttributes().websiteId)
    }

    /**
     * A null value throws; otherwise both keys are always written.
     */
    override fun toJson(writer: JsonWriter, value: ProductExtensionAttributes?) {
        if(value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") else {
            writer.beginObject()
            writer.name("percentage_value")
            intAdapter.toJson(writer, value.percentageValue)
            writer.name("website_id")
            intAdapter.toJson(writer, value.websiteId)
            writer.endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(ProductExtensionAttributes)"
}
