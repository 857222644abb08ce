/*
 * Error handler for updating a cart item that logs each throwable through Timber at error level.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal val updateCartItemErrorLogger: (Throwable) -> Unit = Timber::e
