/*
 * Pairs plain credit card details with their encrypted form in one value, so both travel together.
 */
package th.co.talsabex.topsbox.shopping.relay

import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo

data class CreditCardInfoRelay(
    val topsBoxCreditCardInfo: TopsBoxCreditCardInfo,
    val topsBoxEncryptedCardInfo: TopsBoxEncryptedCardInfo
)
