package ru.dalsavel.rxvalidator

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/**
 * Validates the EditText of a [TextInputLayout] as the user types, showing the failing rule's
 * message as the layout's error.
 */
class RxValidator private constructor(private val textInputLayout: TextInputLayout) : Validator() {

    fun asObservable(): Observable<Boolean> {
        val editText = textInputLayout.editText
                ?: throw NullPointerException("The TextInputLayout has no EditText")
        return createObservable(editText)
                .map { validate(it, { textInputLayout.error = null }, { message -> textInputLayout.error = message }) }
    }

    companion object {

        /** The field's text now, then after each change. */
        @JvmStatic
        fun createObservable(editText: EditText): Observable<String> =
                RxTextView.textChanges(editText).map { it.toString() }

        @JvmStatic
        fun bindTo(textInputLayout: TextInputLayout): RxValidator = RxValidator(textInputLayout)
    }
}
