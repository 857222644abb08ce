/*
 * Carries a single required WebViewMode between a Bundle and a typed object under the key
 * "webViewMode". toBundle stores it as Parcelable or Serializable depending on what WebViewMode
 * implements at runtime. fromBundle reads it back and throws rather than return a default.
 */
package th.co.talsabex.topsbox.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import th.co.talsabex.topsbox.webview.model.WebViewMode

data class WebViewFragmentArgs(
  val webViewMode: WebViewMode
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The runtime check picks the Bundle call; if WebViewMode is neither Parcelable nor
    // Serializable, this throws instead of writing.
    if (Parcelable::class.java.isAssignableFrom(WebViewMode::class.java)) {
      result.putParcelable("webViewMode", this.webViewMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WebViewMode::class.java)) {
      result.putSerializable("webViewMode", this.webViewMode as Serializable)
    } else {
      throw UnsupportedOperationException(WebViewMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // The class loader is set so the stored value can be unmarshalled into the app's own
      // WebViewMode class.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __webViewMode : WebViewMode?
      if (bundle.containsKey("webViewMode")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewMode::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewMode::class.java)) {
          __webViewMode = bundle.get("webViewMode") as WebViewMode?
        } else {
          throw UnsupportedOperationException(WebViewMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, as is a missing key in the else
        // branch.
        if (__webViewMode == null) {
          throw IllegalArgumentException("Argument \"webViewMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webViewMode\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__webViewMode)
    }
  }
}
