/*
 * Builds the payment options offered to the user: a guest gets none, anyone else gets the methods
 * fetched from the user cart service. Each fetched method code is turned into a server payment
 * method, expanded into zero or more display types, then sorted and wrapped as
 * TopsBoxPaymentMethod.
 */
package th.co.talsabex.topsbox.dashboard.usecase

import io.reactivex.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.PaymentMethod
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.shopping.model.constant.TopsBoxServerPaymentMethod

class LoadTopsBoxPaymentMethodUseCase @Inject constructor(
        private val userCartServiceProvider: UserCartServiceProvider,
        private val userProfileProvider: UserProfileProvider
) {

    fun execute(): Single<List<TopsBoxPaymentMethod>> {
        val paymentMethodsSingle = when {
            // A guest never reaches the cart service, and the empty list flows through every later
            // step, so the result is an empty list.
            userProfileProvider.isGuestUser() -> Single.just(emptyList<PaymentMethod>())
            else -> userCartServiceProvider.paymentMethod()
        }

        return paymentMethodsSingle
                .map {
                    it.map { method ->
                        TopsBoxServerPaymentMethod.fromSlug(method.code)
                    }
                }
                .map {
                    // Only POS and CREDIT_CARD produce entries; any other server method adds
                    // nothing.
                    it.flatMap<TopsBoxServerPaymentMethod, TopsBoxPaymentMethodType> { method ->
                        when (method) {
                            TopsBoxServerPaymentMethod.POS -> listOf(TopsBoxPaymentMethodType.PAY_AT_POS)
                            // One credit card method yields two entries, so a server list of
                            // CREDIT_CARD and POS gives three types before sorting.
                            TopsBoxServerPaymentMethod.CREDIT_CARD -> listOf(TopsBoxPaymentMethodType.ADD_NEW_CARD, TopsBoxPaymentMethodType.CREDIT_CARD)
                            else -> emptyList()
                        }
                    }
                }
                .map {
                    // The final order comes from sortOrder alone, not from the order the server
                    // sent.
                    it.asSequence()
                            .sortedBy { type -> type.sortOrder }
                            .map { type -> TopsBoxPaymentMethod(type) }
                            .toList()
                }
    }
}
