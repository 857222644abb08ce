/*
 * Provides the register navigation graph's global actions for this fragment. Each function passes
 * its arguments unchanged to the matching NavigationRegisterDirections function. The private
 * constructor means only the companion functions can be used.
 */
package th.co.talsabex.topsbox.register.fragment

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavigationRegisterDirections

class RegisterCompleteFragmentDirections private constructor() {
  companion object {
    /**
     * Both defaults are a two-character string of literal double-quote marks, not an empty string,
     * and they are forwarded exactly as they are.
     */
    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""):
        NavDirections = NavigationRegisterDirections.actionGlobalPinCreateFragment(email,
        token)

    fun actionGlobalExitFragment(): NavDirections =
        NavigationRegisterDirections.actionGlobalExitFragment()

    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavigationRegisterDirections.actionGlobalPinCreateEmailFragment(email, password)

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavigationRegisterDirections.actionGlobalResetPasswordFragment(email, resetToken)

    fun actionGlobalStoreEnterFragment(): NavDirections =
        NavigationRegisterDirections.actionGlobalStoreEnterFragment()
  }
}
