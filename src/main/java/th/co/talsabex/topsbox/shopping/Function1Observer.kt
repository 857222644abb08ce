/*
 * Wraps a Kotlin Function1 as an RxJava Consumer that invokes it for each value and ignores the
 * result.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

internal class Function1Observer(private val function: Function1<Any?, Any>): Consumer<Any> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
