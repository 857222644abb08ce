/*
 * Reads and writes CatalogSearchFilter as a JSON object with the keys name, attribute_code and
 * items. fromJson gathers known keys into nullable locals and skips unknown ones. It fills any
 * absent key from a default-constructed CatalogSearchFilter via copy. toJson always writes all
 * three keys. The items list is handled by a list adapter whose element type is
 * CatalogSearchFilterItem.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CatalogSearchFilterJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CatalogSearchFilter>() {

    /**
     * Order matters: index 0 is name, 1 is attribute_code and 2 is items, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "attribute_code", "items")

    /**
     * Used for both name and attribute_code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    /**
     * The parameterized List type lets Moshi look up the element adapter for
     * CatalogSearchFilterItem.
     */
    private val listOfCatalogSearchFilterItemAdapter:
            JsonAdapter<List<CatalogSearchFilterItem>> = moshi.adapter<List<CatalogSearchFilterItem>>(
            Types.newParameterizedType(List::class.java, CatalogSearchFilterItem::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): CatalogSearchFilter {
        reader.beginObject()

        var name: String? = null
        var attributeCode: String? = null
        var items: List<CatalogSearchFilterItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'name' was null at ${reader.path}")
                // An explicit JSON null for any known key throws instead of falling back to the
                // default.
                1 -> attributeCode = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'attributeCode' was null at ${reader.path}")
                2 -> items = listOfCatalogSearchFilterItemAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with only items set keeps name and attributeCode from the default
        // instance.
        val result = CatalogSearchFilter()
        return result.copy(
            name= name ?: result.name,
            attributeCode = attributeCode ?: result.attributeCode,
            items = items ?: result.items
        )
    }

    override fun toJson(writer: JsonWriter, value: CatalogSearchFilter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value.attributeCode)
        writer.name("items")
        listOfCatalogSearchFilterItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalogSearchFilter)"
}
