/*
 * Navigation directions for the email login screen. The two local actions are built as action-only
 * directions from their resource ids and take no arguments. Every global action forwards to
 * NavGraphDirections, passing its arguments on in the same order.
 */
package th.co.talsabex.topsbox.login_email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections
import th.co.talsabex.topsbox.R

class LoginEmailFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so it needs nothing from the login screen's state.
     */
    fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()

    fun actionLoginEmailFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginEmailFragment_to_forgetPasswordFragment)

    fun actionLoginEmailFragmentToRegisterEmailAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginEmailFragment_to_registerEmailAccountFragment)

    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections
        = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    /**
     * Takes the password rather than a token, unlike the PIN create action above.
     */
    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    /**
     * Both values are required, with no defaults.
     */
    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)
  }
}
