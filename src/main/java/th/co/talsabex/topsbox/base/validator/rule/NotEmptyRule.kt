/*
 * Rule that rejects null or zero-length input with a fixed message.
 */
package th.co.talsabex.topsbox.base.validator.rule

import ru.dalsavel.rxvalidator.ValidateRule

class NotEmptyRule(private val errorMessage: String) : ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // Whitespace-only text such as " " passes, since nothing is trimmed.
        return !(data == null || data.isEmpty())
    }

}
