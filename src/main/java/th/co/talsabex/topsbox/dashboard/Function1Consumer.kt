/*
 * Wraps a Kotlin (Throwable) -> Unit lambda as an RxJava Consumer<Throwable> and forwards each
 * error to it unchanged.
 */
package th.co.talsabex.topsbox.dashboard

import io.reactivex.functions.Consumer

internal class Function1Consumer(private val block: (Throwable) -> Unit): Consumer<Throwable> {
    override fun accept(t: Throwable) = block(t)
}
