/*
 * Converts an APIFilterGroup to and from a JSON object whose only recognised key is "filters", and
 * hands each list element to whatever adapter Moshi supplies for APIFilter. When reading, a
 * missing "filters" key leaves the value from a default-constructed APIFilterGroup. When writing,
 * the key is always emitted.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class APIFilterGroupJsonAdapter(moshi: Moshi) : JsonAdapter<APIFilterGroup>() {
    private val options = JsonReader.Options.of("filters")
    /**
     * The parameterized List<APIFilter> type makes Moshi look up an element adapter for APIFilter,
     * and this happens once, when the adapter is constructed.
     */
    private val listOfAPIFilterAdapter = moshi.adapter<List<APIFilter>>(Types.newParameterizedType(List::class.java, APIFilter::class.java), emptySet(), "filters")

    override fun fromJson(reader: JsonReader): APIFilterGroup {
        var filters: List<APIFilter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "filters" is rejected here instead of falling back
                    // to the default. Only an absent key uses the default.
                    filters = listOfAPIFilterAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'filters' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIFilterGroup().copy(filters = filters ?: APIFilterGroup().filters)
    }

    override fun toJson(writer: JsonWriter, value_: APIFilterGroup?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        listOfAPIFilterAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIFilterGroup)"
    }
}
