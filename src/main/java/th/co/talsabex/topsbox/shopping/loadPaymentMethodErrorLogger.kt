/*
 * Error handler for loading payment methods that logs each throwable through Timber at error
 * level.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal val loadPaymentMethodErrorLogger: (Throwable) -> Unit = Timber::e
