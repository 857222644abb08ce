/*
 * Error handler for loading payment methods that silently discards any throwable it receives.
 */
package th.co.talsabex.topsbox.shopping

internal val loadPaymentMethodErrorIgnorer: (Throwable) -> Unit = {}
