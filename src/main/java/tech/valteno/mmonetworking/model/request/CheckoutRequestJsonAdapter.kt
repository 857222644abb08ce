/*
 * Reads and writes CheckoutRequest as a JSON object with keys "email", "paymentMethod",
 * "billingAddress" and "remark". fromJson collects each known key into a nullable local and skips
 * unknown keys. It then builds the request, requiring only email and filling the rest with
 * defaults. toJson always writes all four keys. Nested objects go through adapters obtained from
 * Moshi once at construction.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod

class CheckoutRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutRequest>() {
    /**
     * The position of each name is the number matched in the when of fromJson, so reordering this
     * list means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "paymentMethod",
        "billingAddress", "remark")

    /**
     * Shared by email and orderRemark, both plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "email")

    private val checkoutPaymentMethodAdapter: JsonAdapter<CheckoutPaymentMethod> =
        moshi.adapter(CheckoutPaymentMethod::class.java, setOf(), "paymentMethod")

    private val billingAddressAdapter: JsonAdapter<BillingAddress> =
        moshi.adapter(BillingAddress::class.java, setOf(), "billingAddress")

    override fun fromJson(reader: JsonReader): CheckoutRequest {
        var email: String? = null
        var paymentMethod: CheckoutPaymentMethod? = null
        var billingAddress: BillingAddress? = null
        var orderRemark: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                }
                1 -> {
                    paymentMethod = checkoutPaymentMethodAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'paymentMethod' was null at ${reader.path}")
                }
                2 -> {
                    billingAddress = billingAddressAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'billingAddress' was null at ${reader.path}")
                }
                3 -> {
                    orderRemark = stringAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'orderRemark' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckoutRequest(
            email = email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}"),
            paymentMethod = paymentMethod ?: CheckoutPaymentMethod(),
            billingAddress = billingAddress ?: BillingAddress(),
            orderRemark = orderRemark ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckoutRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("paymentMethod")
        checkoutPaymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.name("billingAddress")
        billingAddressAdapter.toJson(writer, value.billingAddress)
        // The Kotlin property orderRemark is written under the JSON name "remark", matching what
        // fromJson reads at index 3.
        writer.name("remark")
        stringAdapter.toJson(writer, value.orderRemark)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CheckoutRequest").append(')')
    }
}
