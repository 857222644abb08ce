/*
 * Builds the navigation directions for the email registration screen. One action leads from this
 * screen to terms and conditions. The global actions hand their arguments straight to
 * NavigationRegisterEmailAccountDirections, so callers can reach the shared destinations through
 * this screen's own directions type.
 */
package th.co.talsabex.topsbox.register_email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavigationRegisterEmailAccountDirections
import th.co.talsabex.topsbox.R

/**
 * The constructor is private, so callers use only the companion functions.
 */
class RegisterEmailAccountFragmentDirections private constructor() {
  companion object {
    /**
     * This direction carries only the action id and no arguments.
     */
    fun actionRegisterEmailAccountFragmentToTermsConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerEmailAccountFragment_to_termsConditionsFragment)

    /**
     * Both defaults are a two-character string of quotation marks, not an empty string, and they
     * are passed on unchanged.
     */
    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""):
        NavDirections = NavigationRegisterEmailAccountDirections.actionGlobalPinCreateFragment(email,
        token)

    fun actionGlobalStoreEnterFragment(): NavDirections = NavigationRegisterEmailAccountDirections.actionGlobalStoreEnterFragment()

    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavigationRegisterEmailAccountDirections.actionGlobalPinCreateEmailFragment(email, password)

    fun actionGlobalExitFragment(): NavDirections = NavigationRegisterEmailAccountDirections.actionGlobalExitFragment()

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavigationRegisterEmailAccountDirections.actionGlobalResetPasswordFragment(email, resetToken)
  }
}
