package th.co.talsabex.topsbox.pin_create_email.usecase

import com.scottyab.aescrypt.AESCrypt
import io.reactivex.Completable
import javax.inject.Inject
import th.co.talsabex.topsbox.base.provider.PreferenceProvider

/**
 * Keeps the password encrypted with the PIN, so LocalLoginUseCase can decrypt it with the PIN at
 * the next login.
 */
class CreatePINEmailUseCase @Inject constructor(
    private val preferenceProvider: PreferenceProvider
) {
    fun execute(password: String, pin: String): Completable =
        Completable.fromCallable {
            preferenceProvider.saveEncryptedPassword(AESCrypt.encrypt(pin, password))
        }
}
