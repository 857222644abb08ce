/*
 * Reads and writes RegisterCustomerRequest as a JSON object with a password string and a customer
 * object, and hands the customer object to Moshi's adapter for RegisterCustomerInfoRequest.
 * fromJson collects whichever of the two keys appear, skips any others, and fills the gaps from a
 * default RegisterCustomerRequest, so the only error is a key present with a JSON null. toJson
 * always writes both keys.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class RegisterCustomerRequestJsonAdapter(moshi: Moshi): JsonAdapter<RegisterCustomerRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password", "customer")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "password")
    private val registerCustomerInfoRequestAdapter: JsonAdapter<RegisterCustomerInfoRequest> = moshi.adapter(
            RegisterCustomerInfoRequest::class.java, emptySet(), "registerCustomerInfoRequest")

    override fun toString(): String = "GeneratedJsonAdapter(RegisterCustomerRequest)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RegisterCustomerRequest {
        var password: String? = null
        var customer: RegisterCustomerInfoRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is password and index 1 is customer, matching the order in options; if a key
            // is duplicated, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    password = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value " +
                            "'password' was null at ${reader.path}")
                }
                1 -> {
                    // The error text uses the property name registerCustomerInfoRequest, not the
                    // JSON key customer.
                    customer = registerCustomerInfoRequestAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'registerCustomerInfoRequest' was " +
                                    "null at ${reader.path}")
                }
            }
        }
        reader.endObject()
        // Absent fields keep the defaults.
        val request = RegisterCustomerRequest()
        // copy takes password then customer, the constructor's order. For {"customer":{}},
        // password keeps its default while customer holds the decoded nested request; for {}, both
        // fields are the defaults.
        return request.copy(password ?: request.password, customer ?: request.registerCustomerInfoRequest)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RegisterCustomerRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("password")
            stringAdapter.toJson(this, value.password)
            name("customer")
            registerCustomerInfoRequestAdapter.toJson(this, value.registerCustomerInfoRequest)
            endObject()
        }
    }
}
