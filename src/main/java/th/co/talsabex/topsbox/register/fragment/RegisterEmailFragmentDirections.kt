/*
 * Provides the register graph's global actions for the email registration fragment. Each one
 * delegates to NavigationRegisterDirections with unchanged arguments. There is also one local
 * action to the completion screen. The private constructor means only the companion functions can
 * be used.
 */
package th.co.talsabex.topsbox.register.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavigationRegisterDirections
import th.co.talsabex.topsbox.R

class RegisterEmailFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults are a string of two double-quote characters, not an empty string, and they are
     * forwarded exactly as they are.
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

    /**
     * This action takes no arguments, so ActionOnlyNavDirections carries just the action id and an
     * empty argument bundle. It leads to RegisterCompleteFragment, whose Done button pops the back
     * stack.
     */
    fun actionRegisterEmailFragmentToRegisterCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerEmailFragment_to_registerCompleteFragment)
  }
}
