/*
 * Supplies the navigation directions the store-enter screen can follow. Every factory sits in the
 * companion object and returns a NavDirections: plain actions wrap only an action id, global
 * actions delegate to NavGraphDirections, and the shopping action is a private data class that
 * carries a site code.
 */
package th.co.talsabex.topsbox.store_enter

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections
import th.co.talsabex.topsbox.R

/**
 * The private constructor blocks instances, so only the companion factories are used.
 */
class StoreEnterFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same siteCode compare equal.
   */
  private data class ActionStoreEnterFragmentToShoppingFragment(
    val siteCode: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_storeEnterFragment_to_shoppingFragment

    /**
     * Builds a fresh Bundle on each call, holding siteCode under the argument key "siteCode".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("siteCode", this.siteCode)
      return result
    }
  }

  companion object {
    /**
     * Action-only directions carry the action id and an empty argument set.
     */
    fun actionStoreEnterFragmentToOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeEnterFragment_to_orderFragment)

    fun actionStoreEnterFragmentToT1MemberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeEnterFragment_to_t1MemberFragment)

    fun actionStoreEnterFragmentToPinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeEnterFragment_to_pinFragment)

    fun actionStoreEnterFragmentToStoreCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeEnterFragment_to_storeCardFragment)

    fun actionStoreEnterFragmentToLoginEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeEnterFragment_to_loginEmailFragment)

    /**
     * Both defaults are the two-character text of a pair of double quotes, not an empty string,
     * and are passed on unchanged.
     */
    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""): NavDirections
        = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections
        = NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()

    fun actionStoreEnterFragmentToT1PLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeEnterFragment_to_t1PLoginFragment)

    fun actionStoreEnterFragmentToShoppingFragment(siteCode: String): NavDirections =
        ActionStoreEnterFragmentToShoppingFragment(siteCode)

    fun actionStoreEnterFragmentToNavigationConnectT1(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeEnterFragment_to_navigationConnectT1)

    fun actionStoreEnterFragmentToNavigationRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeEnterFragment_to_navigationRegister)
  }
}
