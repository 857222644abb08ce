/*
 * Exposes this screen's navigation actions by forwarding each call to the matching global action
 * in NavGraphDirections, so callers can navigate from this screen without referring to the
 * graph-wide class. The private constructor means it is used only through its companion functions.
 */
package th.co.talsabex.topsbox.reset_password

import androidx.navigation.NavDirections

import th.co.talsabex.topsbox.NavGraphDirections

class ResetPasswordFragmentDirections private constructor() {
    companion object {
        /**
         * The default values are two-character strings made of quote marks, not empty strings, and
         * are passed on unchanged when the caller omits them.
         */
        fun actionGlobalPinCreateFragment(
            email: String = "\"\"",
            token: String = "\"\""
        ): NavDirections = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

        fun actionGlobalExitFragment(): NavDirections =
            NavGraphDirections.actionGlobalExitFragment()

        fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
            NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

        fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
            NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

        fun actionGlobalStoreEnterFragment(): NavDirections =
            NavGraphDirections.actionGlobalStoreEnterFragment()
    }
}
