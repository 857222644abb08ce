/*
 * Rule that passes only when the input equals a reference text held in a mutable field.
 */
package th.co.talsabex.topsbox.base.validator.rule

import ru.dalsavel.rxvalidator.ValidateRule

class SameAsRule(var text: String,
                 private val errorMessage: String) : ValidateRule {

    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        // Exact, case-sensitive equality, so "Abc" fails against "abc". A null input never
        // matches, since text is non-null.
        return data == text
    }
}
