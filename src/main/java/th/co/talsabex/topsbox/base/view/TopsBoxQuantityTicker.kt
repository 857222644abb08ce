/*
 * A quantity stepper view: it inflates a layout holding a TickerView and add and remove
 * ImageButtons, and turns button clicks into Rx streams that step currentQty within
 * minQty..maxQty. Setting currentQty writes its value into the TickerView, so the text follows
 * every change, whether it comes from a click, a caller or a state restore. Instance state is
 * saved as one bundle that nests each child's hierarchy state under the child's id, together with
 * the three quantities.
 */
package th.co.talsabex.topsbox.base.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding2.view.clicks
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import io.reactivex.Observable
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BundleSavedState

class TopsBoxQuantityTicker : FrameLayout {
    /**
     * Null until first set; the setter shows null as 0 on the ticker.
     */
    var currentQty: Int? = null
        set(value) {
            field = value
            updateQuantityText(field)
        }

    /**
     * The setter turns null into 100, but the initializer does not run the setter, so readers
     * still fall back to 100 with ?:.
     */
    var maxQty: Int? = null
        set(value) {
            field = value ?: 100
        }

    var minQty: Int? = null
        set(value) {
            field = value ?: 0
        }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
        applyAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        applyAttributes(context, attrs)
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_quantity_ticker, this)
    }

    /**
     * Each click notification tries a +1 step and then emits the resulting currentQty; with
     * current 99 and max 100 the count becomes 100, and a further click leaves it at 100 but still
     * emits 100.
     */
    fun bindAddButton(): Observable<Int?> {
        return findViewById<ImageButton>(R.id.imageButtonAdd).clicks()
            .doOnEach {
                var qty = currentQty ?: 0
                qty++
                if (qty <= (maxQty ?: 100)) {
                    currentQty = (currentQty ?: 0) + 1
                }
            }
            .map { currentQty }
    }

    fun bindRemoveButton(): Observable<Int?> {
        return findViewById<ImageButton>(R.id.imageButtonRemove).clicks()
            .doOnEach {
                var qty = currentQty ?: 0
                qty--
                currentQty = if (qty >= (minQty ?: 0))
                    qty else minQty
            }
            .map { currentQty }
    }

    /**
     * Only this view writes to the shared container; the children's state travels inside the
     * bundle built by onSaveInstanceState, so several tickers whose children share ids do not
     * overwrite each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)

            val bundle = state.bundle
            val bundleChildrenState = bundle.getBundle("childrenStates") ?: bundleOf()

            for (index in 0 until childCount) {
                val childView = getChildAt(index)
                val id = childView.id

                // Children without an id were never saved, and ids missing from the bundle are
                // skipped.
                if (id != 0 && bundleChildrenState.containsKey(id.toString())) {
                    val childState = bundleChildrenState.getSparseParcelableArray<Parcelable>(
                        id.toString()
                    )
                    getChildAt(index).restoreHierarchyState(childState)
                }
            }

            // These are set after the children are restored, so the ticker text ends on the saved
            // count; getInt returns 0 for a missing key.
            currentQty = bundle.getInt(ARG_CURRENT_QTY)
            minQty = bundle.getInt(ARG_MIN_QTY)
            maxQty = bundle.getInt(ARG_MAX_QTY)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val bundleChildrenState = Bundle()

        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            val id = childView.id

            if (id != 0) {
                val childState = SparseArray<Parcelable>()
                getChildAt(index).saveHierarchyState(childState)
                bundleChildrenState.putSparseParcelableArray(id.toString(), childState)
            }
        }


        val bundle = Bundle()
        bundle.putBundle("childrenStates", bundleChildrenState)
        // Nulls are stored as the same defaults the getters use: 0, 100 and 0.
        bundle.putInt(ARG_CURRENT_QTY, currentQty ?: 0)
        bundle.putInt(ARG_MAX_QTY, maxQty ?: 100)
        bundle.putInt(ARG_MIN_QTY, minQty ?: 0)

        return BundleSavedState(superState ?: bundleOf()).apply {
            this.bundle = bundle
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        findViewById<TickerView>(R.id.textViewQuantity)
            .setCharacterLists(TickerUtils.provideNumberList())

        if (attrs != null) {
            val attributeSet = context.obtainStyledAttributes(
                attrs,
                R.styleable.TopsBoxQuantityTicker
            )

            // Index 0 of the styleable is read as a text size; -1 marks it as absent, and then the
            // layout's size stays.
            val textSize = attributeSet
                .getDimensionPixelSize(
                    0,
                    -1
                )

            if (textSize != -1) {
                findViewById<TickerView>(R.id.textViewQuantity)
                    .textSize = textSize.toFloat()
            }

            // The TypedArray must be recycled after use.
            attributeSet.recycle()
        }
    }

    private fun updateQuantityText(int: Int?) {
        findViewById<TickerView>(R.id.textViewQuantity).text = int?.toString() ?: "0"
    }

    companion object {
        private val TAG = TopsBoxQuantityTicker::class.java.simpleName
        private const val ARG_CURRENT_QTY = "ARG_CURRENT_QTY"
        private const val ARG_MIN_QTY = "ARG_MIN_QTY"
        private const val ARG_MAX_QTY = "ARG_MAX_QTY"
    }
}
