/*
 * Registers a new customer account from registration details and a password, wrapping both in one
 * create-customer request to the user service provider. A successful call yields the created
 * Customer, and any failure is converted into a simple error message before it reaches the
 * subscriber.
 */
package th.co.talsabex.topsbox.register_email.usecase

import io.reactivex.Single

import javax.inject.Inject

import tech.valteno.mmonetworking.model.Customer

import th.co.talsabex.topsbox.base.model.CustomerRegister
import th.co.talsabex.topsbox.base.model.request.TopsBoxCreateCustomerRequest
import th.co.talsabex.topsbox.base.provider.APIErrorProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class RegisterAccountUseCase @Inject constructor(
        private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
        private val apiErrorProvider: APIErrorProvider
) {

    fun execute(customerRegister: CustomerRegister, password: String): Single<Customer> {
        return topsBoxUserServiceProvider.createCustomer(
                TopsBoxCreateCustomerRequest(
                        customerRegister,
                        password
                )
        ).onErrorResumeNext {
            // The upstream failure is replaced by a plain Throwable whose message is the error
            // field returned by apiErrorProvider.convert, so subscribers see only that message,
            // not the original exception type or cause.
            Single.error(Throwable(apiErrorProvider.convert(it).error))
        }
    }
}
