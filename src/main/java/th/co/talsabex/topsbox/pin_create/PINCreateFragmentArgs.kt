/*
 * Moves the email and token for the PIN-creation screen between a Bundle and a typed object.
 * toBundle writes both strings under the keys "email" and "token", and fromBundle reads them back,
 * using the declared default for any key that is absent.
 */
package th.co.talsabex.topsbox.pin_create

import android.os.Bundle
import androidx.navigation.NavArgs

data class PINCreateFragmentArgs(
    val email: String = "\"\"",
    val token: String = "\"\""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("token", this.token)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PINCreateFragmentArgs {
            bundle.classLoader = PINCreateFragmentArgs::class.java.classLoader
            return PINCreateFragmentArgs(
                if (bundle.containsKey("email")) {
                    val email = bundle.getString("email")
                    // A key that is present with a null value throws instead of taking the
                    // default, so only a missing key falls back.
                    email ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                } else {
                    "\"\""
                },
                if (bundle.containsKey("token")) {
                    val token = bundle.getString("token")
                    token ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                } else {
                    "\"\""
                }
            )
        }
    }
}
