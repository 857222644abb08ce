/*
 * Lists the navigation actions available from the PIN-creation screen. Each method only forwards
 * its arguments to the matching global action in NavGraphDirections and returns that
 * NavDirections. The private constructor leaves the companion methods as the only entry point.
 */
package th.co.talsabex.topsbox.pin_create

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections

class PINCreateFragmentDirections private constructor() {
    companion object {
        /**
         * These defaults are the same as in PINCreateFragmentArgs, so calling with no arguments
         * gives the values the destination uses for missing keys.
         */
        fun actionGlobalPinCreateFragment(
            email: String = "\"\"",
            token: String = "\"\""
        ): NavDirections =
            NavGraphDirections.actionGlobalPinCreateFragment(email, token)

        fun actionGlobalExitFragment(): NavDirections =
            NavGraphDirections.actionGlobalExitFragment()

        fun actionGlobalPinCreateEmailFragment(
            email: String,
            password: String
        ): NavDirections =
            NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

        fun actionGlobalResetPasswordFragment(
            email: String,
            resetToken: String
        ): NavDirections =
            NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

        fun actionGlobalStoreEnterFragment(): NavDirections =
            NavGraphDirections.actionGlobalStoreEnterFragment()
    }
}
