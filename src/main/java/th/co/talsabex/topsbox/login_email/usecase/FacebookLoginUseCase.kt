/*
 * Runs a Facebook sign-in through the SDK's login manager and turns it into one RxJava Single that
 * yields a TopsBoxCustomer. The SDK callback is registered inside Single.create and the login
 * screen is opened in doOnSubscribe. The Facebook access token becomes a SocialLoginRequest, which
 * is exchanged for a user token, and that token fetches the profile. The picture URL, email and
 * login mode are saved, then local profile and OneSignal tags update together and the cart id is
 * validated before the customer is emitted.
 */
package th.co.talsabex.topsbox.login_email.usecase

import androidx.fragment.app.Fragment

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject

import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.SocialLoginRequest

import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.isSocialLoginError
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.LoginMode
import th.co.talsabex.topsbox.base.provider.APIErrorProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase

/**
 * Each call to execute registers another callback on the same loginManager and callbackManager;
 * fragment is only used to open the login screen.
 */
class FacebookLoginUseCase @Inject constructor(
    private val fragment: Fragment,
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager,
    private val userServiceProvider: UserServiceProvider,
    private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val updateOneSignalTagsUseCase: UpdateOneSignalTagsUseCase,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val apiErrorProvider: APIErrorProvider,
    private val schedulersFacade: SchedulersFacade
) {

    fun execute(): Single<TopsBoxCustomer> =
        Single.create<SocialLoginRequest> { singleEmitter ->
            loginManager.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onCancel() {
                        // Cancelling becomes an error carrying ERROR_CANCELED. The isDisposed
                        // check stops a late callback from signalling a Single that is already
                        // disposed.
                        if (!singleEmitter.isDisposed) singleEmitter.onError(Throwable(ERROR_CANCELED))
                    }

                    override fun onError(error: FacebookException?) {
                        if (error != null) {
                            try {
                                // An authorization error while the current token is still valid:
                                // log out and start the login again.
                                val shouldRelogin =
                                    (error is FacebookAuthorizationException &&
                                            AccessToken.getCurrentAccessToken()
                                                ?.isExpired == false)
                                // The emitter is not signalled on this path, so the Single stays
                                // pending until the new attempt reaches this same callback.
                                if (shouldRelogin) {
                                    loginManager.logOut()
                                    loginManager.logInWithReadPermissions(fragment, readPermissions)
                                } else {
                                    if (!singleEmitter.isDisposed) singleEmitter.onError(error)
                                }
                            } catch (e: Exception) {
                                // If the token check or the retry throws, the original Facebook
                                // error is reported, not the exception.
                                if (!singleEmitter.isDisposed) singleEmitter.onError(error)
                            }
                        } else {
                            // A null error carries no detail, so it is reported as ERROR_UNKNOWN.
                            if (!singleEmitter.isDisposed) singleEmitter.onError(
                                Throwable(
                                    ERROR_UNKNOWN
                                )
                            )
                        }
                    }

                    override fun onSuccess(result: LoginResult?) {
                        if (result != null) {
                            // Only the token string is passed on, tagged with PROVIDER, which is
                            // "facebook".
                            if (!singleEmitter.isDisposed) singleEmitter.onSuccess(
                                SocialLoginRequest(result.accessToken.token, PROVIDER)
                            )
                        } else {
                            if (!singleEmitter.isDisposed) singleEmitter.onError(Throwable(ERROR_RESULT_EMPTY))
                        }
                    }

                })
        }.doOnSubscribe {
            // Opens the login screen on every subscription, so a resubscription starts a fresh
            // login.
            loginManager.logInWithReadPermissions(fragment, readPermissions)
        }.observeOn(schedulersFacade.io)
            .flatMap { userServiceProvider.socialLogin(it) }
            .onErrorResumeNext {
                // An error that the converter classes as a social login error is replaced by a
                // fixed message. Any other error passes through unchanged.
                if (apiErrorProvider.convert(it).isSocialLoginError()) {
                    Single.error(Throwable("Social login error"))
                } else {
                    Single.error(it)
                }
            }
            .flatMap { token ->
                topsBoxUserServiceProvider.userProfile(token)
                    .flatMap { userProfile ->
                        Completable.fromCallable {
                            with(preferenceProvider) {
                                // Takes the first custom attribute coded profile_picture_url. A
                                // missing attribute or a null value is saved as an empty string.
                                val profilePictureUrl =
                                    userProfile.customAttributes.firstOrNull { customAttribute ->
                                        customAttribute.attributeCode == "profile_picture_url"
                                    }?.value?.stringValue.orEmpty()

                                saveProfilePictureUrl(profilePictureUrl)
                                saveEmail(userProfile.email.orEmpty())
                                // Runs inside fromCallable, so the preference writes happen on
                                // subscription, on the io scheduler, before the profile is mapped.
                                saveLoginMode(LoginMode.FACEBOOK)
                            }
                        }.toSingleDefault(userProfile)
                    }.map(CustomerWithTokenMapper(token))
                    .map(TopsBoxCustomerMapper.instance)
                    .flatMap {
                        // Both updates run at the same time on their own schedulers. The chain
                        // goes on only after both complete, and a failure in either fails the
                        // login. The result of the profile update is dropped.
                        Completable.mergeArray(
                            updateLocalUserProfileUseCase.execute(it).ignoreElement()
                                .subscribeOn(schedulersFacade.computation),
                            updateOneSignalTagsUseCase.execute(it)
                                .subscribeOn(schedulersFacade.io)
                        ).toSingleDefault(it)
                    }.flatMap { customer ->
                        validateCartIdUseCase.execute().toSingleDefault(customer)
                    }
            }.onErrorResumeNext {
                // Every error, including cancel and the social login message, is replaced by a
                // Throwable holding only the converted error text, so the original exception type
                // is lost.
                Single.error(Throwable(apiErrorProvider.convert(it).error))
            }

    /**
     * Carries the socialLogin token alongside the customer so the next mapper can set userToken.
     */
    private class CustomerWithTokenMapper(private val token: String) :
        Function<Customer, Pair<String, Customer>> {
        override fun apply(it: Customer) = Pair(token, it)
    }

    private class TopsBoxCustomerMapper : Function<Pair<String, Customer>, TopsBoxCustomer> {
        /**
         * Builds the customer from the profile, then copies it with userToken set to the token
         * from socialLogin.
         */
        override fun apply(it: Pair<String, Customer>): TopsBoxCustomer =
            TopsBoxCustomer.createFrom(it.second).copy(
                userToken = it.first
            )

        companion object {
            // The mapper keeps no state, so one shared instance serves every call.
            val instance = TopsBoxCustomerMapper()
        }

    }

    companion object {
        const val PROVIDER = "facebook"
        const val ERROR_CANCELED = "error_canceled"
        const val ERROR_UNKNOWN = "error_unknown"
        const val ERROR_RESULT_EMPTY = "error_login_result_empty"
    }

    /**
     * Requested on the first login and again on a relogin.
     */
    private val readPermissions = listOf("public_profile", "email")

}
