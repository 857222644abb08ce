/*
 * Supplies the navigation actions for the connect screen. One action, to the verify screen, is
 * built directly from its action id. The other five forward to the graph-wide actions in
 * NavigationConnectT1Directions, so they return the same NavDirections as calling that class. The
 * private constructor leaves the companion functions as the only entry point.
 */
package th.co.talsabex.topsbox.connect_the_1.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavigationConnectT1Directions
import th.co.talsabex.topsbox.R

class ConnectThe1FragmentDirections private constructor() {
  companion object {
    public fun actionConnectThe1FragmentToConnectThe1VerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectThe1Fragment_to_connectThe1VerifyFragment)

    public fun actionGlobalExitFragment(): NavDirections =
        NavigationConnectT1Directions.actionGlobalExitFragment()

    public fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavigationConnectT1Directions.actionGlobalPinCreateEmailFragment(email, password)

    /**
     * The defaults are the two-character text of two quote marks, not an empty string, so an
     * omitted argument still carries those characters.
     */
    public fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""):
        NavDirections = NavigationConnectT1Directions.actionGlobalPinCreateFragment(email, token)

    public fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavigationConnectT1Directions.actionGlobalResetPasswordFragment(email, resetToken)

    public fun actionGlobalStoreEnterFragment(): NavDirections =
        NavigationConnectT1Directions.actionGlobalStoreEnterFragment()
  }
}
