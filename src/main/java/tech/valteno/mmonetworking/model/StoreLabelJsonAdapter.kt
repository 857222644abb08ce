/*
 * Reads and writes a StoreLabel as a JSON object with the keys "store_id" and "store_label",
 * handing each value to Moshi's Int and String adapters. fromJson matches key names against
 * precomputed options and skips unknown keys. It rejects explicit nulls and fills any absent key
 * from a default-constructed StoreLabel. toJson writes both keys in a fixed order and refuses a
 * null value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreLabelJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLabel>() {
    /**
     * selectName returns the index in this list, so "store_id" gives 0 and "store_label" gives 1,
     * matching the when branches below; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("store_id",
            "store_label")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeLabel")
    override fun fromJson(reader: JsonReader): StoreLabel {
        var _reader = reader
        _reader.beginObject()
        var storeId: Int? = null
        var storeLabel: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null throws instead of falling back to the default; only a
                // missing key uses the default.
                0 -> storeId = (intAdapter.fromJson(_reader)
                        ?: throw JsonDataException("Non-null value 'storeId' was null at ${_reader.path}"))
                1 -> storeLabel = (stringAdapter.fromJson(_reader)
                        ?: throw JsonDataException("Non-null value 'storeLabel' was null at ${_reader.path}"))
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Missing properties fall back to the defaults of StoreLabel
        val result = StoreLabel()
        // copy gets positional arguments, storeId then storeLabel. For example,
        // {"store_label":"A"} yields the default storeId with the label "A".
        return result.copy(storeId ?: result.storeId,
                storeLabel ?: result.storeLabel)
    }

    override fun toJson(writer: JsonWriter, value: StoreLabel?) {
        // A null is never written as JSON null here; callers wrap the adapter with nullSafe() for
        // that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("store_label")
        stringAdapter.toJson(writer, value.storeLabel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreLabel)"
}
