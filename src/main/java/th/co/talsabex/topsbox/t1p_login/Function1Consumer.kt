/*
 * Wraps a Kotlin function taking Any as an RxJava Consumer, discarding the function's return
 * value.
 */
package th.co.talsabex.topsbox.t1p_login

import io.reactivex.functions.Consumer

internal class Function1Consumer(private val function: (t: Any) -> Any) : Consumer<Any> {
  override fun accept(it: Any) {
    function(it)
  }
}
