/*
 * Resolves the launch user type: a guest gets a cart check and becomes GUEST, while a signed-in
 * user gets the profile reloaded and tags updated before becoming USER.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Single
import th.co.talsabex.topsbox.base.model.constant.UserType
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase
import javax.inject.Inject

class LoadProfileUseCase @Inject constructor(
    private val checkGuestCartUseCase: CheckGuestCartUseCase,
    private val loadUserProfileUseCase: LoadUserProfileUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val updateOneSignalTagsUseCase: UpdateOneSignalTagsUseCase
) {

    fun execute(): Single<UserType> {
        // Evaluated once when execute is called, not at subscription.
        return if (userProfileProvider.isGuestUser()) {
            checkGuestCartUseCase.execute().toSingleDefault(UserType.GUEST)
        } else {
            loadUserProfileUseCase.execute()
                .flatMap {
                    // Emits the same customer once the tag update completes, so a tag failure
                    // fails the whole load.
                    updateOneSignalTagsUseCase.execute(it).toSingleDefault(it)
                }
                .map(UserTypeMapper)
                .onErrorResumeNext(UnauthorizedErrorMapper)
        }
    }

    companion object {
        const val ERROR_UNAUTHORIZED = "error_unauthorized"
    }
}
