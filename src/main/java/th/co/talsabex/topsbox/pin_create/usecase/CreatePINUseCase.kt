/*
 * Turns a chosen PIN into the account password and signs in with it. A password is generated from
 * the PIN and sent with the email and token to resetPassword. That password is then used to log in
 * and fetch the user profile, and finally the profile picture URL and email are stored in
 * preferences. The steps form one Rx chain, so each starts only after the previous one succeeds,
 * and any failure ends the Completable with that error.
 */
package th.co.talsabex.topsbox.pin_create.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.pin.usecase.GeneratePasswordUseCase
import javax.inject.Inject

class CreatePINUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
    private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
    private val generatePasswordUseCase: GeneratePasswordUseCase,
    private val preferenceProvider: PreferenceProvider
) {
    fun execute(email: String, token: String, pin: String): Completable =
        generatePasswordUseCase.execute(pin)
            .flatMap { password ->
                topsBoxUserServiceProvider.resetPassword(
                    email = email,
                    token = token,
                    password = password)
                    .toSingleDefault(password)
            }
            .onErrorResumeNext(Function<Throwable, SingleSource<String>> { throwable ->
                // clear the salt, then re-throw the throwable
                Single.fromCallable<String> {
                    // Only failures from password generation or resetPassword reach here and clear
                    // the salt. Errors from the later login, profile or save steps pass through
                    // untouched.
                    preferenceProvider.clearSalt()
                    throw throwable
                }
            })
            .flatMap { newPassword ->
                userServiceProvider.login(
                    email = email,
                    password = newPassword)
            }
            .flatMap { userToken ->
                topsBoxUserServiceProvider.userProfile(userToken)
                    .map(CustomerPictureUrlMapper.instance)
            }
            .flatMapCompletable { url ->
                Completable.fromCallable {
                    // The email is written after the URL, and neither is written if an earlier
                    // step failed. An empty URL is saved when the profile has none.
                    preferenceProvider.apply {
                        saveProfilePictureUrl(url)
                        saveEmail(email)
                    }
                }
            }
}
