/*
 * Maps AppliedTax to and from a JSON object with six keys, using adapters fetched once from Moshi.
 * One Double adapter serves amount and base_amount, one String adapter serves code and title, an
 * Int adapter reads percent, and a nested adapter handles extension_attributes. fromJson collects
 * each recognised key into a nullable local, rejects explicit JSON nulls, skips unknown keys, and
 * finally uses AppliedTax's default for every key that never appeared. toJson writes all six keys
 * in a fixed order and does no null handling of its own.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION_ERROR", "unused")
internal class AppliedTaxJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppliedTax>() {
    /**
     * The key order here fixes the indexes selectName returns below, with amount at 0 through
     * percent at 5. Reordering this list without reordering the when branches would route values
     * into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "code", "base_amount", "extension_attributes", "title", "percent")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, setOf(), "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "code")

    private val appliedTaxExtensionAttributesAdapter: JsonAdapter<AppliedTaxExtensionAttributes> =
        moshi.adapter(AppliedTaxExtensionAttributes::class.java,
            setOf(), "extensionAttributes")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(), "percent")

    override fun fromJson(reader: JsonReader): AppliedTax {
        reader.beginObject()
        var amount: Double? = null
        var code: String? = null
        var baseAmount: Double? = null
        var extensionAttributes: AppliedTaxExtensionAttributes? = null
        var title: String? = null
        var percent: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = doubleAdapter.fromJson(reader)
                ?: throw JsonDataException("Non-null value 'amount' was null at ${reader.path}")
                1 -> code = stringAdapter.fromJson(reader)
                ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                2 -> baseAmount = doubleAdapter.fromJson(reader)
                ?: throw JsonDataException("Non-null value 'baseAmount' was null at ${reader.path}")
                // The nested object is parsed by the extension-attributes adapter, so unknown keys
                // inside it are skipped there and a missing "rates" becomes an empty list.
                3 -> extensionAttributes =
                    appliedTaxExtensionAttributesAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                4 -> title = stringAdapter.fromJson(reader)
                ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                // percent goes through the Int adapter, so a fractional number such as 7.5 fails
                // instead of being rounded.
                5 -> percent = intAdapter.fromJson(reader)
                ?: throw JsonDataException("Non-null value 'percent' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key falls back to the matching property of a fresh AppliedTax(). For
        // example, {"amount":5.0,"percent":7} keeps those two values and takes every other field
        // from the defaults.
        return AppliedTax().copy(
            amount = amount ?: AppliedTax().amount,
            code = code ?: AppliedTax().code,
            baseAmount = baseAmount ?: AppliedTax().baseAmount,
            extensionAttributes = extensionAttributes ?: AppliedTax().extensionAttributes,
            title = title ?: AppliedTax().title,
            percent = percent ?: AppliedTax().percent)
    }

    override fun toJson(writer: JsonWriter, value: AppliedTax?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and every key is present even
        // when it holds a default value.
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("base_amount")
        doubleAdapter.toJson(writer, value.baseAmount)
        writer.name("extension_attributes")
        appliedTaxExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("percent")
        intAdapter.toJson(writer, value.percent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppliedTax)"
}
