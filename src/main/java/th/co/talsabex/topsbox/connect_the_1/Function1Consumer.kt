/*
 * Wraps a Kotlin (T) -> Unit function as an RxJava Consumer, forwarding each value.
 */
package th.co.talsabex.topsbox.connect_the_1

import io.reactivex.functions.Consumer

internal class Function1Consumer<T : Any>(
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(t: T) = function.invoke(t)

}
