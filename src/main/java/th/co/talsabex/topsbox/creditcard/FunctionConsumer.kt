package th.co.talsabex.topsbox.creditcard

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava Consumer
internal class FunctionConsumer(private val function: (Any?) -> Any) : Consumer<Any?> {
    @Throws(Exception::class)
    override fun accept(t: Any?) {
        // The function's result is discarded; any exception it throws reaches the caller.
        function(t)
    }
}
