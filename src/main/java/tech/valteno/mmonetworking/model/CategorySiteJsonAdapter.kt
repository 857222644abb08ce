/*
 * Converts CategorySite values to and from JSON objects with snake_case keys such as is_active and
 * children_data. Reading goes through the object once. Each key is matched by its position in a
 * fixed key table and its value is decoded with a per-type adapter. When the object ends, every
 * key that never appeared is filled from a default CategorySite. Writing always emits all eight
 * keys in one fixed order, using the same key names as reading.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategorySiteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategorySite>() {

    /**
     * selectName returns the index of the matched key in this table, so this order must stay in
     * step with the numbered branches in fromJson; for example, the key "name" gives 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_active", "level", "parent_id", "product_count", "name", "id", "position",
        "children_data"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, emptySet(),
            "isActive"
        )

    /**
     * This one Int adapter serves level, parent_id, product_count, id and position.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(),
            "level"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "name"
        )

    /**
     * Elements of children_data are handled by the adapter this Moshi instance supplies for
     * CategorySite, so nested category lists of any depth pass through here.
     */
    private val listOfCategorySiteAdapter: JsonAdapter<List<CategorySite>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategorySite::class.java
            ), emptySet(), "childrenData"
        )

    override fun fromJson(reader: JsonReader): CategorySite {
        reader.beginObject()
        // Each local starts as null to mean "not seen yet"; a null left after the loop means the
        // key was absent.
        var isActive: Boolean? = null
        var level: Int? = null
        var parentId: Int? = null
        var productCount: Int? = null
        var name: String? = null
        var id: Int? = null
        var position: Int? = null
        var childrenData: List<CategorySite>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value is rejected with JsonDataException
                // carrying the reader path, whereas an absent key falls back to the default.
                0 ->
                    isActive = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'isActive' was null at " +
                                reader.path
                    )
                1 -> level = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'level' was null at " +
                            reader.path
                )
                2 -> parentId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'parentId' was null at " +
                            reader.path
                )
                3 -> productCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'productCount' was null at " +
                            reader.path
                )
                4 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'name' was null at " +
                            reader.path
                )
                5 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at " +
                            reader.path
                )
                6 -> position = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'position' was null at " +
                            reader.path
                )
                7 -> childrenData = listOfCategorySiteAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'childrenData' was null at " + reader.path
                    )
                -1 -> {
                    // Keys outside the table are skipped together with their whole value, nested
                    // objects included, so they do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the JSON keep CategorySite's default values
        val result = CategorySite()
        // Example: {"id": 7, "name": "Shoes"} yields id 7 and name Shoes, while the other six
        // fields keep what CategorySite() gives them; if a key is repeated, the last value read
        // wins.
        return result.copy(
            isActive = isActive ?: result.isActive,
            level = level ?: result.level,
            parentId = parentId ?: result.parentId,
            productCount = productCount ?: result.productCount,
            name = name ?: result.name,
            id = id ?: result.id,
            position = position ?: result.position,
            childrenData = childrenData ?: result.childrenData
        )
    }

    override fun toJson(writer: JsonWriter, value: CategorySite?) {
        // Null is refused rather than written as JSON null, so callers that need null support must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it holds its default, so fromJson reading this output
        // never falls back to defaults.
        writer.beginObject()
        writer.name("is_active")
        booleanAdapter.toJson(writer,
            value.isActive
        )
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("parent_id")
        intAdapter.toJson(writer,
            value.parentId
        )
        writer.name("product_count")
        intAdapter.toJson(writer,
            value.productCount
        )
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("children_data")
        listOfCategorySiteAdapter.toJson(writer,
            value.childrenData
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategorySite)"
}
