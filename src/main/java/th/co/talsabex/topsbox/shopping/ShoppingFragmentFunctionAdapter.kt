/*
 * Wraps a Kotlin (Any) -> Any lambda as an RxJava Function, forwarding each apply call.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.functions.Function

internal class ShoppingFragmentFunctionAdapter(private val function: (Any) -> Any)
    : Function<Any, Any> {
    override fun apply(t: Any): Any = function(t)
}
