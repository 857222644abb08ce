/*
 * Exposes the locally cached TopsBoxCustomer from UserProfileProvider as a Single.
 */
package th.co.talsabex.topsbox.store_enter.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.UserProfileProvider

class LoadLocalUserProfileUseCase @Inject constructor(private val userProfileProvider: UserProfileProvider) {

    /**
     * Single.just reads topsBoxCustomer when execute is called, not on subscription.
     */
    fun execute(): Single<TopsBoxCustomer> = Single.just(userProfileProvider.topsBoxCustomer)
}
