/*
 * Converts AddAddressRequest to and from JSON with Moshi. The nested object is handed to an
 * Address adapter obtained from the Moshi instance when the adapter is built. Reading walks the
 * object's keys once, keeps the last value seen for "address" and skips any other key. Only after
 * the object closes does it check whether the address was present.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import tech.valteno.mmonetworking.model.Address

class AddAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddAddressRequest>() {
    /**
     * selectName returns index 0 for "address" and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address")
    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
            "address")

    override fun fromJson(reader: JsonReader): AddAddressRequest {
        var address: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = addressAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'address' was null at " +
                            reader.path)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON object without an "address" key fails here instead of yielding a request with no
        // address.
        return AddAddressRequest(
                address = address ?: throw JsonDataException("Required property 'address' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: AddAddressRequest?) {
        if (value == null) {
            // Null is rejected here, so callers that need null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AddAddressRequest").append(')')
    }
}
