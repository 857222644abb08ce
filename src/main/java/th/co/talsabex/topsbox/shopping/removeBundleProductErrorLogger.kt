/*
 * Error handler for removing a bundle product that logs each throwable through Timber at error
 * level.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal val removeBundleProductErrorLogger: (Throwable) -> Unit = Timber::e
