/*
 * Rule that accepts text shaped like an email address, using the platform's email pattern.
 */
package th.co.talsabex.topsbox.base.validator.rule

import android.util.Patterns
import ru.dalsavel.rxvalidator.ValidateRule

class EmailRule(private val errorMessage: String) : ValidateRule {
    override fun errorMessage(): String {
        return errorMessage
    }

    override fun validate(data: String?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(data?.trim()).matches()
    }
}
