/*
 * Submits a guest checkout. It combines the saved store code (or "default" without a config) and
 * the guest cart id held by UserProfileProvider with the caller's email, payment method, billing
 * address and T1C number in one TopsBoxCheckoutRequest.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.BillingAddress
import th.co.talsabex.topsbox.base.model.TopsBoxCheckoutPaymentMethod
import th.co.talsabex.topsbox.base.model.request.TopsBoxCheckoutRequest
import th.co.talsabex.topsbox.base.service.TopsBoxGuestCartService

@Singleton
class TopsBoxGuestCartServiceProvider @Inject constructor(
        private val topsBoxGuestCartService: TopsBoxGuestCartService,
        private val storeConfigProvider: StoreConfigProvider,
        private val userProfileProvider: UserProfileProvider) {

    private fun resolveStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: "default"
    }

    fun checkout(email: String, paymentMethod: TopsBoxCheckoutPaymentMethod, billingAddress: BillingAddress, t1cNumber: String): Single<String> {
        // The guest cart id is read at call time, so the cart current at that moment is the one
        // checked out; no user token is sent for guest carts.
        return topsBoxGuestCartService.checkout(resolveStoreCode(), userProfileProvider.guestCartId, TopsBoxCheckoutRequest(
                email = email,
                paymentMethod = paymentMethod,
                billingAddress = billingAddress,
                t1CNumber = t1cNumber
        ))
    }
}
