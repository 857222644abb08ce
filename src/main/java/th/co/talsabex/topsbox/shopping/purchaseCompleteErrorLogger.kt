/*
 * Error handler for purchase completion that logs each throwable through Timber at error level.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal val purchaseCompleteErrorLogger: (Throwable) -> Unit = Timber::e
