package th.co.talsabex.topsbox.base.validator.rule

import ru.dalsavel.rxvalidator.ValidateRule

class PasswordRule(private val errorMessage: String) : ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // At least 8 characters, as the store's account service asks; null never passes.
        return data != null && data.length >= 8
    }
}
