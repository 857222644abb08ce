/*
 * Clears the stored user profile when the Completable is subscribed, not when execute is called; a
 * thrown exception becomes its error.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Completable
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import javax.inject.Inject

class ClearUserProfileUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) {

    fun execute(): Completable {
        return Completable.fromAction { userProfileProvider.clearUserProfile() }
    }
}
