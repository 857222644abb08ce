/*
 * Validates form input strings with regular expressions, and only the email check trims
 * surrounding whitespace first.
 */
package th.co.talsabex.topsbox.base.extension

import android.util.Patterns

fun CharSequence.isValidEmail(): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()

fun CharSequence.isValidMobileNo(): Boolean {
    // Exactly ten digits starting with 0, e.g. 0812345678.
    return java.util.regex.Pattern
            .compile("^[0][0-9]{9}\$")
            .matcher(this)
            .matches()
}

fun CharSequence.isValidPhoneNo(): Boolean {
    // Nine or ten digits starting with 0, or an empty string, so a blank field passes.
    return java.util.regex.Pattern
            .compile("^([0][0-9]{8,9})?$")
            .matcher(this)
            .matches()
}

fun CharSequence.isValidT1CNo(): Boolean {
    // Ten or sixteen digits, or an empty string.
    return java.util.regex.Pattern
            .compile("^([0-9]{10}|[0-9]{16})?\$")
            .matcher(this)
            .matches()
}
