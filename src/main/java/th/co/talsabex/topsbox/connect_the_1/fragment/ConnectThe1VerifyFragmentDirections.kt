/*
 * Lists the same five graph-wide actions as ConnectThe1FragmentDirections, each forwarding to
 * NavigationConnectT1Directions. It has no screen-specific action, and the verify fragment itself
 * leaves only through popBackStack. The private constructor leaves the companion functions as the
 * only entry point.
 */
package th.co.talsabex.topsbox.connect_the_1.fragment

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavigationConnectT1Directions

class ConnectThe1VerifyFragmentDirections private constructor() {
  companion object {
    /**
     * As in the connect screen's copy, the defaults are two quote characters rather than empty
     * text.
     */
    public fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""):
        NavDirections = NavigationConnectT1Directions.actionGlobalPinCreateFragment(email, token)

    public fun actionGlobalExitFragment(): NavDirections =
        NavigationConnectT1Directions.actionGlobalExitFragment()

    public fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavigationConnectT1Directions.actionGlobalPinCreateEmailFragment(email, password)

    public fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections
        = NavigationConnectT1Directions.actionGlobalResetPasswordFragment(email, resetToken)

    public fun actionGlobalStoreEnterFragment(): NavDirections =
        NavigationConnectT1Directions.actionGlobalStoreEnterFragment()
  }
}
