/*
 * Converts PaymentInstallmentPlan to and from JSON with Moshi, mapping snake_case keys such as
 * installmentplan_id and merchant_rate onto the plan's properties. fromJson walks the object key
 * by key, storing each known value in a nullable local and skipping unknown keys. It then overlays
 * the locals on a default plan, so absent keys keep constructor defaults. The nested bank and
 * extension attributes objects are handed to their own Moshi adapters, and toJson writes every key
 * in the same order as the options list.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentInstallmentPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentInstallmentPlan>() {
    /**
     * The position of each name here is the number selectName returns, so branch 0 handles
     * installmentplan_id and branch 15 handles extension_attributes. Inserting or reordering a
     * name without shifting the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("installmentplan_id",
        "name",
        "bank_id",
        "bank",
        "currency",
        "period",
        "merchant_rate",
        "customer_rate",
        "min_amount",
        "max_amount",
        "valid_from",
        "valid_until",
        "active",
        "create",
        "update",
        "extension_attributes")

    /**
     * One String adapter serves all fourteen string-valued keys, from installmentplan_id through
     * update, so changing it changes how each of them is read and written.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "installmentPlanId")

    /**
     * Reading and writing of the nested bank object are left entirely to whatever adapter Moshi
     * returns for Bank.
     */
    private val bankAdapter: JsonAdapter<Bank> = moshi.adapter(Bank::class.java,
        emptySet(), "bank")

    /**
     * The nested object under extension_attributes is likewise delegated to the adapter Moshi
     * returns for that type.
     */
    private val paymentInstallmentPlanExtensionAttributesAdapter:
            JsonAdapter<PaymentInstallmentPlanExtensionAttributes> =
        moshi.adapter(PaymentInstallmentPlanExtensionAttributes::class.java, emptySet(),
            "extensionAttributes")

    /**
     * Expects the reader to be at the start of an object; the whole object, including nested
     * values and unknown keys, is consumed before returning.
     */
    override fun fromJson(reader: JsonReader): PaymentInstallmentPlan {
        reader.beginObject()
        // Each local stays null until its key is read, which is how the final copy tells absent
        // keys from present ones.
        var installmentPlanId: String? = null
        var name: String? = null
        var bankId: String? = null
        var bank: Bank? = null
        var currency: String? = null
        var period: String? = null
        var merchantRate: String? = null
        var customerRate: String? = null
        var minAmount: String? = null
        var maxAmount: String? = null
        var validFrom: String? = null
        var validUntil: String? = null
        var active: String? = null
        var create: String? = null
        var update: String? = null
        var extensionAttributes: PaymentInstallmentPlanExtensionAttributes? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so with
        // two currency entries the second one is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every known key rejects a null result: a value such as "name": null stops
                // decoding with a JsonDataException carrying reader.path, for example $.name,
                // instead of using the default.
                0 -> installmentPlanId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'installmentPlanId' was null at " +
                            reader.path
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'name' was null at " +
                            reader.path
                )

                2 -> bankId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'bankId' was null at " +
                            reader.path
                )

                3 -> bank = bankAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'bank' was null at " +
                            reader.path
                )

                4 -> currency = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'currency' was null at " +
                            reader.path
                )

                5 -> period = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'period' was null at " +
                            reader.path
                )

                6 -> merchantRate = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'merchantRate' was null at " +
                            reader.path
                )

                7 -> customerRate = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'customerRate' was null at " +
                            reader.path
                )

                8 -> minAmount = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'minAmount' was null at " +
                            reader.path
                )

                9 -> maxAmount = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'maxAmount' was null at " +
                            reader.path
                )

                10 -> validFrom = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'validFrom' was null at " +
                            reader.path
                )

                11 -> validUntil = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'validUntil' was null at " +
                            reader.path
                )

                12 -> active = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'active' was null at " +
                            reader.path
                )

                13 -> create = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'create' was null at " +
                            reader.path
                )

                14 -> update = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'update' was null at " +
                            reader.path
                )

                // A null for extension_attributes fails the same way as the string keys, even
                // though its value is read by a separate adapter.
                15 -> extensionAttributes =
                    paymentInstallmentPlanExtensionAttributesAdapter.fromJson(reader) ?: throw
                    JsonDataException(
                        "Non-null value 'extensionAttributes' was null " +
                                "at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first and then its value, which drops any nested object
                    // or array whole so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Only reached once hasNext reports no more pairs; this consumes the closing brace.
        reader.endObject()
        // Keys missing from the JSON take the value of a fresh PaymentInstallmentPlan(). For
        // example, {"name":"A"} yields a plan named A with every other field at its constructor
        // default.
        return PaymentInstallmentPlan().copy(
            installmentPlanId = installmentPlanId ?:
            PaymentInstallmentPlan().installmentPlanId,
            name = name ?: PaymentInstallmentPlan().name,
            bankId = bankId ?: PaymentInstallmentPlan().bankId,
            bank = bank ?: PaymentInstallmentPlan().bank,
            currency = currency ?: PaymentInstallmentPlan().currency,
            period = period ?: PaymentInstallmentPlan().period,
            merchantRate = merchantRate ?: PaymentInstallmentPlan().merchantRate,
            customerRate = customerRate ?: PaymentInstallmentPlan().customerRate,
            minAmount = minAmount ?: PaymentInstallmentPlan().minAmount,
            maxAmount = maxAmount ?: PaymentInstallmentPlan().maxAmount,
            validFrom = validFrom ?: PaymentInstallmentPlan().validFrom,
            validUntil = validUntil ?: PaymentInstallmentPlan().validUntil,
            active = active ?: PaymentInstallmentPlan().active,
            create = create ?: PaymentInstallmentPlan().create,
            update = update ?: PaymentInstallmentPlan().update,
            extensionAttributes = extensionAttributes ?:
            PaymentInstallmentPlan().extensionAttributes)
    }

    /**
     * Writes all sixteen keys on every call and never omits one, in the same order as the options
     * list.
     */
    override fun toJson(writer: JsonWriter, value: PaymentInstallmentPlan?) {
        // A null plan is rejected here; callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // These literal key names must stay identical to the options entries, or output written
        // here would be skipped as unknown when read back by fromJson.
        writer.name("installmentplan_id")
        stringAdapter.toJson(writer, value.installmentPlanId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("bank_id")
        stringAdapter.toJson(writer, value.bankId)
        writer.name("bank")
        bankAdapter.toJson(writer, value.bank)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("period")
        stringAdapter.toJson(writer, value.period)
        writer.name("merchant_rate")
        stringAdapter.toJson(writer, value.merchantRate)
        writer.name("customer_rate")
        stringAdapter.toJson(writer, value.customerRate)
        writer.name("min_amount")
        stringAdapter.toJson(writer, value.minAmount)
        writer.name("max_amount")
        stringAdapter.toJson(writer, value.maxAmount)
        writer.name("valid_from")
        stringAdapter.toJson(writer, value.validFrom)
        writer.name("valid_until")
        stringAdapter.toJson(writer, value.validUntil)
        writer.name("active")
        stringAdapter.toJson(writer, value.active)
        writer.name("create")
        stringAdapter.toJson(writer, value.create)
        writer.name("update")
        stringAdapter.toJson(writer, value.update)
        writer.name("extension_attributes")
        // The nested extension attributes are written as an inner object by their own adapter.
        paymentInstallmentPlanExtensionAttributesAdapter.toJson(writer,
            value.extensionAttributes)
        writer.endObject()
    }

    /**
     * Used only to describe the adapter; 55 is just the builder's starting capacity and does not
     * change the text.
     */
    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("PaymentInstallmentPlan")
                .append(')') }
    }
}
