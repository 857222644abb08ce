/*
 * Adapts TopsBoxCustomer.createFrom to an RxJava Function so it can be passed straight to map.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.functions.Function
import tech.valteno.mmonetworking.model.Customer
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer

internal object TopsBoxCustomerMapper : Function<Customer, TopsBoxCustomer> {
    override fun apply(t: Customer): TopsBoxCustomer {
        return TopsBoxCustomer.createFrom(t)
    }
}
