/*
 * Carries the two required navigation arguments for the reset-password screen, the email and the
 * reset token, to and from a Bundle. toBundle writes both under fixed string keys, and fromBundle
 * reads the same keys back, so the key names in both methods must stay identical.
 */
package th.co.talsabex.topsbox.reset_password

import android.os.Bundle

import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
        val email: String,
        val resetToken: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("resetToken", this.resetToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val __email : String
            // A missing key and a key stored with a null value both throw
            // IllegalArgumentException, with different messages; either way no args object is
            // built.
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?:
                        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __resetToken : String
            if (bundle.containsKey("resetToken")) {
                __resetToken = bundle.getString("resetToken") ?:
                        throw IllegalArgumentException("Argument \"resetToken\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"resetToken\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were found and are non-null.
            return ResetPasswordFragmentArgs(__email, __resetToken)
        }
    }
}
