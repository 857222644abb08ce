package th.co.talsabex.topsbox.t1p_login.usecase

import io.reactivex.functions.Function
import tech.valteno.mmonetworking.model.Customer
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer

internal object PairToCustomerMapper : Function<Pair<String, Customer>, TopsBoxCustomer> {
  override fun apply(it: Pair<String, Customer>): TopsBoxCustomer {
    // The token from the pair replaces whatever userToken createFrom set.
    return TopsBoxCustomer.createFrom(it.second)
      .copy(userToken = it.first)
  }
}
