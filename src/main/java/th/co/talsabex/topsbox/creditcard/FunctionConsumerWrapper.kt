/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer and discards its result.
 */
package th.co.talsabex.topsbox.creditcard

import io.reactivex.functions.Consumer

internal class FunctionConsumerWrapper(private val function: (Any?) -> Any) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        function(t)
    }
}
