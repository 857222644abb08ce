/*
 * Wraps a Kotlin function as an RxJava Consumer, ignoring the function's result.
 */
package th.co.talsabex.topsbox.shopping.dialog.storecard

import io.reactivex.functions.Consumer

private class ConsumerAdapter<T : Any, S>(
    private val block: (S) -> T
) : Consumer<S> {

    override fun accept(t: S) {
        block(t)
    }

}
