/*
 * Rule for phone numbers: a value passes when empty or when it is a leading 0 plus eight or nine
 * digits.
 */
package th.co.talsabex.topsbox.base.validator.rule

import java.util.regex.Pattern
import ru.dalsavel.rxvalidator.ValidateRule

class PhoneNoRule(private val errorMessage: String) : ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // For example, "0812345678" (0 plus nine digits) passes and "812345678" fails; no trimming
        // is done.
        return Pattern.compile("^([0][0-9]{8,9})?$").matcher(data).matches()
    }

    companion object
}
