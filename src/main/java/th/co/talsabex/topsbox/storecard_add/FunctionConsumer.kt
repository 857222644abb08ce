package th.co.talsabex.topsbox.storecard_add

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava Consumer.
internal class FunctionConsumer(private val function: (t: Any?) -> Unit): Consumer<Any?> {
    override fun accept(t: Any?) {
        // Exceptions thrown by the function reach the RxJava caller unchanged.
        function.invoke(t)
    }
}
