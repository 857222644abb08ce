/*
 * Converts EnterInfo to and from a JSON object keyed store_code, t1c, device_id and client,
 * reading and writing each value through one String adapter. Reading gathers whichever known keys
 * appear, skips unknown ones and rejects an explicit null, then fills absent fields from a
 * default-constructed EnterInfo. Writing emits all four keys in a fixed order and refuses a null
 * value.
 */
package th.co.talsabex.topsbox.enter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnterInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EnterInfo>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering these
     * names requires reordering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("store_code", "t1c", "device_id", "client")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "storeCode")

    override fun fromJson(reader: JsonReader): EnterInfo {
        reader.beginObject()
        var storeCode: String? = null
        var t1CNo: String? = null
        var deviceId: String? = null
        var client: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 when the key is not one of
            // the four.
            when (reader.selectName(options)) {
                0 -> storeCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'storeCode' was null at ${reader.path}"
                )
                1 -> t1CNo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 't1CNo' was null at ${reader.path}"
                )
                2 -> deviceId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'deviceId' was null at ${reader.path}"
                )
                3 -> client = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'client' was null at ${reader.path}"
                )
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its local null, so it falls back to the default here;
        // for example {"t1c":"5"} yields t1CNo "5", client "android" and empty storeCode and
        // deviceId.
        val defaults = EnterInfo()
        return defaults
            .copy(
                storeCode = storeCode ?: defaults.storeCode,
                t1CNo = t1CNo ?: defaults.t1CNo,
                deviceId = deviceId ?: defaults.deviceId,
                client = client ?: defaults.client
            )
    }

    override fun toJson(writer: JsonWriter, value: EnterInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four fields are written even when they still hold their default values.
        writer.beginObject()
        writer.name("store_code")
        stringAdapter.toJson(writer, value.storeCode)
        writer.name("t1c")
        stringAdapter.toJson(writer, value.t1CNo)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EnterInfo)"
    }
}
