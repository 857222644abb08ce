/*
 * Exposes the navigation graph's global actions under this screen's name. Each function passes its
 * arguments unchanged to NavGraphDirections and returns the resulting NavDirections for a
 * NavController to follow.
 */
package th.co.talsabex.topsbox.t1_member

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class T1MemberFragmentDirections private constructor() {
  companion object {
    fun actionGlobalExitFragment(): NavDirections =
        NavGraphDirections.actionGlobalExitFragment()

    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections
        = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()
  }
}
