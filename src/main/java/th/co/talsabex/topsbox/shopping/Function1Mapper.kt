/*
 * Adapts a Kotlin Function1 into an RxJava Function that returns the function's result as the
 * mapped value.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

internal class Function1Mapper(private val function: Function1<Any, Any>): Function<Any, Any> {
    override fun apply(t: Any): Any {
        return function.invoke(t)
    }
}
