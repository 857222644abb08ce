/*
 * Wraps a Kotlin lambda as an RxJava Function and returns the lambda's result for each item.
 */
package th.co.talsabex.topsbox.order.fragment

import io.reactivex.functions.Function

internal class Function1Mapper(private val function: (Any) -> Any) : Function<Any, Any> {
  override fun apply(t: Any): Any = function.invoke(t)
}
