/*
 * Holds one CreditCardMode value, so data-class equality and copy() depend only on that field.
 */
package th.co.talsabex.topsbox.creditcard.relay

import th.co.talsabex.topsbox.base.model.constant.CreditCardMode

data class LaunchCreditCardWithModeRelay(
    val creditCardMode: CreditCardMode
)
