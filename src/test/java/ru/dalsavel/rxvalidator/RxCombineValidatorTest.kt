/*
 * Checks that RxCombineValidator merges two RxValidator streams, each bound to a TextInputLayout,
 * into one boolean stream. It also checks that each validator writes its failing rule's message
 * into its own layout's error.
 */
package ru.dalsavel.rxvalidator

import android.view.ContextThemeWrapper
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RxCombineValidatorTest {

    /**
     * TextInputLayout is built here in code, so it needs a MaterialComponents theme from this
     * wrapper.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)

    /**
     * The EditText is added as a child so that the layout's editText exists for the validator to
     * watch.
     */
    private fun field() = TextInputLayout(context).apply { addView(EditText(context)) }

    /**
     * Builds a ValidateRule from a message and a check, so each rule can be written inline.
     */
    private fun rule(message: String, check: (String?) -> Boolean) = object : ValidateRule {
        override fun errorMessage() = message
        override fun validate(data: String?) = check(data)
    }

    @Test
    fun emitsTrueOnlyWhileBothFieldsHold() {
        val name = field()
        val code = field()
        val results = RxCombineValidator(
                RxValidator.bindTo(name).apply { add(rule("empty") { !it.isNullOrEmpty() }) }.asObservable(),
                RxValidator.bindTo(code).apply {
                    add(rule("empty") { !it.isNullOrEmpty() })
                    add(rule("digits") { it!!.all(Char::isDigit) })
                }.asObservable()
        ).asObservable().test()

        name.editText!!.setText("Ann")
        code.editText!!.setText("12a")
        assertEquals("digits", code.error)
        // A code of "123" passes both of its rules, which clears the error.
        code.editText!!.setText("123")
        assertNull(code.error)
        name.editText!!.setText("")

        // true appears only while "Ann" and "123" both hold, and clearing the name turns the
        // stream back to false.
        assertEquals(listOf(false, false, false, true, false), results.values())
        assertEquals("empty", name.error)
    }
}
