/*
 * Supplies navigation directions for the store card screen: five calls forward to the shared
 * graph's global actions, and one builds an argument-free action toward the add-card screen.
 */
package th.co.talsabex.topsbox.storecard.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import th.co.talsabex.topsbox.NavGraphDirections
import th.co.talsabex.topsbox.R

public class StoreCardFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    public fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email = email, password = password)

    /**
     * Both defaults are a two-character string of quote marks, not an empty string, and are passed
     * on unchanged.
     */
    public fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections =
        NavGraphDirections.actionGlobalPinCreateFragment(email = email, token = token)

    public fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavGraphDirections.actionGlobalResetPasswordFragment(email = email, resetToken = resetToken)

    public fun actionGlobalStoreEnterFragment(): NavDirections = NavGraphDirections.actionGlobalStoreEnterFragment()

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives no
     * arguments.
     */
    public fun actionStoreCardFragmentToStoreCardAddFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_storeCardFragment_to_storeCardAddFragment)
  }
}
