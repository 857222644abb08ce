/*
 * Reads and writes StoreView as a JSON object with five keys, sharing one String adapter for code
 * and name and one primitive Int adapter for the three ids. fromJson collects values into nullable
 * locals in any key order and skips unknown keys. It rejects explicit nulls with JsonDataException
 * naming the Kotlin property and the reader path. Keys absent from the input keep the StoreView
 * defaults, so an empty object yields empty strings for code and name and zero for every id.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreViewJsonAdapter(moshi: Moshi) : JsonAdapter<StoreView>() {
    /**
     * The position in this list is the index selectName returns, from 0 for code to 4 for
     * website_id, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "store_group_id", "name", "id", "website_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "storeGroupId")

    override fun fromJson(reader: JsonReader): StoreView {
        var code: String? = null
        var storeGroupId: Int? = null
        var name: String? = null
        var id: Int? = null
        var websiteId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present null, as in {"code": null}, throws here rather than falling back to
                // the default.
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                1 -> storeGroupId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'storeGroupId' was null at ${reader.path}")
                2 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                3 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                4 -> websiteId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing value is taken from a fresh StoreView, so {"id": 7} gives id 7 with every
        // other field empty or zero.
        return StoreView().copy(
            code = code ?: StoreView().code,
            storeGroupId = storeGroupId ?: StoreView().storeGroupId,
            name = name ?: StoreView().name,
            id = id ?: StoreView().id,
            websiteId = websiteId ?: StoreView().websiteId
        )
    }

    /**
     * Always writes all five keys in declaration order, so default values such as zero ids also
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: StoreView?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("store_group_id")
        intAdapter.toJson(writer, value.storeGroupId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("website_id")
        intAdapter.toJson(writer, value.websiteId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreView)"
}
