/*
 * Error handler for one-click checkout that silently discards any throwable it receives.
 */
package th.co.talsabex.topsbox.shopping

internal val performOneClickCheckoutErrorIgnorer: (Throwable) -> Unit = {}
