/*
 * Exposes the navigation graph's global actions for this screen by forwarding each one to
 * NavGraphDirections; the private constructor leaves only the companion functions usable.
 */
package th.co.talsabex.topsbox.webview

import androidx.navigation.NavDirections
import th.co.talsabex.topsbox.NavGraphDirections

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    fun actionGlobalPinCreateEmailFragment(email: String, password: String):
        NavDirections = NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    /**
     * Each default is a string holding two quotation-mark characters, not an empty string.
     */
    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""):
        NavDirections = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String):
        NavDirections = NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()
  }
}
