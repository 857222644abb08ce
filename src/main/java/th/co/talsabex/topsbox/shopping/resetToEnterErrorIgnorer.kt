/*
 * Error handler for reset-to-enter that silently discards any throwable it receives.
 */
package th.co.talsabex.topsbox.shopping

internal val resetToEnterErrorIgnorer: (Throwable) -> Unit = {}
