/*
 * Converts CmsBlock to and from a JSON object with seven snake_case keys, using shared Moshi
 * adapters for the string, boolean and int values. Reading collects each key into a nullable
 * local, then copies the found values over a default CmsBlock, so absent keys keep their defaults
 * while explicit nulls fail. Writing emits all seven keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [CmsBlock]
 *
 */
class CmsBlockJsonAdapter(moshi: Moshi) : JsonAdapter<CmsBlock>() {
    /**
     * Key order fixes the indexes selectName returns, from creation_time at 0 through content at
     * 6, and the when branches in fromJson depend on it, so adding or moving a name means
     * renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "creation_time",
        "identifier",
        "update_time",
        "active",
        "id",
        "title",
        "content"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "creationTime")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "active")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CmsBlock {
        reader.beginObject()
        var creationTime: String? = null
        var identifier: String? = null
        var updateTime: String? = null
        var active: Boolean? = null
        var id: Int? = null
        var title: String? = null
        var content: String? = null
        // A repeated key overwrites the earlier value, since each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws JsonDataException naming the field and
                // path, e.g. {"creation_time": null} fails at $.creation_time, whereas leaving the
                // key out is allowed.
                0 -> creationTime = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'creationTime' was null at ${reader.path}"
                )
                1 -> identifier = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'identifier' was null at ${reader.path}"
                )
                2 -> updateTime = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'updateTime' was null at ${reader.path}"
                )
                3 -> active = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'active' was null at ${reader.path}"
                )
                4 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'id' was null at ${reader.path}"
                )
                5 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'title' was null at ${reader.path}"
                )
                6 -> content = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'content' was null at ${reader.path}"
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was skipped just above; skipping its value too, whether scalar,
                    // array or object, leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A no-argument CmsBlock supplies the value for every absent key; e.g. JSON holding only
        // "id": 7 yields a default block whose id is 7.
        val result = CmsBlock()
        return result.copy(
            creationTime = creationTime ?: result.creationTime,
            identifier = identifier ?: result.identifier,
            updateTime = updateTime ?: result.updateTime,
            active = active ?: result.active,
            id = id ?: result.id,
            title = title ?: result.title,
            content = content ?: result.content
        )
    }

    override fun toJson(writer: JsonWriter, value: CmsBlock?) {
        // Null input is refused rather than written as JSON null; callers needing null output wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creation_time")
        stringAdapter.toJson(writer, value.creationTime)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("update_time")
        stringAdapter.toJson(writer, value.updateTime)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CmsBlock)"
}
