/*
 * Converts UrlInfo objects to and from JSON objects with snake_case keys using Moshi. One Int
 * adapter and one String adapter, taken from the Moshi instance at construction, serve all six
 * properties in both directions. Reading matches each key against a fixed name table, rejects
 * explicit nulls and skips unknown keys. It then fills absent keys from UrlInfo's defaults through
 * copy. Writing emits all six keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UrlInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("store_id",
            "entity_type",
            "request_path",
            "entity_id",
            "redirect_type",
            "target_path")

    /**
     * Also serves entityId and redirectType; the string only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "storeId")

    /**
     * Also serves requestPath and targetPath.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "entityType")

    override fun toString(): String = "GeneratedJsonAdapter(UrlInfo)"

    override fun fromJson(reader: JsonReader): UrlInfo {
        // Null here means the key has not been seen yet. A repeated key overwrites the earlier
        // value.
        var storeId: Int? = null
        var entityType: String? = null
        var requestPath: String? = null
        var entityId: Int? = null
        var redirectType: Int? = null
        var targetPath: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for a known key raises JsonDataException naming the
                    // property and the reader path, rather than falling back to the default.
                    storeId = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'storeId' was null at ${reader.path}")
                }
                1 -> {
                    entityType = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'entityType' was null at ${reader.path}")
                }
                2 -> {
                    requestPath = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'requestPath' was null at ${reader.path}")
                }
                3 -> {
                    entityId = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'entityId' was null at ${reader.path}")
                }
                4 -> {
                    redirectType = this.intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'redirectType' was null at ${reader.path}")
                }
                5 -> {
                    targetPath = this.stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'targetPath' was null at ${reader.path}")
                }
                -1 -> {
                    // selectName returned -1 and left the name unread, so both the name and its
                    // full value are skipped. For example, {"store_id": 2, "x": {}} gives storeId
                    // 2 and defaults elsewhere.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON keep the constructor defaults
        val result = UrlInfo()
        // The positional arguments must follow UrlInfo's constructor order. A default UrlInfo()
        // supplies 0 or an empty string for every key the JSON lacked.
        return result.copy(
                storeId ?: result.storeId,
                entityType ?: result.entityType,
                requestPath ?: result.requestPath,
                entityId ?: result.entityId,
                redirectType ?: result.redirectType,
                targetPath ?: result.targetPath
        )
    }

    /**
     * Every property is written, defaults included. A null UrlInfo throws; nullSafe is the way to
     * accept nulls.
     */
    override fun toJson(writer: JsonWriter, value: UrlInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        this.intAdapter.toJson(writer, Integer.valueOf(value.storeId))
        writer.name("entity_type")
        this.stringAdapter.toJson(writer, value.entityType)
        writer.name("request_path")
        this.stringAdapter.toJson(writer, value.requestPath)
        writer.name("entity_id")
        this.intAdapter.toJson(writer, Integer.valueOf(value.entityId))
        writer.name("redirect_type")
        this.intAdapter.toJson(writer, Integer.valueOf(value.redirectType))
        writer.name("target_path")
        this.stringAdapter.toJson(writer, value.targetPath)
        writer.endObject()
    }
}
