/*
 * Error handler that logs any Throwable at error priority through Timber.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

object AddToCartErrorLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }

}
