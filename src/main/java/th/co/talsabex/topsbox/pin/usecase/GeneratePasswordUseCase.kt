/*
 * Derives a password from a PIN and a salt, reusing the stored salt or generating a new one, and
 * saves that salt before building the password.
 */
package th.co.talsabex.topsbox.pin.usecase

import io.reactivex.Completable
import io.reactivex.Single
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.SaltProvider
import javax.inject.Inject

class GeneratePasswordUseCase @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
    private val saltProvider: SaltProvider
) {

    fun execute(pin: String): Single<String> {
        // The salt is picked when execute is called, not on subscription, and an empty stored
        // value counts as no salt.
        val salt = preferenceProvider.getSalt().ifEmpty { saltProvider.getSalt() }
        return Completable.fromAction { preferenceProvider.saveSalt(salt) }
            .andThen(
                Single.fromCallable {
                    saltProvider.completeSaltPassword(
                        salt,
                        pin
                    )
                }
            )
    }
}
