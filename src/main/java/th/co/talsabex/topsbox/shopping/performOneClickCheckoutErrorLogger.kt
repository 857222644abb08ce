/*
 * Error handler for one-click checkout that logs each throwable through Timber at error level.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal val performOneClickCheckoutErrorLogger: (Throwable) -> Unit = Timber::e
