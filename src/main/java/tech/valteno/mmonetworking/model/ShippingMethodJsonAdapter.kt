/*
 * Converts between a JSON object with snake_case keys and a ShippingMethod. Reading walks the
 * object's keys once, and each key's position in the name table picks the local variable that
 * takes its value. The locals start at the values of a no-argument ShippingMethod, so absent keys
 * keep those values, and the object is built only after the closing brace. Writing emits all
 * eleven keys in the same order through the same per-type adapters.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethod>() {
    /**
     * The position of each name is the index selectName returns, and the branches numbered 0 to 10
     * in fromJson depend on it. For example, "carrier_title" sits at 4 and lands in carrierTitle.
     * Inserting or reordering a name shifts every later branch onto the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_message",
            "price_excl_tax", "amount", "price_incl_tax", "carrier_title", "available",
            "base_amount", "method_code", "method_title", "carrier_code", "extension_attributes")

    /**
     * This one String adapter serves all five string properties, so the trailing name does not
     * limit it to errorMessage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "errorMessage")

    /**
     * It is shared by the four price and amount fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "priceExclTax")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "available")

    private val shippingMethodExtensionAttributeAdapter:
    JsonAdapter<ShippingMethodExtensionAttribute> =
            moshi.adapter(ShippingMethodExtensionAttribute::class.java, emptySet(), "extensionAttributes")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ShippingMethod {
        // This throws if the next token does not open an object, so a JSON array or null here
        // never reaches the loop.
        reader.beginObject()
        // Each default comes from a freshly constructed ShippingMethod, so a key missing from the
        // JSON leaves that property at its constructor default instead of failing.
        var errorMessage = ShippingMethod().errorMessage
        var priceExclTax = ShippingMethod().priceExclTax
        var amount = ShippingMethod().amount
        var priceInclTax = ShippingMethod().priceInclTax
        var carrierTitle = ShippingMethod().carrierTitle
        var available = ShippingMethod().available
        var baseAmount = ShippingMethod().baseAmount
        var methodCode = ShippingMethod().methodCode
        var methodTitle = ShippingMethod().methodTitle
        var carrierCode = ShippingMethod().carrierCode
        var extensionAttributes = ShippingMethod().extensionAttributes

        while (reader.hasNext()) {
            // Each branch only reassigns its local, so if a key appears twice, the later value
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default. For
                    // example, {"error_message": null} throws a JsonDataException that names
                    // errorMessage and gives the reader's path.
                    errorMessage = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'errorMessage' was null at "
                                    + reader.path)
                }
                1 -> {
                    priceExclTax = doubleAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'priceExclTax' was null at "
                                    + reader.path)
                }
                2 -> {
                    amount = doubleAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'amount' was null at "
                                    + reader.path)
                }
                3 -> {
                    priceInclTax = doubleAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'priceInclTax' was null at "
                                    + reader.path)
                }
                4 -> {
                    carrierTitle = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'carrierTitle' was null at "
                                    + reader.path)
                }
                5 -> {
                    available = booleanAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'available' was null at "
                                    + reader.path)
                }
                6 -> {
                    baseAmount = doubleAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'baseAmount' was null at "
                                    + reader.path)
                }
                7 -> {
                    methodCode = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'methodCode' was null at "
                                    + reader.path)
                }
                8 -> {
                    methodTitle = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'methodTitle' was null at "
                                    + reader.path)
                }
                9 -> {
                    carrierCode = stringAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'carrierCode' was null at "
                                    + reader.path)
                }
                10 -> {
                    // The nested object is read entirely by the delegated adapter, and a null here
                    // throws just as it does for the scalar fields.
                    extensionAttributes = shippingMethodExtensionAttributeAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'extensionAttributes' " +
                                    "was null at " + reader.path)
                }
                -1 -> {
                    // For an unrecognised name, selectName returns -1 without consuming it, so
                    // both the name and its value must be skipped. Dropping either call leaves the
                    // reader out of step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The ShippingMethod is constructed only after the closing brace is consumed, so a failure
        // earlier produces no partial object.
        reader.endObject()
        return ShippingMethod(
                errorMessage = errorMessage,
                priceExclTax = priceExclTax,
                amount = amount,
                priceInclTax = priceInclTax,
                carrierTitle = carrierTitle,
                available = available,
                baseAmount = baseAmount,
                methodCode = methodCode,
                methodTitle = methodTitle,
                carrierCode = carrierCode,
                extensionAttributes = extensionAttributes
        )
    }

    override fun toJson(writer: JsonWriter, value: ShippingMethod?) {
        if (value == null) {
            // Null input is refused here; callers that need null support wrap this adapter with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally, so the output carries all eleven keys, even
        // when values equal their defaults.
        writer.beginObject()
        writer.name("error_message")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.name("price_excl_tax")
        doubleAdapter.toJson(writer, value.priceExclTax)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("price_incl_tax")
        doubleAdapter.toJson(writer, value.priceInclTax)
        writer.name("carrier_title")
        stringAdapter.toJson(writer, value.carrierTitle)
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("base_amount")
        doubleAdapter.toJson(writer, value.baseAmount)
        writer.name("method_code")
        stringAdapter.toJson(writer, value.methodCode)
        writer.name("method_title")
        stringAdapter.toJson(writer, value.methodTitle)
        writer.name("carrier_code")
        stringAdapter.toJson(writer, value.carrierCode)
        writer.name("extension_attributes")
        shippingMethodExtensionAttributeAdapter.toJson(writer, value.extensionAttributes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShippingMethod)"
    }
}
