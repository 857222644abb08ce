/*
 * Logs a user in with a PIN and emits the resulting TopsBoxCustomer. A remote-config flag picks
 * the flow: one uses the PIN as the key to decrypt a stored email password or Facebook access
 * token, the other derives a salted password through GeneratePasswordUseCase. The user token from
 * login fetches the profile, becomes a TopsBoxCustomer, drives local profile and OneSignal tag
 * updates in parallel, then a cart id check. Failures are rewrapped with the message from
 * APIErrorProvider.
 */
package th.co.talsabex.topsbox.pin.usecase

import com.scottyab.aescrypt.AESCrypt
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.LoginMode
import th.co.talsabex.topsbox.base.provider.APIErrorProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase
import javax.inject.Inject

class LocalLoginUseCase @Inject constructor(
    private val generatePasswordUseCase: GeneratePasswordUseCase,
    private val userServiceProvider: UserServiceProvider,
    private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
    private val renewTokenUseCase: RenewTokenUseCase,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val updateOneSignalTagsUseCase: UpdateOneSignalTagsUseCase,
    private val apiErrorProvider: APIErrorProvider,
    private val preferenceProvider: PreferenceProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val schedulersFacade: SchedulersFacade
) {

    fun execute(pin: String): Single<TopsBoxCustomer> {
        // The flag and login mode are read once when execute runs, so later changes do not affect
        // a Single already built.
        return if (remoteConfigProvider.isNewRegisterEnabled()) {
            val loginObservable = when (preferenceProvider.getLoginMode()) {
                LoginMode.EMAIL -> {
                    val email = preferenceProvider.email
                    val encryptedPassword = preferenceProvider.encryptedPassword
                    // Decryption runs only on subscription, and a PIN that fails to decrypt raises
                    // an error that the handler at the end of the chain converts.
                    Single.fromCallable { AESCrypt.decrypt(pin, encryptedPassword) }
                        .flatMap {
                            val password = it
                            userServiceProvider.login(email, password)
                        }
                }
                LoginMode.FACEBOOK -> {
                    // In Facebook mode the encryptedPassword preference holds the encrypted access
                    // token rather than a password.
                    val encryptedAccessToken = preferenceProvider.encryptedPassword
                    Single.fromCallable { AESCrypt.decrypt(pin, encryptedAccessToken) }
                        .flatMap {
                            val accessToken = it
                            // Refreshing is best effort: on success or failure the token decrypted
                            // from preferences is passed on, so a refresh error never stops the
                            // login.
                            renewTokenUseCase.execute()
                                .toSingleDefault(accessToken)
                                .onErrorReturnItem(accessToken)
                        }
                        .observeOn(schedulersFacade.io)
                        .flatMap {
                            val socialLoginRequest = SocialLoginRequest(it, "facebook")
                            userServiceProvider.socialLogin(socialLoginRequest)
                        }
                        .onErrorResumeNext(TokenExpiryErrorMapper)
                }
            }
            loginObservable
                .flatMap { userToken ->
                    topsBoxUserServiceProvider.userProfile(userToken)
                        .map { userToken to it }
                        .map(PairToTopsBoxCustomerFunction)
                        .flatMap { topsBoxCustomer ->
                            Completable.mergeArray(
                                updateLocalUserProfileUseCase.execute(topsBoxCustomer)
                                    .ignoreElement()
                                    .subscribeOn(schedulersFacade.computation),
                                updateOneSignalTagsUseCase.execute(topsBoxCustomer)
                                    .subscribeOn(schedulersFacade.io)
                            ).toSingleDefault(topsBoxCustomer)
                        }
                        .flatMap {
                            // The cart id check runs after the profile updates and passes the same
                            // customer through once it completes.
                            validateCartIdUseCase.execute()
                                .toSingleDefault(it)
                        }
                }
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable.message == "error_facebook_token_expire") {
                        Single.error(throwable)
                    } else {
                        Single.error(Throwable(apiErrorProvider.convert(throwable).error))
                    }
                }
        } else {
            val email = preferenceProvider.email
            // Here the password is rebuilt from the PIN and the salt instead of decrypted, and
            // only email login is tried.
            generatePasswordUseCase.execute(pin)
                .flatMap { password -> userServiceProvider.login(email, password) }
                .flatMap { userToken ->
                    topsBoxUserServiceProvider.userProfile(userToken)
                        .map { userToken to it }
                        .map(PairToTopsBoxCustomerFunction)
                        .flatMap { topsBoxCustomer ->
                            Completable.mergeArray(
                                updateLocalUserProfileUseCase.execute(topsBoxCustomer)
                                    .ignoreElement()
                                    .subscribeOn(schedulersFacade.computation),
                                updateOneSignalTagsUseCase.execute(topsBoxCustomer)
                                    .subscribeOn(schedulersFacade.io)
                            ).toSingleDefault(topsBoxCustomer)
                        }
                        .flatMap {
                            validateCartIdUseCase.execute()
                                .toSingleDefault(it)
                        }
                }
                .onErrorResumeNext { throwable: Throwable ->
                    Single.error(Throwable(apiErrorProvider.convert(throwable).error))
                }
        }
    }

    private companion object {

        object TokenExpiryErrorMapper : Function<Throwable, SingleSource<out String>> {

            /**
             * Example: an HttpException with code 401 becomes the error_facebook_token_expire
             * marker, while one with code 200 or any non-HTTP error is passed on unchanged.
             */
            override fun apply(t: Throwable): SingleSource<out String> {
                return if (t is HttpException) {
                    if (t.code() != 200) {
                        Single.error(Throwable("error_facebook_token_expire"))
                    } else {
                        Single.error(t)
                    }
                } else {
                    Single.error(t)
                }
            }
        }

        object PairToTopsBoxCustomerFunction : Function<Pair<String, Customer>, TopsBoxCustomer> {

            /**
             * The pair holds the user token first and the Customer second; the token is set on the
             * copy because createFrom receives only the Customer.
             */
            override fun apply(t: Pair<String, Customer>): TopsBoxCustomer {
                return TopsBoxCustomer.createFrom(t.second)
                    .copy(userToken = t.first)
            }
        }
    }
}
