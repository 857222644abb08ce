/*
 * Builds the navigation actions that lead away from the order screen. Global actions are passed on
 * to NavGraphDirections, and the web-view action is built here, with its argument packed into a
 * Bundle.
 */
package th.co.talsabex.topsbox.order.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import th.co.talsabex.topsbox.NavGraphDirections
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.webview.model.WebViewMode

class OrderFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when they carry equal webViewMode values.
   */
  private data class ActionToWebViewFragment(
    private val webViewMode: WebViewMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderFragment_to_webViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type is checked when the Bundle is built, with Parcelable tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(WebViewMode::class.java)) {
        result.putParcelable("webViewMode", this.webViewMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WebViewMode::class.java)) {
        result.putSerializable("webViewMode", this.webViewMode as Serializable)
      } else {
        // This fails only when getArguments is called, not when the action is created.
        throw UnsupportedOperationException(WebViewMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String =
        "ActionOrderFragmentToWebViewFragment(webViewMode=" + webViewMode + ")"
  }

  companion object {
    /**
     * Each default is a two-character string made of two double quotes.
     */
    fun actionGlobalPinCreateFragment(email: String = "\"\"", token: String = "\"\""):
        NavDirections = NavGraphDirections.actionGlobalPinCreateFragment(email, token)

    fun actionGlobalExitFragment(): NavDirections = NavGraphDirections.actionGlobalExitFragment()

    fun actionGlobalPinCreateEmailFragment(email: String, password: String): NavDirections =
        NavGraphDirections.actionGlobalPinCreateEmailFragment(email, password)

    fun actionGlobalResetPasswordFragment(email: String, resetToken: String): NavDirections =
        NavGraphDirections.actionGlobalResetPasswordFragment(email, resetToken)

    fun actionGlobalStoreEnterFragment(): NavDirections =
        NavGraphDirections.actionGlobalStoreEnterFragment()

    /**
     * The caller sees only NavDirections, because the concrete class is private.
     */
    fun actionOrderFragmentToWebViewFragment(webViewMode: WebViewMode): NavDirections =
        ActionToWebViewFragment(webViewMode)
  }
}
