/*
 * Sets a TextInputLayout's error from a string resource, or clears it by setting the error to
 * null.
 */
package th.co.talsabex.topsbox.base.extension

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.showError(@StringRes res: Int) {
    error = context.getString(res)
}

fun TextInputLayout.hideError() {
    error = null
}
