/*
 * Classifies API errors by matching the whole message, ignoring case, against fixed texts, so any
 * extra text around the message makes a check return false.
 */
package th.co.talsabex.topsbox.base.extension

import tech.valteno.mmonetworking.model.APIError

fun APIError.isOutOfStock(): Boolean {
    return this.error.matches(Regex("This product is out of stock\\.",  RegexOption.IGNORE_CASE))
}

fun APIError.isSocialLoginError(): Boolean {
    return this.error.matches(Regex("Social login error",  RegexOption.IGNORE_CASE))
}
