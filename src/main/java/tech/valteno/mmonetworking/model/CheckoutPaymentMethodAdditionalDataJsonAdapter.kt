/*
 * Converts CheckoutPaymentMethodAdditionalData to and from a JSON object with four string keys
 * through Moshi. fromJson reads each known key into a local nullable slot, throws on an explicit
 * JSON null, skips unknown keys, and fills any absent key from a default-constructed instance.
 * toJson always writes all four keys in one fixed order. A single String adapter serves every
 * field in both directions.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING")
class CheckoutPaymentMethodAdditionalDataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutPaymentMethodAdditionalData>() {
    /**
     * The position of each name sets the index that selectName returns and that fromJson matches:
     * cc_number_enc is 0 through cc_exp_year at 3. Reordering this list means renumbering the when
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cc_number_enc", "cc_exp_month",
        "cc_secure_verify", "cc_exp_year")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ccNumberEnc")

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutPaymentMethodAdditionalData)"

    override fun fromJson(reader: JsonReader): CheckoutPaymentMethodAdditionalData {
        var ccNumberEnc: String? = null
        var ccExpMonth: String? = null
        var ccSecureVerify: String? = null
        var ccExpYear: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> ccNumberEnc = this.stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'ccNumberEnc' was null at ${reader.path}")
                1 -> ccExpMonth = this.stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'ccExpMonth' was null at ${reader.path}")
                2 -> ccSecureVerify = this.stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'ccSecureVerify' was null at ${reader.path}")
                3 -> ccExpYear = this.stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'ccExpYear' was null at ${reader.path}")
                -1 -> {
                    // selectName returns -1 for a name not in options. Both the name and its value
                    // must be consumed so the reader sits at the next key; otherwise hasNext and
                    // the next selectName would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its local null, so that property comes from a fresh
        // default instance. For example, {"cc_exp_month":"07"} gives ccExpMonth "07" and defaults
        // for the other three. If a key repeats, the last value read wins.
        return CheckoutPaymentMethodAdditionalData().copy(ccNumberEnc = ccNumberEnc ?: CheckoutPaymentMethodAdditionalData().ccNumberEnc,
            ccExpMonth = ccExpMonth ?: CheckoutPaymentMethodAdditionalData().ccExpMonth, ccSecureVerify = ccSecureVerify
            ?: CheckoutPaymentMethodAdditionalData().ccSecureVerify, ccExpYear = ccExpYear
            ?: CheckoutPaymentMethodAdditionalData().ccExpYear)
    }

    override fun toJson(writer: JsonWriter, value: CheckoutPaymentMethodAdditionalData?) {
        // A null model is rejected here; writing a JSON null needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in the same order on every call, even when a property still holds its
        // default.
        writer.name("cc_number_enc")
        this.stringAdapter.toJson(writer, value.ccNumberEnc)
        writer.name("cc_exp_month")
        this.stringAdapter.toJson(writer, value.ccExpMonth)
        writer.name("cc_secure_verify")
        this.stringAdapter.toJson(writer, value.ccSecureVerify)
        writer.name("cc_exp_year")
        this.stringAdapter.toJson(writer, value.ccExpYear)
        writer.endObject()
    }
}
