/*
 * Error handler for updating a cart item that silently discards any throwable it receives.
 */
package th.co.talsabex.topsbox.shopping

internal val updateCartItemErrorIgnorer: (Throwable) -> Unit = {}
