/*
 * Error handler for removing a bundle product that silently discards any throwable it receives.
 */
package th.co.talsabex.topsbox.shopping

internal val removeBundleProductErrorIgnorer: (Throwable) -> Unit = {}
