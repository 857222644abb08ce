/*
 * Collects the navigation actions available from the payment screen as NavDirections factory
 * functions. The global actions hand their arguments to NavGraphDirections unchanged. The one
 * local action wraps a resource id in ActionOnlyNavDirections. The private constructor means the
 * class is used only through its companion functions.
 */
package th.co.talsabex.topsbox.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections
import th.co.talsabex.topsbox.R

class PaymentFragmentDirections private constructor() {
  companion object {
    /**
     * When called without arguments, the default values declared here are forwarded as given.
     */
    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections
        = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()

    /**
     * This action carries no arguments for the store card screen.
     */
    fun actionPaymentFragmentToStoreCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_storeCardFragment)
  }
}
