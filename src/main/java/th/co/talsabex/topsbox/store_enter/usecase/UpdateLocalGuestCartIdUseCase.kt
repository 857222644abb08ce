/*
 * Saves a new guest cart id into the local user profile and re-emits that id.
 */
package th.co.talsabex.topsbox.store_enter.usecase

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.provider.UserProfileProvider

class UpdateLocalGuestCartIdUseCase @Inject constructor(private val userProfileProvider: UserProfileProvider) {
    fun execute(newGuestCartId: String): Single<String> {
        // The update runs on subscription. The id is returned so callers such as LogoutUseCase can
        // chain it with flatMap.
        return Completable.fromAction { userProfileProvider.updateGuestInfo(newGuestCartId) }
            .toSingleDefault(newGuestCartId)
    }
}
