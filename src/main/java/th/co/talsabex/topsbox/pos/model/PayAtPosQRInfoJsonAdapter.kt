/*
 * Converts PayAtPosQRInfo to and from a JSON object with five keys. fromJson walks the object
 * once, storing each recognised key in a nullable local and skipping unknown ones. It then copies
 * the found values over a default instance, so absent keys keep their defaults. toJson always
 * emits all five keys in declaration order. One String adapter serves the four text fields, and
 * one Int adapter serves cartId.
 */
package th.co.talsabex.topsbox.pos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayAtPosQRInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PayAtPosQRInfo>() {
    /**
     * selectName returns the position of a matched key in this list, from store_code at 0 through
     * client at 4, and the when branches below rely on it. Reordering this list without the
     * branches would send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("store_code", "cart_id", "t1c", "device_id", "client")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "storeCode")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "cartId")

    override fun fromJson(reader: JsonReader): PayAtPosQRInfo {
        var storeCode: String? = null
        var cartId: Int? = null
        var t1CNumber: String? = null
        var deviceId: String? = null
        var client: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key holding JSON null throws JsonDataException naming the field
                    // and reader path, while a missing key is tolerated. The same holds for the
                    // four branches below.
                    storeCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'storeCode' was null at ${reader.path}"
                    )
                }
                1 -> {
                    cartId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'cartId' was null at ${reader.path}"
                    )
                }
                2 -> {
                    t1CNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 't1CNumber' was null at ${reader.path}"
                    )
                }
                3 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'deviceId' was null at ${reader.path}"
                    )
                }
                4 -> {
                    client = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'client' was null at ${reader.path}"
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value, nested or not, so the next
                    // hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"cart_id":42,"extra":1} gives cartId 42, client android and the other
        // fields at their defaults, with extra ignored.
        return PayAtPosQRInfo().let {
            it.copy(
                storeCode = storeCode ?: it.storeCode,
                cartId = cartId ?: it.cartId,
                t1CNumber = t1CNumber ?: it.t1CNumber,
                deviceId = deviceId ?: it.deviceId,
                client = client ?: it.client
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PayAtPosQRInfo?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_code")
        stringAdapter.toJson(writer, value.storeCode)
        writer.name("cart_id")
        intAdapter.toJson(writer, value.cartId)
        writer.name("t1c")
        stringAdapter.toJson(writer, value.t1CNumber)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayAtPosQRInfo)"
}
