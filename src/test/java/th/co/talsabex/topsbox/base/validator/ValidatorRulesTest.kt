/*
 * Checks each field rule on its own by feeding it a fixed set of inputs and comparing the subset
 * it accepts with the expected subset. Rules that take a second text are checked before and after
 * that text changes.
 */
package th.co.talsabex.topsbox.base.validator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dalsavel.rxvalidator.ValidateRule
import th.co.talsabex.topsbox.base.validator.rule.EmailRule
import th.co.talsabex.topsbox.base.validator.rule.NotEmptyRule
import th.co.talsabex.topsbox.base.validator.rule.PasswordRule
import th.co.talsabex.topsbox.base.validator.rule.PhoneNoRule
import th.co.talsabex.topsbox.base.validator.rule.SameAsRule
import th.co.talsabex.topsbox.base.validator.rule.T1CRule

/** The rules the forms check their fields with (the forms themselves are in the login, register, forget and reset password tests). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidatorRulesTest {

    /**
     * Keeps, in their original order, the inputs that validate() accepts, so each assertion lists
     * exactly what passes. Null entries reach validate() unchanged.
     */
    private fun ValidateRule.passes(vararg texts: String?) = texts.filter { validate(it) }

    @Test
    fun `e-mail, not-empty and password rules`() {
        // The padded address passes, so surrounding spaces do not count against it. An address
        // with no dot after the @, one with no @, and an empty string all fail.
        assertEquals(listOf("ann@example.com", " ann@example.com "),
            EmailRule("").passes("ann@example.com", " ann@example.com ", "ann@example", "ann.example.com", ""))
        // A lone space passes while "" and null fail, so this rule checks for emptiness, not
        // blankness.
        assertEquals(listOf(" ", "a"), NotEmptyRule("").passes("", null, " ", "a"))
        // Seven characters fail and eight pass, which puts the accepted minimum at eight for these
        // cases. Spaces inside a passphrase are accepted, and empty and null inputs fail.
        assertEquals(listOf("12345678", "a long passphrase"), PasswordRule("").passes("1234567", "12345678", "a long passphrase", "", null))
    }

    @Test
    fun `phone and T1C rules take an empty field or the number's lengths only`() {
        // An empty field passes, so the phone number is optional. Only 9- or 10-digit numbers with
        // a leading 0 pass. Eleven digits, a missing 0, the +66 form and dashes are all refused.
        assertEquals(listOf("", "081234567", "0812345678"),
            PhoneNoRule("").passes("", "081234567", "0812345678", "08123456789", "812345678", "+66812345678", "08-1234-5678"))
        // Lengths 10, 13 and 16 pass and 9 and 12 fail, so only these three lengths are accepted.
        // A 13-character value with a letter in it also fails, so non-digits are refused.
        assertEquals(listOf("", "1".repeat(10), "2".repeat(13), "3".repeat(16)),
            T1CRule("").passes("", "1".repeat(10), "2".repeat(13), "3".repeat(16), "1".repeat(9), "1".repeat(12), "200000000000A"))
    }

    @Test
    fun `same-as follows the text it is given, exactly`() {
        // The first argument is the text to match. The comparison is case-sensitive, shorter text
        // fails, and null fails.
        val rule = SameAsRule("secret123", "")
        assertEquals(listOf("secret123"), rule.passes("secret123", "Secret123", "secret12", null))
        // Text is read when validate() runs, so reassigning it changes the target at once. The old
        // value "secret123" then stops passing.
        rule.text = "other"
        assertEquals(listOf("other"), rule.passes("secret123", "other"))
    }
}
