/*
 * Rule for the card number field: it accepts empty text, or only digits in one of three fixed
 * lengths.
 */
package th.co.talsabex.topsbox.base.validator.rule

import java.util.regex.Pattern
import ru.dalsavel.rxvalidator.ValidateRule

class T1CRule(private val errorMessage: String) : ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    /**
     * A 12-digit value such as "123456789012" fails, as does any value with spaces or dashes.
     */
    override fun validate(data: String?): Boolean {
        // Empty, 10, 13 or 16 digits pass.
        return Pattern.compile("^([0-9]{10}|[0-9]{13}|[0-9]{16})?$").matcher(data).matches()
    }

    companion object
}
