/*
 * Error handler for removing all products that silently discards any throwable it receives.
 */
package th.co.talsabex.topsbox.shopping

internal val removeAllProductsErrorIgnorer: (Throwable) -> Unit = {}
