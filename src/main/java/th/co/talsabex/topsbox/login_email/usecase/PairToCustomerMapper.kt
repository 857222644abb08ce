/*
 * Turns a token and Customer pair into a TopsBoxCustomer built from the customer, with the token
 * set as userToken.
 */
package th.co.talsabex.topsbox.login_email.usecase

import io.reactivex.functions.Function

import tech.valteno.mmonetworking.model.Customer

import th.co.talsabex.topsbox.base.model.TopsBoxCustomer

internal class PairToCustomerMapper private constructor(): Function<Pair<String, Customer>, TopsBoxCustomer> {

    override fun apply(it: Pair<String, Customer>): TopsBoxCustomer =
        TopsBoxCustomer.createFrom(it.second).copy(userToken = it.first)

    companion object {

        // The mapper holds no state, so this one shared instance serves every login.
        val instance = PairToCustomerMapper()
    }

}
