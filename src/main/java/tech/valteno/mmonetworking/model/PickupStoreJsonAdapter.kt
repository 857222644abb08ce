/*
 * Converts PickupStore objects to and from a JSON object with snake_case keys through Moshi. An
 * Int adapter covers store_id, and one String adapter is shared by the other three fields.
 * fromJson gathers each value into a nullable local and then builds the result, taking any absent
 * key from a default PickupStore. toJson always writes all four keys in a fixed order and rejects
 * a null value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PickupStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupStore>() {
    /**
     * selectName returns a key's index in this list (0 to 3), or -1 for a key not in it, so the
     * order here must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
 JsonReader.Options.of("store_id", "receiver_name", "receiver_phone",
            "store_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "storeId")

    private val stringAdapter: JsonAdapter<String> =
 moshi.adapter<String>(String::class.java, emptySet(), "receiverName")

    override fun fromJson(reader: JsonReader): PickupStore {
        var storeId: Int? = null
        var receiverName: String? = null
        var receiverPhone: String? = null
        var storeName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws here, while a missing key only
                // leaves the local null and gets the default below.
                0 -> storeId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'storeId' was null at ${reader.path}")
                1 -> receiverName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'receiverName' was null at ${reader.path}")
                2 -> receiverPhone = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'receiverPhone' was null at ${reader.path}")
                3 -> storeName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'storeName' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also steps over a nested object or array, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields fall back to the defaults of an all-default instance.
        val defaultStore = PickupStore()
        // For example, {"store_id": 7} gives storeId 7, and the other three fields come from
        // PickupStore().
        return PickupStore(
            storeId = storeId ?: defaultStore.storeId,
            receiverName = receiverName ?: defaultStore.receiverName,
            receiverPhone = receiverPhone ?: defaultStore.receiverPhone,
            storeName = storeName ?: defaultStore.storeName
        )
    }

    override fun toJson(writer: JsonWriter, value: PickupStore?) {
        // Write-side nulls must be handled outside this adapter, for instance with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("receiver_name")
        stringAdapter.toJson(writer, value.receiverName)
        writer.name("receiver_phone")
        stringAdapter.toJson(writer, value.receiverPhone)
        writer.name("store_name")
        stringAdapter.toJson(writer, value.storeName)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PickupStore").append(')')
    }
}
