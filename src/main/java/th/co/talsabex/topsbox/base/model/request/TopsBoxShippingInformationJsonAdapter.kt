/*
 * Converts TopsBoxShippingInformation to and from a JSON object, passing each field to a nested
 * adapter that the Moshi instance supplies at construction. Reading matches keys to a fixed option
 * table by index and keeps each value in a nullable local. Any key that never appears takes its
 * value from the class defaults. Writing always emits all five keys in the same order.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.ShippingAddress

class TopsBoxShippingInformationJsonAdapter(moshi: Moshi) :
        JsonAdapter<TopsBoxShippingInformation>() {

    /**
     * The index order here must match the when branches in fromJson, from 0 for shipping_address
     * to 4 for custom_attributes. Reordering these names without reordering the branches would put
     * values into the wrong fields.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("shipping_address", "billing_address", "shipping_method_code",
    "shipping_carrier_code", "custom_attributes")

    private val shippingAddressAdapter:JsonAdapter<ShippingAddress> = moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

    private val billingAddressAdapter:JsonAdapter<BillingAddress> = moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

    /**
     * One String adapter serves both shipping_method_code and shipping_carrier_code.
     */
    private val stringAdapter:JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shippingMethodCode")

    /**
     * Built from a parameterized List<CustomAttribute> type so that the element type is known when
     * the list is decoded.
     */
    private val listOfCustomAttributeAdapter:JsonAdapter<List<CustomAttribute>> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(), "customAttribute")

    override fun fromJson(reader: JsonReader): TopsBoxShippingInformation =
            reader.run {
                beginObject()

                // Each local stays null until its key appears, which lets the final copy tell an
                // absent key from a present one.
                var shippingAddress: ShippingAddress? = null

                var billingAddress : BillingAddress? = null

                var shippingMethodCode : String? = null

                var shippingCarrierCode : String? = null

                var customAttribute : List<CustomAttribute>? = null

                // If a key appears twice, the later value wins, because each branch simply
                // overwrites its local.
                while (hasNext()) {
                    when(selectName(options)) {
                        0 -> {
                            // An explicit JSON null for a present key throws instead of falling
                            // back to the default; only a missing key uses the default.
                            shippingAddress = shippingAddressAdapter.fromJson(this) ?:
                                    throw JsonDataException(
                                            "Non-null value 'shippingAddress' was null at $path")
                        }
                        1 -> {
                            billingAddress = billingAddressAdapter.fromJson(this) ?:
                                    throw JsonDataException(
                                            "Non-null value 'billingAddress' was null at $path")
                        }
                        2 -> {
                            shippingMethodCode = stringAdapter.fromJson(this) ?:
                                    throw JsonDataException(
                                            "Non-null value 'shippingMethodCode' was null at $path")
                        }
                        3 -> {
                            shippingCarrierCode = stringAdapter.fromJson(this) ?:
                                    throw JsonDataException(
                                            "Non-null value 'shippingCarrierCode' was null at $path")
                        }
                        4 -> {
                            customAttribute = listOfCustomAttributeAdapter.fromJson(this) ?:
                                    throw JsonDataException(
                                            "Non-null value 'customAttribute' was null at $path")
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            skipName()
                            // skipValue discards the whole value, including nested objects or
                            // arrays, so the reader stops at the next name.
                            skipValue()
                        }
                    }
                }
                endObject()
                // Starts from a default instance and replaces only the fields that were read. For
                // example, {"shipping_method_code":"flat"} gives default addresses, an empty
                // carrier code, an empty attribute list and the method code flat.
                val information = TopsBoxShippingInformation()
                information.copy(
                        shippingAddress = shippingAddress ?: information.shippingAddress,
                        billingAddress = billingAddress ?: information.billingAddress,
                        shippingMethodCode  = shippingMethodCode ?: information.shippingMethodCode,
                        shippingCarrierCode = shippingCarrierCode ?: information.shippingCarrierCode,
                        customAttribute = customAttribute ?: information.customAttribute
                )
            }

    override fun toJson(writer: JsonWriter, value: TopsBoxShippingInformation?) {
        // A null top-level value is rejected; callers that need null output must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("shipping_address")
            shippingAddressAdapter.toJson(this, value.shippingAddress)
            name("billing_address")
            billingAddressAdapter.toJson(this, value.billingAddress)
            name("shipping_method_code")
            stringAdapter.toJson(this, value.shippingMethodCode)
            name("shipping_carrier_code")
            stringAdapter.toJson(this, value.shippingCarrierCode)
            name("custom_attributes")
            listOfCustomAttributeAdapter.toJson(this, value.customAttribute)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "TopsBoxShippingInformation" + ")"
}
