/*
 * Error handler for reset-to-enter that logs each throwable through Timber at error level.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal val resetToEnterErrorLogger: (Throwable) -> Unit = Timber::e
