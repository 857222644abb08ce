/*
 * Wraps a Kotlin lambda as an RxJava Consumer and discards whatever the lambda returns.
 */
package th.co.talsabex.topsbox.order.fragment

import io.reactivex.functions.Consumer

internal class Function1Consumer(private val function: (Any) -> Any) : Consumer<Any> {
  override fun accept(t: Any) = function(t).let { }
}
