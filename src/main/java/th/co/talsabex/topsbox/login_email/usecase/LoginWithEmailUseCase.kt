/*
 * Signs a user in with email and password and emits the signed-in TopsBoxCustomer as a Single. The
 * login token is used to fetch the profile, and the profile's picture URL, the email and the email
 * login mode are then saved to preferences. The profile is paired with the token and mapped to a
 * TopsBoxCustomer. The local profile and the OneSignal tags are updated together before the cart
 * id is validated, and that same customer is what the Single emits.
 */
package th.co.talsabex.topsbox.login_email.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import javax.inject.Inject

import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.LoginMode
import th.co.talsabex.topsbox.base.provider.APIErrorProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase

class LoginWithEmailUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
    private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val updateOneSignalTagsUseCase: UpdateOneSignalTagsUseCase,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val apiErrorProvider: APIErrorProvider,
    private val preferenceProvider: PreferenceProvider,
    private val schedulersFacade: SchedulersFacade
) {

    fun excecute(email: String, password: String): Single<TopsBoxCustomer>
        = userServiceProvider.login(email, password)
        .flatMap {
            // The token is kept here so that TokenCustomerPairing can attach it to the customer
            // after the profile call returns.
            token -> topsBoxUserServiceProvider.userProfile(token)
                .flatMap {
                    //Save customer email
                    //(email and profile picture URL always get updated on every login)
                    Completable.fromCallable {
                        // A missing attribute or a null value gives null, which orEmpty turns into
                        // an empty string, so the save always runs.
                        val profilePicUrl = it.customAttributes.firstOrNull {
                            it.attributeCode == "profile_picture_url"
                        }?.value?.stringValue

                        preferenceProvider.apply {
                            saveProfilePictureUrl(profilePicUrl.orEmpty())
                            saveEmail(email)
                            saveLoginMode(LoginMode.EMAIL)
                        }
                    }.toSingleDefault(it)
                }
                .map(TokenCustomerPairing(token))
                .map(PairToCustomerMapper.instance)
                .flatMap {
                    // Runs both updates at once on their own schedulers. ignoreElement drops the
                    // profile update's result, and an error from either update fails the whole
                    // chain.
                    Completable
                            .mergeArray(
                                updateLocalUserProfileUseCase.execute(it).ignoreElement()
                                    .subscribeOn(schedulersFacade.computation),
                                updateOneSignalTagsUseCase.execute(it)
                                    .subscribeOn(schedulersFacade.io)
                            ) // Both should be finished before proceed
                            .toSingleDefault(it)
                }
                .flatMap {
                    // Emits the same customer once cart validation completes.
                    validateCartIdUseCase.execute().toSingleDefault(it)
                }
        }
        .onErrorResumeNext(Function<Throwable, SingleSource<out TopsBoxCustomer>> {
            // Catches a failure from any step and raises a new Throwable built from the converted
            // error's error field, so callers never see the original exception type.
            error -> Single.error(Throwable(apiErrorProvider.convert(error).error))
        })
}
