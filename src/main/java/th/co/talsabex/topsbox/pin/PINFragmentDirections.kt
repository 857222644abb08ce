/*
 * Navigation shortcuts for the PIN screen, each passing its arguments unchanged to the matching
 * global action in NavGraphDirections.
 */
package th.co.talsabex.topsbox.pin

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections

/**
 * The private constructor means callers use only the companion's functions and never create an
 * instance.
 */
class PINFragmentDirections private constructor() {
  companion object {
    /**
     * Callers that leave out email or token get the default string literal shown here, passed
     * through as is.
     */
    public fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections =
        NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    public fun actionGlobalExitFragment(): NavDirections =
        NavGraphDirections.actionGlobalExitFragment()

    public fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    public fun actionGlobalResetPasswordFragment(email: String, resetToken: String):
        NavDirections = NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    public fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()
  }
}
