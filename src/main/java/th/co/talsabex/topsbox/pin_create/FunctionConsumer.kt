/*
 * Adapts a Kotlin function to an RxJava Consumer by calling it on each accepted item.
 */
package th.co.talsabex.topsbox.pin_create

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        return function(t)
    }
}
