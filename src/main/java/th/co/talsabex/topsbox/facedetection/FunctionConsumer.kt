/*
 * Adapts a Kotlin function into an RxJava Consumer that hands each value to it unchanged.
 */
package th.co.talsabex.topsbox.facedetection

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

internal class FunctionConsumer(private val function: Function1<Any, Unit>) : Consumer<Any> {

    override fun accept(value: Any) {
        function.invoke(value)
    }
}
