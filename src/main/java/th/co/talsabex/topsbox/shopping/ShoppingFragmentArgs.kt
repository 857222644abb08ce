/*
 * Carries the one required siteCode navigation argument as a value object. toBundle and fromBundle
 * use the same "siteCode" key, so a round trip gives back an equal instance.
 */
package th.co.talsabex.topsbox.shopping

import android.os.Bundle

import androidx.navigation.NavArgs

data class ShoppingFragmentArgs(
        val siteCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("siteCode", this.siteCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingFragmentArgs {
            // Set before reading so that any Parcelable in the bundle resolves against this app's
            // classes.
            bundle.classLoader = ShoppingFragmentArgs::class.java.classLoader
            val __siteCode : String?
            if (bundle.containsKey("siteCode")) {
                __siteCode = bundle.getString("siteCode")
                if (__siteCode == null) {
                    throw IllegalArgumentException("Argument \"siteCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteCode\" is missing and does not have an android:defaultValue")
            }
            return ShoppingFragmentArgs(__siteCode)
        }
    }
}
