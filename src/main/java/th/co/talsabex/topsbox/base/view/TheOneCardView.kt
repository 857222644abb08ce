/*
 * Compound view that inflates a card layout into itself and shows a name and a number in two
 * TextViews. Setting textName or textNumber stores the value and pushes it to its TextView through
 * the matching bind method. At construction, XML attributes of the same names are read and
 * assigned through those properties. For this reason init must inflate before it applies the
 * attributes.
 */
package th.co.talsabex.topsbox.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import th.co.talsabex.topsbox.R

class TheOneCardView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0,
                                               defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var view: View
    /**
     * The initializer writes the backing field directly without running the setter, so "" is never
     * bound.
     */
    var textName: String? = ""
        set(value) {
            field = value
            bindTextName(field)
        }
    var textNumber: String? = ""
        set(value) {
            field = value
            bindTextNumber(field)
        }

    init {
        // With this as root the layout is attached to this view. It must happen first because the
        // setters called from applyAttributes look up the TextViews inside view.
        view = View.inflate(context, R.layout.view_the_one_card, this)
        applyAttributes(context, attrs)
    }

    /**
     * When attrs is null nothing is read, and both texts stay as initialized.
     */
    private fun applyAttributes(context: Context?, attrs: AttributeSet?) {
        attrs?.let {
            with(context?.obtainStyledAttributes(it, R.styleable.TheOneCardView)) {
                // A missing attribute yields null.
                textName = this?.getString(R.styleable.TheOneCardView_textName)
                textNumber = this?.getString(R.styleable.TheOneCardView_textNumber)
                // Recycles only after both reads, since the TypedArray must not be used once
                // recycled.
                this?.recycle()
            }
        }
    }

    fun bindTextName(name: String?) {
        // Looks the TextView up on every call rather than caching it.
        view.findViewById<TextView>(R.id.textViewName).text = name
    }

    fun bindTextNumber(number: String?) {
        view.findViewById<TextView>(R.id.textViewNumber).text = number
    }
}
