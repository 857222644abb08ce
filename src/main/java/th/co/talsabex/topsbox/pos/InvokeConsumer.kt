/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding the function's return value.
 */
package th.co.talsabex.topsbox.pos

import io.reactivex.functions.Consumer

internal class InvokeConsumer(val function: (Any) -> Any) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
