/*
 * Wraps a TextInputLayout as a Validator whose checks run on its EditText's input. asObservable
 * maps each value from the library's observable for that EditText through validate, whose first
 * callback clears the layout's error and second shows the message it receives, and emits the
 * Boolean result.
 */
package th.co.talsabex.topsbox.base.validator

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import ru.dalsavel.rxvalidator.Validator

open class RxValidator @JvmOverloads constructor(
        internal val textInputLayout: TextInputLayout) : Validator() {

    /**
     * lazily get [EditText] from [TextInputLayout]
     */
    protected open val editText: EditText by lazy {
        // Throws on first access, which happens when asObservable is called, if the layout holds
        // no EditText.
        textInputLayout.editText
                ?: throw NullPointerException("Your ${TextInputLayout::class.java.simpleName} should has EditText as child")
    }

    fun asObservable(): Observable<Boolean> {
        return ru.dalsavel.rxvalidator.RxValidator.createObservable(editText)
                .map {
                    validate(it, {
                        textInputLayout.error = null
                    }, { message ->
                        textInputLayout.error = message
                    })
                }
    }
}
