/*
 * RxJava mapping step that pairs each Customer with the token fixed at construction, token first,
 * which PairToCustomerMapper then unpacks.
 */
package th.co.talsabex.topsbox.t1p_login.usecase

import io.reactivex.functions.Function
import tech.valteno.mmonetworking.model.Customer

internal class PairWithTokenMapper(private val token: String) : Function<Customer, Pair<String, Customer>> {
  override fun apply(it: Customer): Pair<String, Customer> {
    return Pair(token, it)
  }
}
