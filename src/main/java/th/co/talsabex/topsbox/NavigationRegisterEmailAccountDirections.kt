/*
 * Gives code in this graph the same global actions as the register graph: each companion function
 * forwards to the NavGraphDirections function of the same name with its arguments unchanged, so
 * the destinations and argument handling live in one place.
 */
package th.co.talsabex.topsbox

import androidx.navigation.NavDirections

class NavigationRegisterEmailAccountDirections private constructor() {
  public companion object {
    public fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()

    public fun actionGlobalExitFragment(): NavDirections =
        NavGraphDirections.actionGlobalExitFragment()

    public fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections
        = NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    /**
     * Both defaults are a two-character string of double-quote marks, passed on unchanged when the
     * caller omits email or token.
     */
    public fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\"") :
        NavDirections = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    public fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)
  }
}
