/*
 * Wraps one payment method in an immutable value, compared by that method.
 */
package th.co.talsabex.topsbox.dashboard.relay

import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod

data class TopsBoxPaymentMethodRelay(
    val topsBoxPaymentMethod: TopsBoxPaymentMethod
)
