/*
 * Reads and writes CatalogSearchFilterItem as a JSON object with the keys count, label, value and
 * custom_attributes. fromJson collects each known key into a nullable local and skips unknown
 * keys. It then copies the collected values onto a default instance, so absent keys keep their
 * defaults. toJson always writes all four keys in that fixed order. Both directions hand field
 * work to adapters obtained once from the Moshi instance at construction.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CatalogSearchFilterItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CatalogSearchFilterItem>() {

    /**
     * selectName returns the position of a matched key in this list, or -1; the when branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "label", "value",
            "custom_attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "count")

    /**
     * Shared by both the label and value fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "label")

    private val catalogSearchCustomAttributeAdapter: JsonAdapter<CatalogSearchCustomAttribute> =
            moshi.adapter<CatalogSearchCustomAttribute>(CatalogSearchCustomAttribute::class.java,
                    emptySet(), "catalogSearchCustomAttribute")

    override fun fromJson(reader: JsonReader): CatalogSearchFilterItem {
        reader.beginObject()

        var count: Int? = null
        var label: String? = null
        var value_: String? = null
        var catalogSearchCustomAttribute: CatalogSearchCustomAttribute? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null is an error rather than a fallback; only an absent
                // key takes the default.
                0 -> count = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'count' was null at ${reader.path}")
                1 -> label = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'label' was null at ${reader.path}")
                2 -> value_ = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'value_' was null at ${reader.path}")
                3 -> catalogSearchCustomAttribute = catalogSearchCustomAttributeAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                                "Non-null value 'catalogSearchCustomAttribute' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"count": 3} yields count 3, with label, value and custom attributes at
        // their defaults.
        val result = CatalogSearchFilterItem()
        return result.copy(
            count = count ?: result.count,
            label = label ?: result.label,
            value = value_ ?: result.value,
            catalogSearchCustomAttribute = catalogSearchCustomAttribute ?:
            result.catalogSearchCustomAttribute
        )
    }

    /**
     * Null is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CatalogSearchFilterItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("custom_attributes")
        catalogSearchCustomAttributeAdapter.toJson(writer,
                value.catalogSearchCustomAttribute)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalogSearchFilterItem)"
}
