/*
 * Holds either typed card details or a saved card, and passes them between Android components as a
 * Parcelable. Computed properties split the expiry text and pick the last four digits from
 * whichever source isStoreCard selects.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodAdditionalData

@Parcelize
data class TopsBoxCreditCardInfo(
    val cardNumber: String = "",
    val expireDate: String = "",
    val cardHolderName: String = "",
    val cvv: String = "",
    val additionalData: CheckoutPaymentMethodAdditionalData = CheckoutPaymentMethodAdditionalData(),
    val encryptedCardInfo: String = "",
    val shouldStoreCard: Boolean = false,
    val isStoreCard: Boolean = false,
    val topsStoreCard: TopsBoxStoreCard = TopsBoxStoreCard()
) : Parcelable {

    /**
     * Takes the text before the first slash, so 12/25 gives 12.
     */
    val expireMonth: String
        get() = expireDate.split("/").firstOrNull() ?: ""

    // Two-digit years are expanded to the 20xx form
    val expireYear: String
        get() = expireDate.split("/").lastOrNull().let { lastOrNull ->
            val lastValue = lastOrNull ?: ""
            // For example, 12/2025 keeps 2025, and 12/25 becomes 2025.
            if (lastValue.length == 4) {
                lastValue
            } else {
                "20" + lastValue.takeLast(2)
            }
        }

    /**
     * For a saved card, the digits come from its masked number instead of cardNumber.
     */
    val last4Digits: String
        get() = if (isStoreCard) {
            topsStoreCard.maskedPan.takeLast(4)
        } else {
            cardNumber.takeLast(4)
        }

    /**
     * Checks only that each field is non-empty, not its format.
     */
    val isValid: Boolean
        get() = cardNumber.isNotEmpty()
                && cardHolderName.isNotEmpty()
                && expireDate.isNotEmpty()
                && cvv.isNotEmpty()
}
