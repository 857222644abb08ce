/*
 * Converts the installment plan extension attributes object to and from JSON with Moshi, mapping
 * the single key p2c2p_ipp_amount_per_month to amountPerMonth. Reading collects that value into a
 * nullable local, skips any other key and then copies the value onto a default instance. Writing
 * always emits that one key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentInstallmentPlanExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentInstallmentPlanExtensionAttributes>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("p2c2p_ipp_amount_per_month")

    /**
     * All reading and writing of the amount value goes through this one String adapter from Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "amountPerMonth"
    )

    override fun fromJson(
        reader: JsonReader
    ): PaymentInstallmentPlanExtensionAttributes {
        reader.beginObject()
        var amountPerMonth: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for this key ends decoding with a JsonDataException that carries
                // reader.path, for example $.p2c2p_ipp_amount_per_month, rather than falling back
                // to the default.
                0 -> amountPerMonth = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'amountPerMonth' was null at " +
                                reader.path
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, amountPerMonth stays null and the result keeps the value from
        // the no-argument constructor. If the key appeared twice, the loop simply reassigns the
        // local, so the second value is kept.
        return PaymentInstallmentPlanExtensionAttributes().copy(
            amountPerMonth = amountPerMonth ?:
            PaymentInstallmentPlanExtensionAttributes().amountPerMonth
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentInstallmentPlanExtensionAttributes?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("p2c2p_ipp_amount_per_month")
        stringAdapter.toJson(writer, value.amountPerMonth)
        writer.endObject()
    }

    override fun toString(): String = buildString(
        58
    ) {
        append("GeneratedJsonAdapter(").append("PaymentInstallmentPlanExtensionAttributes").append(')')
    }
}
