/*
 * Forwards each global navigation action of NavGraphDirections, so this screen's directions expose
 * the same targets with the same arguments.
 */
package th.co.talsabex.topsbox.forget_password

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections

class ForgetPasswordFragmentDirections private constructor() {
    companion object {
        /**
         * Both defaults are the literal two-character string of double quotes, passed through
         * unchanged.
         */
        fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections =
                NavGraphDirections.actionGlobalPinCreateFragment(email, token)

        fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

        fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
                NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

        fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
                NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

        fun actionGlobalStoreEnterFragment(): NavDirections = NavGraphDirections.actionGlobalStoreEnterFragment()
    }
}
