/*
 * Converts the catalog attribute between JSON and the data class. fromJson matches keys against a
 * fixed option list, stores each value in a nullable local, throws on an explicit null, skips
 * unknown keys and fills missing ones from the defaults. toJson writes all four keys, always in
 * the same order. Two shared delegate adapters, one for Int and one for String, convert the single
 * values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CatalogSearchCustomAttributeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogSearchCustomAttribute>() {

    /**
     * The order here fixes the case numbers in fromJson: 0 is level, 1 is parent_id, 2 is url_key
     * and 3 is url_path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "parent_id", "url_key",
            "url_path")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "urlKey"
    )

    override fun fromJson(reader: JsonReader): CatalogSearchCustomAttribute {
        var level: Int? = null
        var parentId: Int? = null
        var urlKey: String? = null
        var urlPath: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for level is an error, while a missing level key keeps the default
                // of 0.
                0 -> level =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'level' was null at " + reader.path)
                1 -> parentId =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'parentId' was null at " + reader.path)
                2 -> urlKey =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'urlKey' was null at " + reader.path)
                3 -> urlPath =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'urlPath' was null at " + reader.path)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For the input {"level":2,"url_key":"shoes"}, the copy gives level 2, parentId 0, urlKey
        // shoes and an empty urlPath.
        val result = CatalogSearchCustomAttribute()
        return result.copy(
                level = level ?: result.level,
                parentId = parentId ?: result.parentId,
                urlKey = urlKey ?: result.urlKey,
                urlPath = urlPath ?: result.urlPath
        )
    }

    override fun toJson(writer: JsonWriter, value: CatalogSearchCustomAttribute?) {
        if (value == null) throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
        )
        // Default values are written too, so the output always carries all four keys, even when
        // the source JSON lacked some.
        writer.beginObject()
        writer.name("level")
        intAdapter.toJson(writer, value.level)

        writer.name("parent_id")
        intAdapter.toJson(writer, value.parentId)

        writer.name("url_key")
        stringAdapter.toJson(writer, value.urlKey)

        writer.name("url_path")
        stringAdapter.toJson(writer, value.urlPath)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CatalogSearchCustomAttribute)"
}
