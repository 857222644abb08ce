/*
 * Returns true only when the locale_key string resource is exactly "EN".
 */
package th.co.talsabex.topsbox.base.extension

import android.content.Context
import th.co.talsabex.topsbox.R

fun Context.isEnglish(): Boolean {
    return when (getString(R.string.locale_key)) {
        "EN" -> true
        else -> false
    }
}
