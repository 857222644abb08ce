/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it for each value and
 * ignoring its return.
 */
package th.co.talsabex.topsbox.register.fragment

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

internal class Function1Consumer(private val function: Function1<Any?, Any?>) :
  Consumer<Any?> {

  override fun accept(p0: Any?) {
    function.invoke(p0)
  }

}
