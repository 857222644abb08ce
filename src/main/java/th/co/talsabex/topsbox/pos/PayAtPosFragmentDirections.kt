/*
 * Forwards each global navigation action of the graph to NavGraphDirections, so code in this
 * fragment can build NavDirections through its own name. The private constructor means only the
 * companion functions are used.
 */
package th.co.talsabex.topsbox.pos

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections

class PayAtPosFragmentDirections private constructor() {
    companion object {
        /**
         * Callers may omit email and token, and these defaults are passed on unchanged.
         */
        fun actionGlobalPinCreateFragment(email: String = "\"\"" , token: String = "\"\""): NavDirections = NavGraphDirections.actionGlobalPinCreateFragment(email , token)

        fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

        fun actionGlobalPinCreateEmailFragment(email: String , password: String): NavDirections = NavGraphDirections.actionGlobalPinCreateEmailFragment(email , password)

        fun actionGlobalResetPasswordFragment(email: String , resetToken: String): NavDirections = NavGraphDirections.actionGlobalResetPasswordFragment(email , resetToken)

        fun actionGlobalStoreEnterFragment(): NavDirections = NavGraphDirections.actionGlobalStoreEnterFragment()
    }
}
