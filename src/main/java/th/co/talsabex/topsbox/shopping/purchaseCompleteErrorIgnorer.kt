/*
 * Error handler for purchase completion that silently discards any throwable it receives.
 */
package th.co.talsabex.topsbox.shopping

internal val purchaseCompleteErrorIgnorer: (Throwable) -> Unit = {}
