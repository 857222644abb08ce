/*
 * Error handler for loading store config that logs each throwable through Timber at error level.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal val loadStoreConfigErrorLogger: (Throwable) -> Unit = Timber::e
