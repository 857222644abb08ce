/*
 * Converts a Payment to and from a JSON object with snake_case keys, using Moshi. The constructor
 * asks the Moshi instance once for each element adapter it needs, and both directions reuse those
 * adapters. fromJson matches each incoming key against a fixed name table and collects the values
 * in locals. Any key that never appeared then takes the value of a no-argument Payment. toJson
 * writes every property under its key, in the same order as that table. The table position, the
 * matching when branch and the write call for a key must change together whenever a property is
 * added, renamed or removed.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Takes Moshi only to resolve its adapters at construction time and keeps no per-call state. All
 * reading progress lives in the JsonReader and all writing progress in the JsonWriter passed to
 * each call.
 */
class PaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Payment>() {
    /**
     * Name table for selectName, which returns the zero-based position of the matched key. That
     * position order is the contract with the when branches in fromJson. For example, "entity_id"
     * sits at position 18, so branch 18 reads entityId with the int adapter. Inserting or removing
     * a name here shifts every later index, and each of those branches would then read the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("echeck_bank_name",
        "amount_paid", "cc_trans_id", "cc_ss_start_month", "account_status", "amount_ordered",
        "amount_canceled", "address_status", "cc_exp_year", "base_amount_authorized",
        "cc_debug_response_serialized", "cc_owner", "base_amount_refunded_online",
        "protection_eligibility", "base_shipping_refunded", "cc_approval", "method",
        "cc_debug_response_body", "entity_id", "echeck_account_name", "base_shipping_amount",
        "additional_data", "anet_trans_method", "cc_avs_status", "base_amount_refunded",
        "parent_id", "cc_cid_status", "base_amount_paid_online", "cc_number_enc", "cc_exp_month",
        "shipping_refunded", "cc_secure_verify", "echeck_routing_number", "shipping_captured",
        "cc_ss_start_year", "last_trans_id", "amount_authorized", "amount_refunded", "cc_type",
        "po_number", "cc_ss_issue", "quote_payment_id", "base_shipping_captured",
        "base_amount_ordered", "echeck_type", "echeck_account_type", "cc_debug_request_body",
        "cc_last4", "cc_status_description", "extension_attributes", "base_amount_canceled",
        "base_amount_paid", "shipping_amount", "additional_information", "cc_status")

    /**
     * One String adapter serves every String property in both directions. "echeckBankName" is only
     * the field name given at lookup, and the adapter is reused for all the other String keys as
     * well.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "echeckBankName")

    /**
     * Double adapter for the primitive type, shared by every amount property. Its reads land in
     * the Double? locals below and its writes take the Payment values directly.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "amountPaid")

    /**
     * Int adapter shared by entityId, parentId and quotePaymentId. On read, a number with a
     * fractional part such as 3.5 fails with an exception rather than being truncated to 3.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "entityId")

    /**
     * The "extension_attributes" value is handed whole to whatever adapter Moshi resolves for
     * PaymentExtensionAttributes. That adapter's rules, not this class's, decide which nested keys
     * are accepted or required.
     */
    private val paymentExtensionAttributesAdapter: JsonAdapter<PaymentExtensionAttributes> =
        moshi.adapter(PaymentExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi picks its collection
     * adapter with String elements. Looking up the raw List class would lose the element type.
     * "additional_information" is therefore read and written as a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "additionalInformation")

