/*
 * Adapts a Kotlin function that takes any nullable value into an RxJava Consumer.
 */
package th.co.talsabex.topsbox.shopping.dialog.cvv

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
