/*
 * Error callback that accepts any Throwable and does nothing with it.
 */
package th.co.talsabex.topsbox.shopping

internal object ThrowableIgnorer : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {}
}
