/*
 * Error handler for removing all products that logs each throwable through Timber at error level.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal val removeAllProductsErrorLogger: (Throwable) -> Unit = Timber::e
