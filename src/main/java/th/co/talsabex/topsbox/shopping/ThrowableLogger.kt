/*
 * Error callback that logs each Throwable at error level through Timber.
 */
package th.co.talsabex.topsbox.shopping

import timber.log.Timber

internal object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