    /**
     * Reads exactly one JSON object and returns a new Payment. Keys may come in any order and
     * unknown keys are ignored. If a key repeats, its last value wins, because each branch simply
     * reassigns the local. An explicit JSON null for any known key throws JsonDataException, while
     * a missing key falls back to the default.
     */
    override fun fromJson(reader: JsonReader): Payment {
        // Fails with JsonDataException if the next token is not an object, so an array or a bare
        // number is rejected here. A JSON null is rejected too, unless this adapter is wrapped
        // with nullSafe.
        reader.beginObject()
        // Every local starts as null, meaning "not seen yet". The branches below never store a
        // null, because a JSON null throws instead. So a null left after the loop can only mean
        // the key was absent, which is what the copy call further down relies on.
        var echeckBankName: String? = null
        var amountPaid: Double? = null
        var ccTransId: String? = null
        var ccSsStartMonth: String? = null
        var accountStatus: String? = null
        var amountOrdered: Double? = null
        var amountCanceled: Double? = null
        var addressStatus: String? = null
        var ccExpYear: String? = null
        var baseAmountAuthorized: Double? = null
        var ccDebugResponseSerialized: String? = null
        var ccOwner: String? = null
        var baseAmountRefundedOnline: Double? = null
        var protectionEligibility: String? = null
        var baseShippingRefunded: Double? = null
        var ccApproval: String? = null
        var method: String? = null
        var ccDebugResponseBody: String? = null
        var entityId: Int? = null
        var echeckAccountName: String? = null
        var baseShippingAmount: Double? = null
        var additionalData: String? = null
        var anetTransMethod: String? = null
        var ccAvsStatus: String? = null
        var baseAmountRefunded: Double? = null
        var parentId: Int? = null
        var ccCidStatus: String? = null
        var baseAmountPaidOnline: Double? = null
        var ccNumberEnc: String? = null
        var ccExpMonth: String? = null
        var shippingRefunded: Double? = null
        var ccSecureVerify: String? = null
        var echeckRoutingNumber: String? = null
        var shippingCaptured: Double? = null
        var ccSsStartYear: String? = null
        var lastTransId: String? = null
        var amountAuthorized: Double? = null
        var amountRefunded: Double? = null
        var ccType: String? = null
        var poNumber: String? = null
        var ccSsIssue: String? = null
        var quotePaymentId: Int? = null
        var baseShippingCaptured: Double? = null
        var baseAmountOrdered: Double? = null
        var echeckType: String? = null
        var echeckAccountType: String? = null
        var ccDebugRequestBody: String? = null
        var ccLast4: String? = null
        var ccStatusDescription: String? = null
        var extensionAttributes: PaymentExtensionAttributes? = null
        var baseAmountCanceled: Double? = null
        var baseAmountPaid: Double? = null
        var shippingAmount: Double? = null
        var additionalInformation: List<String>? = null
        var ccStatus: String? = null
        // Runs until the object's closing brace, handling one key and its value on each pass. An
        // empty object {} skips the loop entirely and yields an all-default Payment.
        while (reader.hasNext()) {
            // selectName compares the next key against the table and returns its index, or -1 when
            // nothing matches. On -1 the key is left unconsumed, which is why the -1 branch must
            // skip the name before it skips the value.
            when (reader.selectName(options)) {
                // The elvis throw turns a JSON null into an error that names the property and the
                // reader path. For example, {"echeck_bank_name": null} fails with "Non-null value
                // 'echeckBankName' was null at $.echeck_bank_name" instead of quietly keeping the
                // default.
                0 -> echeckBankName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'echeckBankName' was null at ${reader.path}")
                // With {"amount_paid": 12.5} this branch stores 12.5. With {"amount_paid": 1,
                // "amount_paid": 2} the second pass overwrites the first, so the result holds 2.0.
                1 -> amountPaid = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'amountPaid' was null at ${reader.path}")
                2 -> ccTransId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccTransId' was null at ${reader.path}")
                3 -> ccSsStartMonth = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccSsStartMonth' was null at ${reader.path}")
                4 -> accountStatus = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'accountStatus' was null at ${reader.path}")
                5 -> amountOrdered = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'amountOrdered' was null at ${reader.path}")
                6 -> amountCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'amountCanceled' was null at ${reader.path}")
                7 -> addressStatus = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'addressStatus' was null at ${reader.path}")
                8 -> ccExpYear = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccExpYear' was null at ${reader.path}")
                9 -> baseAmountAuthorized = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseAmountAuthorized' was null at ${reader.path}")
                10 -> ccDebugResponseSerialized = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccDebugResponseSerialized' was null at ${reader.path}")
                11 -> ccOwner = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccOwner' was null at ${reader.path}")
                12 -> baseAmountRefundedOnline = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseAmountRefundedOnline' was null at ${reader.path}")
                13 -> protectionEligibility = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'protectionEligibility' was null at ${reader.path}")
                14 -> baseShippingRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseShippingRefunded' was null at ${reader.path}")
                15 -> ccApproval = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccApproval' was null at ${reader.path}")
                16 -> method = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'method' was null at ${reader.path}")
                17 -> ccDebugResponseBody = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccDebugResponseBody' was null at ${reader.path}")
                // Read through the int adapter, so "entity_id": 7 stores 7, while "entity_id": 7.5
                // or "entity_id": null makes the whole fromJson call fail.
                18 -> entityId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'entityId' was null at ${reader.path}")
                19 -> echeckAccountName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'echeckAccountName' was null at ${reader.path}")
                20 -> baseShippingAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseShippingAmount' was null at ${reader.path}")
                21 -> additionalData = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'additionalData' was null at ${reader.path}")
                22 -> anetTransMethod = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'anetTransMethod' was null at ${reader.path}")
                23 -> ccAvsStatus = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccAvsStatus' was null at ${reader.path}")
                24 -> baseAmountRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseAmountRefunded' was null at ${reader.path}")
                25 -> parentId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'parentId' was null at ${reader.path}")
                26 -> ccCidStatus = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccCidStatus' was null at ${reader.path}")
                27 -> baseAmountPaidOnline = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseAmountPaidOnline' was null at ${reader.path}")
                28 -> ccNumberEnc = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccNumberEnc' was null at ${reader.path}")
                29 -> ccExpMonth = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccExpMonth' was null at ${reader.path}")
                30 -> shippingRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'shippingRefunded' was null at ${reader.path}")
                31 -> ccSecureVerify = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccSecureVerify' was null at ${reader.path}")
                32 -> echeckRoutingNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'echeckRoutingNumber' was null at ${reader.path}")
                33 -> shippingCaptured = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'shippingCaptured' was null at ${reader.path}")
                34 -> ccSsStartYear = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccSsStartYear' was null at ${reader.path}")
                35 -> lastTransId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'lastTransId' was null at ${reader.path}")
                36 -> amountAuthorized = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'amountAuthorized' was null at ${reader.path}")
                37 -> amountRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'amountRefunded' was null at ${reader.path}")
                38 -> ccType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccType' was null at ${reader.path}")
                39 -> poNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'poNumber' was null at ${reader.path}")
                40 -> ccSsIssue = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccSsIssue' was null at ${reader.path}")
                41 -> quotePaymentId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'quotePaymentId' was null at ${reader.path}")
                42 -> baseShippingCaptured = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseShippingCaptured' was null at ${reader.path}")
                43 -> baseAmountOrdered = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseAmountOrdered' was null at ${reader.path}")
                44 -> echeckType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'echeckType' was null at ${reader.path}")
                45 -> echeckAccountType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'echeckAccountType' was null at ${reader.path}")
                46 -> ccDebugRequestBody = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccDebugRequestBody' was null at ${reader.path}")
                47 -> ccLast4 = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccLast4' was null at ${reader.path}")
                48 -> ccStatusDescription = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccStatusDescription' was null at ${reader.path}")
                // The nested adapter consumes the entire nested object, including its closing
                // brace, before the loop asks for the next key here.
                49 -> extensionAttributes = paymentExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'extensionAttributes' was null at ${reader.path}")
                50 -> baseAmountCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseAmountCanceled' was null at ${reader.path}")
                51 -> baseAmountPaid = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'baseAmountPaid' was null at ${reader.path}")
                52 -> shippingAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'shippingAmount' was null at ${reader.path}")
                // Accepts only a JSON array here. The list adapter reads every element before this
                // branch stores the resulting list.
                53 -> additionalInformation = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'additionalInformation' was null at ${reader.path}")
                54 -> ccStatus = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ccStatus' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched key is skipped first and then its value, whatever its shape. A
                    // nested object or array is skipped whole, so the loop resumes at the next key
                    // of this object.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader ends just after this object. An enclosing
        // reader, such as an array of payments or a parent object, can then continue from the
        // right place.
        reader.endObject()

        // Built only to supply defaults for absent keys. This works only because every Payment
        // constructor parameter has a default value.
        val result = Payment()
        // Each property takes the parsed value when its key was present and the default otherwise.
        // For example, {"amount_paid": 12.5, "foo": 1} gives amountPaid 12.5, skips "foo", and
        // leaves every other property equal to its value in Payment(). A key present with exactly
        // the default value cannot be told apart from a missing key.
        return result.copy(
            echeckBankName = echeckBankName ?: result.echeckBankName,
            amountPaid = amountPaid ?: result.amountPaid,
            ccTransId = ccTransId ?: result.ccTransId,
            ccSsStartMonth = ccSsStartMonth ?: result.ccSsStartMonth,
            accountStatus = accountStatus ?: result.accountStatus,
            amountOrdered = amountOrdered ?: result.amountOrdered,
            amountCanceled = amountCanceled ?: result.amountCanceled,
            addressStatus = addressStatus ?: result.addressStatus,
            ccExpYear = ccExpYear ?: result.ccExpYear,
            baseAmountAuthorized = baseAmountAuthorized ?: result.baseAmountAuthorized,
            ccDebugResponseSerialized = ccDebugResponseSerialized ?: result.ccDebugResponseSerialized,
            ccOwner = ccOwner ?: result.ccOwner,
            baseAmountRefundedOnline = baseAmountRefundedOnline ?: result.baseAmountRefundedOnline,
            protectionEligibility = protectionEligibility ?: result.protectionEligibility,
            baseShippingRefunded = baseShippingRefunded ?: result.baseShippingRefunded,
            ccApproval = ccApproval ?: result.ccApproval,
            method = method ?: result.method,
            ccDebugResponseBody = ccDebugResponseBody ?: result.ccDebugResponseBody,
            entityId = entityId ?: result.entityId,
            echeckAccountName = echeckAccountName ?: result.echeckAccountName,
            baseShippingAmount = baseShippingAmount ?: result.baseShippingAmount,
            additionalData = additionalData ?: result.additionalData,
            anetTransMethod = anetTransMethod ?: result.anetTransMethod,
            ccAvsStatus = ccAvsStatus ?: result.ccAvsStatus,
            baseAmountRefunded = baseAmountRefunded ?: result.baseAmountRefunded,
            parentId = parentId ?: result.parentId,
            ccCidStatus = ccCidStatus ?: result.ccCidStatus,
            baseAmountPaidOnline = baseAmountPaidOnline ?: result.baseAmountPaidOnline,
            ccNumberEnc = ccNumberEnc ?: result.ccNumberEnc,
            ccExpMonth = ccExpMonth ?: result.ccExpMonth,
            shippingRefunded = shippingRefunded ?: result.shippingRefunded,
            ccSecureVerify = ccSecureVerify ?: result.ccSecureVerify,
            echeckRoutingNumber = echeckRoutingNumber ?: result.echeckRoutingNumber,
            shippingCaptured = shippingCaptured ?: result.shippingCaptured,
            ccSsStartYear = ccSsStartYear ?: result.ccSsStartYear,
            lastTransId = lastTransId ?: result.lastTransId,
            amountAuthorized = amountAuthorized ?: result.amountAuthorized,
            amountRefunded = amountRefunded ?: result.amountRefunded,
            ccType = ccType ?: result.ccType,
            poNumber = poNumber ?: result.poNumber,
            ccSsIssue = ccSsIssue ?: result.ccSsIssue,
            quotePaymentId = quotePaymentId ?: result.quotePaymentId,
            baseShippingCaptured = baseShippingCaptured ?: result.baseShippingCaptured,
            baseAmountOrdered = baseAmountOrdered ?: result.baseAmountOrdered,
            echeckType = echeckType ?: result.echeckType,
            echeckAccountType = echeckAccountType ?: result.echeckAccountType,
            ccDebugRequestBody = ccDebugRequestBody ?: result.ccDebugRequestBody,
            ccLast4 = ccLast4 ?: result.ccLast4,
            ccStatusDescription = ccStatusDescription ?: result.ccStatusDescription,
            extensionAttributes = extensionAttributes ?: result.extensionAttributes,
            baseAmountCanceled = baseAmountCanceled ?: result.baseAmountCanceled,
            baseAmountPaid = baseAmountPaid ?: result.baseAmountPaid,
            shippingAmount = shippingAmount ?: result.shippingAmount,
            additionalInformation = additionalInformation ?: result.additionalInformation,
            ccStatus = ccStatus ?: result.ccStatus
        )
    }

    /**
     * Writes one JSON object that always holds all 55 keys, in the same order as the options
     * table. Because values go through the same adapters used for reading, a written object can be
     * read back by fromJson with the same key names.
     */
    override fun toJson(writer: JsonWriter, value: Payment?) {
        // A null Payment is refused with an explicit exception instead of being written as JSON
        // null. Callers that may hold null must use nullSafe(), which handles the null before this
        // method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each name call below must be followed by exactly one value write
        // before the next name, because that pairing is what keeps the writer's state valid.
        writer.beginObject()
        writer.name("echeck_bank_name")
        // The String adapter writes the property as a JSON string under the name given just before
        // it.
        stringAdapter.toJson(writer, value.echeckBankName)
        writer.name("amount_paid")
        // Amounts are written as JSON numbers. A JsonWriter that is not lenient throws
        // IllegalArgumentException for NaN or infinite doubles, so such an amount aborts the whole
        // write.
        doubleAdapter.toJson(writer, value.amountPaid)
        writer.name("cc_trans_id")
        stringAdapter.toJson(writer, value.ccTransId)
        writer.name("cc_ss_start_month")
        stringAdapter.toJson(writer, value.ccSsStartMonth)
        writer.name("account_status")
        stringAdapter.toJson(writer, value.accountStatus)
        writer.name("amount_ordered")
        doubleAdapter.toJson(writer, value.amountOrdered)
        writer.name("amount_canceled")
        doubleAdapter.toJson(writer, value.amountCanceled)
        writer.name("address_status")
        stringAdapter.toJson(writer, value.addressStatus)
        writer.name("cc_exp_year")
        stringAdapter.toJson(writer, value.ccExpYear)
        writer.name("base_amount_authorized")
        doubleAdapter.toJson(writer, value.baseAmountAuthorized)
        writer.name("cc_debug_response_serialized")
        stringAdapter.toJson(writer, value.ccDebugResponseSerialized)
        writer.name("cc_owner")
        stringAdapter.toJson(writer, value.ccOwner)
        writer.name("base_amount_refunded_online")
        doubleAdapter.toJson(writer, value.baseAmountRefundedOnline)
        writer.name("protection_eligibility")
        stringAdapter.toJson(writer, value.protectionEligibility)
        writer.name("base_shipping_refunded")
        doubleAdapter.toJson(writer, value.baseShippingRefunded)
        writer.name("cc_approval")
        stringAdapter.toJson(writer, value.ccApproval)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("cc_debug_response_body")
        stringAdapter.toJson(writer, value.ccDebugResponseBody)
        writer.name("entity_id")
        // Ints are written as JSON integers with no fractional part, which the int adapter in
        // fromJson accepts when reading them back.
        intAdapter.toJson(writer, value.entityId)
        writer.name("echeck_account_name")
        stringAdapter.toJson(writer, value.echeckAccountName)
        writer.name("base_shipping_amount")
        doubleAdapter.toJson(writer, value.baseShippingAmount)
        writer.name("additional_data")
        stringAdapter.toJson(writer, value.additionalData)
        writer.name("anet_trans_method")
        stringAdapter.toJson(writer, value.anetTransMethod)
        writer.name("cc_avs_status")
        stringAdapter.toJson(writer, value.ccAvsStatus)
        writer.name("base_amount_refunded")
        doubleAdapter.toJson(writer, value.baseAmountRefunded)
        writer.name("parent_id")
        intAdapter.toJson(writer, value.parentId)
        writer.name("cc_cid_status")
        stringAdapter.toJson(writer, value.ccCidStatus)
        writer.name("base_amount_paid_online")
        doubleAdapter.toJson(writer, value.baseAmountPaidOnline)
        writer.name("cc_number_enc")
        stringAdapter.toJson(writer, value.ccNumberEnc)
        writer.name("cc_exp_month")
        stringAdapter.toJson(writer, value.ccExpMonth)
        writer.name("shipping_refunded")
        doubleAdapter.toJson(writer, value.shippingRefunded)
        writer.name("cc_secure_verify")
        stringAdapter.toJson(writer, value.ccSecureVerify)
        writer.name("echeck_routing_number")
        stringAdapter.toJson(writer, value.echeckRoutingNumber)
        writer.name("shipping_captured")
        doubleAdapter.toJson(writer, value.shippingCaptured)
        writer.name("cc_ss_start_year")
        stringAdapter.toJson(writer, value.ccSsStartYear)
        writer.name("last_trans_id")
        stringAdapter.toJson(writer, value.lastTransId)
        writer.name("amount_authorized")
        doubleAdapter.toJson(writer, value.amountAuthorized)
        writer.name("amount_refunded")
        doubleAdapter.toJson(writer, value.amountRefunded)
        writer.name("cc_type")
        stringAdapter.toJson(writer, value.ccType)
        writer.name("po_number")
        stringAdapter.toJson(writer, value.poNumber)
        writer.name("cc_ss_issue")
        stringAdapter.toJson(writer, value.ccSsIssue)
        writer.name("quote_payment_id")
        intAdapter.toJson(writer, value.quotePaymentId)
        writer.name("base_shipping_captured")
        doubleAdapter.toJson(writer, value.baseShippingCaptured)
        writer.name("base_amount_ordered")
        doubleAdapter.toJson(writer, value.baseAmountOrdered)
        writer.name("echeck_type")
        stringAdapter.toJson(writer, value.echeckType)
        writer.name("echeck_account_type")
        stringAdapter.toJson(writer, value.echeckAccountType)
        writer.name("cc_debug_request_body")
        stringAdapter.toJson(writer, value.ccDebugRequestBody)
        writer.name("cc_last4")
        stringAdapter.toJson(writer, value.ccLast4)
        writer.name("cc_status_description")
        stringAdapter.toJson(writer, value.ccStatusDescription)
        writer.name("extension_attributes")
        // The nested adapter writes the whole extension_attributes object, including both of its
        // braces, before the next name is written.
        paymentExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("base_amount_canceled")
        doubleAdapter.toJson(writer, value.baseAmountCanceled)
        writer.name("base_amount_paid")
        doubleAdapter.toJson(writer, value.baseAmountPaid)
        writer.name("shipping_amount")
        doubleAdapter.toJson(writer, value.shippingAmount)
        writer.name("additional_information")
        // The list is written as a JSON array in its iteration order, one string per element.
        listOfStringAdapter.toJson(writer, value.additionalInformation)
        writer.name("cc_status")
        stringAdapter.toJson(writer, value.ccStatus)
        // Closes the object opened by beginObject. The begin and end calls must stay paired so the
        // writer can go on to write whatever follows this payment.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming Payment. It does not depend on any state, so it identifies this
     * adapter the same way in logs and error messages every time.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Payment)"
    }
}
