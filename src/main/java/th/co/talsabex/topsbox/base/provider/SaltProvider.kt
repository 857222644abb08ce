/*
 * Generates random letter salts and hashes a salt joined with a PIN.
 */
package th.co.talsabex.topsbox.base.provider

import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.extension.getAsSha256

@Singleton
class SaltProvider @Inject constructor() {
    private val secureRandom = SecureRandom()

    fun getSalt(): String {
        val alphabet = ('A'..'Z') + ('a'..'z')
        // Draws 20 characters uniformly from the 52 ASCII letters using SecureRandom.
        return generateSequence { alphabet[secureRandom.nextInt(alphabet.size)] }.take(20).joinToString("")
    }

    fun completeSaltPassword(salt: String, pin: String): String = "$salt$pin".getAsSha256()
}
