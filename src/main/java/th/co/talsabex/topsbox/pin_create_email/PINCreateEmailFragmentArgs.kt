/*
 * The two required string arguments of the PIN-create-by-email screen. toBundle writes them under
 * the keys "email" and "password", and fromBundle reads them back, throwing
 * IllegalArgumentException if either key is missing or holds null.
 */
package th.co.talsabex.topsbox.pin_create_email

import android.os.Bundle
import androidx.navigation.NavArgs

data class PINCreateEmailFragmentArgs(
    val email: String,
    val password: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PINCreateEmailFragmentArgs {
            // The bundle's class loader is set to this class's before any value is read.
            bundle.classLoader = PINCreateEmailFragmentArgs::class.java.classLoader
            val __email: String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __password: String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            return PINCreateEmailFragmentArgs(__email, __password)
        }
    }
}
