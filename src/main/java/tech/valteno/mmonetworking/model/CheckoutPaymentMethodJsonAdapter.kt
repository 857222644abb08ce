/*
 * Converts CheckoutPaymentMethod to and from a JSON object with the keys additional_data, method
 * and extension_attributes. Reading dispatches each key by its position in the options table and
 * hands nested objects to the adapters Moshi resolves for their types, so the key mapping and null
 * rules of those adapters apply inside them. Absent keys keep the defaults of a no-argument
 * instance, and writing always emits all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPaymentMethod>() {
    /**
     * Indexes 0 to 2 here are the branch numbers in fromJson, so this order must stay in step with
     * the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additional_data",
        "method", "extension_attributes"
    )

    /**
     * Resolved from Moshi for the nested type, so how additional_data is read and written is
     * decided by that adapter.
     */
    private val checkoutPaymentMethodAdditionalDataAdapter:
            JsonAdapter<CheckoutPaymentMethodAdditionalData> =
        moshi.adapter<CheckoutPaymentMethodAdditionalData>(
        CheckoutPaymentMethodAdditionalData::class.java, emptySet(),
        "additionalData"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "method")

    private val checkoutPaymentMethodExtensionAttributesAdapter:
            JsonAdapter<CheckoutPaymentMethodExtensionAttributes> =
        moshi.adapter<CheckoutPaymentMethodExtensionAttributes>(
            CheckoutPaymentMethodExtensionAttributes::class.java, emptySet(),
            "extensionAttributes"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutPaymentMethod)"

    override fun fromJson(reader: JsonReader): CheckoutPaymentMethod {
        reader.beginObject()
        var additionalData: CheckoutPaymentMethodAdditionalData? = null
        var method: String? = null
        var extensionAttributes: CheckoutPaymentMethodExtensionAttributes? = null
        while (true) {
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // The nested adapter consumes the whole inner object, leaving the reader
                        // at the next key of this one.
                        additionalData = checkoutPaymentMethodAdditionalDataAdapter.fromJson(reader)
                        if (additionalData == null) {
                            throw JsonDataException("Non-null value 'additionalData' was null at ${reader.path}")
                        }
                    }
                    1 -> {
                        method = stringAdapter.fromJson(reader)
                        if (method == null) {
                            throw JsonDataException("Non-null value 'method' was null at ${reader.path}")
                        }
                    }
                    2 -> {
                        extensionAttributes =
                            checkoutPaymentMethodExtensionAttributesAdapter.fromJson(reader)
                        // An explicit null for extension_attributes fails the read instead of
                        // keeping the default attributes; the same holds for the other two keys.
                        if (extensionAttributes == null) {
                            throw JsonDataException(
                                "Non-null value 'extensionAttributes' was null at ${reader.path}")
                        }
                    }
                    -1 -> {
                        // Unknown keys are discarded together with their whole values, and reading
                        // continues with the next key.
                        reader.skipName()
                        reader.skipValue()
                    }
                    else -> {}
                }
            }
            reader.endObject()
            // Fields that were never read fall back to this instance's constructor defaults
            // through copy.
            val instance: CheckoutPaymentMethod = CheckoutPaymentMethod()
            return instance.copy(
                additionalData = (additionalData ?: instance.additionalData),
                method = (method ?: instance.method),
                extensionAttributes = (extensionAttributes ?: instance.extensionAttributes)
            )
        }
    }

    /**
     * A null root value throws, so nullable use needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CheckoutPaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additional_data")
        checkoutPaymentMethodAdditionalDataAdapter.toJson(writer, value.additionalData)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("extension_attributes")
        // The nested object is written by the same adapter that reads it, keeping its key names
        // consistent in both directions.
        checkoutPaymentMethodExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.endObject()
    }
}
