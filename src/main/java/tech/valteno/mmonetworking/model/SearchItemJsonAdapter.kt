/*
 * Converts a SearchItem to and from a JSON object whose only recognised field is "id", handing the
 * value to an Int adapter obtained from Moshi at construction. Reading walks every name in the
 * object, keeps the id if present and skips everything else, then copies that id onto a default
 * SearchItem. Writing always emits the id and refuses a null item.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchItem>() {
    /**
     * selectName returns index 0 for "id" and -1 for any name not listed here, which is what the
     * branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    override fun toString(): String {
        val sb = java.lang.StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("SearchItem").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SearchItem {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "id" key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws instead of falling back to the default; only
                // a missing key uses SearchItem's default.
                0 -> {
                    // id
                    id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next name, e.g.
                    // {"id":3,"extra":[1,2]} yields id 3.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON keep the defaults of a freshly built item
        val searchItem = SearchItem()
        // For example {} yields the default id of SearchItem(), while {"id":7} yields id 7.
        return searchItem.copy(id = id ?: searchItem.id)
    }

    override fun toJson(writer: JsonWriter, value: SearchItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
