/*
 * Offers the navigation graph's global actions from the login screen. Each function passes its
 * arguments unchanged to `NavGraphDirections`, and the private constructor leaves the companion
 * functions as the only entry point.
 */
package th.co.talsabex.topsbox.t1p_login

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections

class T1PLoginFragmentDirections private constructor() {
  companion object {
    fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    /**
     * When omitted, `email` and `token` are each passed as the two-character text of a pair of
     * double quotes.
     */
    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections =
        NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()
  }
}
