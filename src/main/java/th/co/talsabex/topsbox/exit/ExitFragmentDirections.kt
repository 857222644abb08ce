/*
 * Exposes the navigation graph's global actions from the exit screen. Each function passes its
 * arguments straight to the matching NavGraphDirections call and returns the resulting
 * NavDirections.
 */
package th.co.talsabex.topsbox.exit

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class ExitFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""):
        NavDirections = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    public fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    public fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    public fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    public fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()
  }
}
