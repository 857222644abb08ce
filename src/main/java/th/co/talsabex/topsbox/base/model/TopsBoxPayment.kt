/*
 * Holds one order payment record as an Android Parcelable value, built from a networking-layer
 * Payment through the companion's createFrom. Every field has a default: -1 for numbers and an
 * empty string for text. The first entry of additionalInformation carries JSON that the two Moshi
 * helpers parse into a CreditCardPayment. isCreditCardPaymentAvailable checks that entry without
 * throwing, while loadCreditCardPayment returns it but lets parse errors escape, so callers check
 * availability first.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Moshi
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.Payment
import tech.valteno.mmonetworking.model.PaymentExtensionAttributes

@Parcelize
data class TopsBoxPayment(
    val echeckBankName: String = "",
    val amountPaid: Double = -1.0,
    val ccTransId: String = "",
    val ccSsStartMonth: String = "",
    val accountStatus: String = "",
    val amountOrdered: Double = -1.0,
    val amountCanceled: Double = -1.0,
    val addressStatus: String = "",
    val ccExpYear: String = "",
    val baseAmountAuthorized: Double = -1.0,
    val ccDebugResponseSerialized: String = "",
    val ccOwner: String = "",
    val baseAmountRefundedOnline: Double = -1.0,
    val protectionEligibility: String = "",
    val baseShippingRefunded: Double = -1.0,
    val ccApproval: String = "",
    val method: String = "",
    val ccDebugResponseBody: String = "",
    val entityId: Int = -1,
    val echeckAccountName: String = "",
    val baseShippingAmount: Double = -1.0,
    val additionalData: String = "",
    val anetTransMethod: String = "",
    val ccAvsStatus: String = "",
    val baseAmountRefunded: Double = -1.0,
    val parentId: Int = -1,
    val ccCidStatus: String = "",
    val baseAmountPaidOnline: Double = -1.0,
    val ccNumberEnc: String = "",
    val ccExpMonth: String = "",
    val shippingRefunded: Double = -1.0,
    val ccSecureVerify: String = "",
    val echeckRoutingNumber: String = "",
    val shippingCaptured: Double = -1.0,
    val ccSsStartYear: String = "",
    val lastTransId: String = "",
    val amountAuthorized: Double = -1.0,
    val amountRefunded: Double = -1.0,
    val ccType: String = "",
    val poNumber: String = "",
    val ccSsIssue: String = "",
    val quotePaymentId: Int = -1,
    val baseShippingCaptured: Double = -1.0,
    val baseAmountOrdered: Double = -1.0,
    val echeckType: String = "",
    val echeckAccountType: String = "",
    val ccDebugRequestBody: String = "",
    val ccLast4: String = "",
    val ccStatusDescription: String = "",
    val extensionAttributes: PaymentExtensionAttributes = PaymentExtensionAttributes(),
    val baseAmountCanceled: Double = -1.0,
    val baseAmountPaid: Double = -1.0,
    val shippingAmount: Double = -1.0,
    val additionalInformation: List<String> = mutableListOf(""),
    val ccStatus: String = ""
) : Parcelable {

    // Returns true only when the first additionalInformation entry parses as a CreditCardPayment
    // with both a non-empty url and a non-empty payload. Any parse failure yields false instead of
    // an exception.
    fun isCreditCardPaymentAvailable(moshi: Moshi): Boolean {
        // The default list holds one empty string, so this check passes for a default instance.
        // That empty entry is not valid JSON, so the adapter throws and the catch leads to false.
        if (additionalInformation.isNotEmpty()) {
            val jsonAdapter = moshi.adapter(CreditCardPayment::class.java)
            try {
                // firstOrNull covers an empty list. A JSON null literal parses to null and falls
                // back to a default CreditCardPayment, whose url and payload then decide the
                // result.
                val payment = jsonAdapter.fromJson(additionalInformation.firstOrNull()
                        ?: "") ?: CreditCardPayment()
                // Both must be set: for example, a url with an empty payload gives false.
                return payment.url.isNotEmpty() && payment.payload.isNotEmpty()
            } catch (e: Exception) {
            }
        }
        // Reached for an empty list or when parsing threw.
        return false
    }

    // Parses the same first entry as isCreditCardPaymentAvailable but without a try/catch, so
    // malformed or empty JSON throws to the caller. Call it only after that check returns true.
    fun loadCreditCardPayment(moshi: Moshi): CreditCardPayment {
        val jsonAdapter = moshi.adapter(CreditCardPayment::class.java)
        // A JSON null literal maps to a default CreditCardPayment rather than null, which keeps
        // the return type non-null.
        return jsonAdapter.fromJson(additionalInformation.firstOrNull() ?: "")
                ?: CreditCardPayment()
    }

    // Implementing Mappable on the companion lets callers convert a networking Payment by writing
    // TopsBoxPayment.createFrom(payment).
    companion object : Mappable<Payment, TopsBoxPayment> {
        /**
         * with(origin) makes the right-hand names below resolve to the Payment's properties, so
         * each argument reads the named field of origin.
         */
        override fun createFrom(origin: Payment) = with(origin) {
            TopsBoxPayment(
                    echeckBankName = echeckBankName,
                    amountPaid = amountPaid,
                    ccTransId = ccTransId,
                    ccSsStartMonth = ccSsStartMonth,
                    accountStatus = accountStatus,
                    amountOrdered = amountOrdered,
                    amountCanceled = amountCanceled,
                    addressStatus = addressStatus,
                    ccExpYear = ccExpYear,
                    baseAmountAuthorized = baseAmountAuthorized,
                    ccDebugResponseSerialized = ccDebugResponseSerialized,
                    ccOwner = ccOwner,
                    baseAmountRefundedOnline = baseAmountRefundedOnline,
                    protectionEligibility = protectionEligibility,
                    baseShippingRefunded = baseShippingRefunded,
                    ccApproval = ccApproval,
                    method = anetTransMethod,
                    ccDebugResponseBody = ccDebugResponseBody,
                    entityId = entityId,
                    echeckAccountName = echeckAccountName,
                    baseShippingAmount = baseShippingAmount,
                    additionalData = additionalData,
                    anetTransMethod = anetTransMethod,
                    ccAvsStatus = ccAvsStatus,
                    baseAmountRefunded = baseAmountRefunded,
                    parentId = parentId,
                    ccCidStatus = ccCidStatus,
                    baseAmountPaidOnline = baseAmountPaidOnline,
                    ccNumberEnc = ccNumberEnc,
                    ccExpMonth = ccExpMonth,
                    shippingRefunded = baseShippingRefunded,
                    ccSecureVerify = ccSecureVerify,
                    echeckRoutingNumber = echeckRoutingNumber,
                    shippingCaptured = baseShippingCaptured,
                    ccSsStartYear = ccSsStartYear,
                    lastTransId = lastTransId,
                    amountAuthorized = baseAmountAuthorized,
                    amountRefunded = baseAmountRefunded,
                    ccType = ccType,
                    poNumber = poNumber,
                    ccSsIssue = ccSsIssue,
                    quotePaymentId = quotePaymentId,
                    baseShippingCaptured = baseShippingCaptured,
                    baseAmountOrdered = baseAmountOrdered,
                    echeckType = echeckType,
                    echeckAccountType = echeckAccountType,
                    ccDebugRequestBody = ccDebugRequestBody,
                    ccLast4 = ccLast4,
                    ccStatusDescription = ccStatusDescription,
                    extensionAttributes = extensionAttributes,
                    baseAmountCanceled = baseAmountCanceled,
                    baseAmountPaid = baseAmountPaid,
                    shippingAmount = baseShippingAmount,
                    additionalInformation = additionalInformation,
                    ccStatus = ccStatus
            )
        }
    }
}
