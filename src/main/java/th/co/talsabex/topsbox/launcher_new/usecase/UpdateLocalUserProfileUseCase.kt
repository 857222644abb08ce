/*
 * Persists a customer locally by saving the email preference and then the profile, and emits the
 * same customer once both are done.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Completable
import io.reactivex.Single
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import javax.inject.Inject

class UpdateLocalUserProfileUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val preferenceProvider: PreferenceProvider
) {

    fun execute(topsCustomer: TopsBoxCustomer): Single<TopsBoxCustomer> {
        // Both writes wait until subscription; if saveEmail throws, the profile update is skipped
        // and the Single errors.
        return Completable.defer {
            Completable.fromCallable {
                preferenceProvider.saveEmail(topsCustomer.email)
                userProfileProvider.updateUserProfile(topsCustomer)
            }
        }.toSingleDefault(topsCustomer)
    }
}
