/*
 * Creates a customer account, then sends the forget-password request for the new customer's email.
 * It emits the created customer once that request completes.
 */
package th.co.talsabex.topsbox.register.usecase

import io.reactivex.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Customer
import th.co.talsabex.topsbox.base.extension.getAsSha256
import th.co.talsabex.topsbox.base.model.CustomerRegister
import th.co.talsabex.topsbox.base.model.request.TopsBoxCreateCustomerRequest
import th.co.talsabex.topsbox.base.provider.SaltProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class RegisterUseCase @Inject constructor(private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
                                          private val saltProvider: SaltProvider) {

    fun execute(customerRegister: CustomerRegister): Single<Customer> {
        // The salt is hashed with SHA-256 and sent with the registration data. getSalt is called
        // again on every execution.
        val request = TopsBoxCreateCustomerRequest(customerRegister, saltProvider.getSalt().getAsSha256())
        return topsBoxUserServiceProvider.createCustomer(request)
                .flatMap { customer ->
                    topsBoxUserServiceProvider.forgetPassword(customer.email)
                            .toSingleDefault(customer)
                }
    }
}
