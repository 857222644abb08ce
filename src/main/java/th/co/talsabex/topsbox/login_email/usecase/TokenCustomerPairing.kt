/*
 * Pairs each Customer with the fixed token given at construction, so that PairToCustomerMapper can
 * merge them.
 */
package th.co.talsabex.topsbox.login_email.usecase

import io.reactivex.functions.Function

import tech.valteno.mmonetworking.model.Customer

internal class TokenCustomerPairing(val token: String) : Function<Customer, Pair<String, Customer>> {
    override fun apply(it: Customer): Pair<String, Customer> {
        return Pair(token, it)
    }
}
