/*
 * Adapts a Kotlin Function1 into an RxJava Consumer that invokes it and discards its result.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

internal class Function1Consumer(private val function: Function1<Any?, Any>): Consumer<Any> {
    override fun accept(t: Any?) {
       function.invoke(t)
    }

}
