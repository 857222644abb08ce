/*
 * A custom FrameLayout that works as a PIN pad. Digit buttons listed in groupButton append digits
 * until the entered length equals the number of dots in groupPIN, and the delete button drops the
 * last digit. Every assignment to input redraws the dots through its setter, and when the input
 * reaches full length the PIN is pushed to the relay returned by bindPINRelay. The reset button
 * clears the input and emits on the reset relay. The input, reset visibility and each child with
 * an id are saved into a BundleSavedState and restored from it.
 */
package th.co.talsabex.topsbox.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BundleSavedState

class TopsBoxPINPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    // region Constants
    companion object {

        private val TAG = TopsBoxPINPanel::class.java.simpleName

        /**
         * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
         */
        const val ARG_INPUT = "ARG_INPUT"
        const val ARG_RESET_VISIBILITY = "ARG_RESET_VISIBILITY"

    }
    // endregion

    // region Properties
    private var input: String? = ""
        set(value) {
            // Any assignment here, including clearPIN and state restore, redraws the dots and may
            // emit a completed PIN.
            field = value
            updatePinDots(field)
        }

    /**
     * A PublishRelay does not replay, so a subscriber only receives PINs completed after it
     * subscribes.
     */
    private val mPINRelay by lazy { PublishRelay.create<String>() }

    private val mResetRelay by lazy { PublishRelay.create<Boolean>() }

    var resetVisiblity: Boolean? = false
        set(value) {
            // A null value is treated as false, which hides the reset button.
            field = value
            updateResetButton(field)
        }
    // endregion

    // region Initializer
    init {
        // The layout must be inflated before initViews, because initViews looks up the children
        // with findViewById.
        inflateLayout()
        initViews(context, attrs)
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_pin_panel, this)
    }
    // endregion

    // region Methods
    fun bindPINRelay(): Observable<String> {
        return mPINRelay
    }

    fun bindResetRelay(): Observable<Boolean> {
        return mResetRelay
    }

    fun clearPIN() {
        input = ""
    }
    // endregion

    // region Private Methods
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own state is restored here; children are restored from the nested
        // bundle in onRestoreInstanceState, keyed by their ids.
        super.dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is BundleSavedState) {
            super.onRestoreInstanceState(state.superState)
            val bundle = state.bundle
            // If the nested bundle is missing, an empty bundle is used and no child state is
            // restored.
            val childrenStates = bundle.getBundle("childrenStates") ?: bundleOf()

            for (i in 0 until this.childCount) {
                val id = this.getChildAt(i).id
                if (id != 0) {
                    if (childrenStates.containsKey(id.toString())) {
                        val value = childrenStates.getSparseParcelableArray<Parcelable>(id.toString())
                        this.getChildAt(i).restoreHierarchyState(value)
                    }
                }
            }
            // These assignments run the setters, so restoring a full-length input emits that PIN
            // on mPINRelay again.
            input = bundle.getString(ARG_INPUT, "")
            resetVisiblity = bundle.getBoolean(ARG_RESET_VISIBILITY, false)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superSavedState = super.onSaveInstanceState()
        val childrenStates = Bundle().apply {
            // Each child with a non-zero id saves its hierarchy under its id as a string, matching
            // the lookup in onRestoreInstanceState.
            for (i in 0 until this@TopsBoxPINPanel.childCount) {
                val id = this@TopsBoxPINPanel.getChildAt(i).id
                if (id != 0) {
                    val container = SparseArray<Parcelable>()
                    getChildAt(i).saveHierarchyState(container)
                    putSparseParcelableArray(id.toString(), container)
                }
            }
        }

        val bundle = Bundle()
        bundle.putBundle("childrenStates", childrenStates)
        bundle.putString(ARG_INPUT, input)
        bundle.putBoolean(ARG_RESET_VISIBILITY, resetVisiblity ?: false)
        // A null super state is replaced with an empty bundle.
        return BundleSavedState(superSavedState ?: bundleOf()).apply {
            this.bundle = bundle
        }
    }

    @SuppressLint("CheckResult")
    private fun initViews(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.TopsBoxPINPanel)
            // Without the XML attribute, the reset button stays hidden.
            resetVisiblity = a.getBoolean(R.styleable.TopsBoxPINPanel_resetVisibility, false)
            a.recycle()
        }

        for (i in 0 until (findViewById<Group>(R.id.groupButton).referencedIds.size)) {
            // The digit a button produces is its index in groupButton's referenced ids, so the
            // third id emits "2". Taps are dropped once the input length equals the dot count;
            // with 6 dots and 6 digits entered, further taps do nothing.
            findViewById<View>(findViewById<Group>(R.id.groupButton).referencedIds[i]).clicks()
                .filter { input?.length != findViewById<Group>(R.id.groupPIN).referencedIds.size }
                .map { i.toString() }
                .subscribeBy(
                    onNext = { tag ->
                        input = "${input ?: ""}$tag"
                    }
                )
        }

        // Taps on an empty input are ignored; otherwise "123" becomes "12".
        findViewById<MaterialButton>(R.id.buttonPINDelete).clicks()
            .filter { (input?.length ?: 0) > 0 }
            .subscribeBy(
                onNext = {
                    input = (input ?: "").dropLast(1)
                }
            )

        // clearPIN sets the length to 0, so the reset never emits on mPINRelay, only true on
        // mResetRelay.
        findViewById<MaterialButton>(R.id.buttonReset).clicks()
            .subscribeBy(
                onNext = {
                    clearPIN()
                    mResetRelay.accept(true)
                }
            )
    }

    private fun updatePinDots(input: String?) {
        val inputCount = input?.length ?: 0
        // An empty or null input shows every dot hollow.
        if (inputCount == 0) {
            findViewById<Group>(R.id.groupPIN).referencedIds.also { ids ->
                ids.forEach {
                    findViewById<ImageView>(it).setImageResource(R.drawable.ic_pin_circle)
                }
            }
        } else {
            // This caps the number of filled dots at the dot count, so an input longer than the
            // dots cannot index past them.
            val maxCount = minOf(findViewById<Group>(R.id.groupPIN).referencedIds.size, inputCount)
            for (i in 0 until (findViewById<Group>(R.id.groupPIN).referencedIds.size)) {
                val resId = if (i < maxCount) R.drawable.ic_pin_circle_filled else R.drawable.ic_pin_circle
                findViewById<ImageView>(findViewById<Group>(R.id.groupPIN).referencedIds[i]).setImageResource(resId)
            }

            // A PIN is emitted only when the length exactly equals the dot count; with 4 dots,
            // "1234" is emitted and "123" is not.
            if (findViewById<Group>(R.id.groupPIN).referencedIds.size == inputCount) {
                mPINRelay.accept(input!!)
            }
        }
    }

    private fun updateResetButton(visiblity: Boolean?) {
        // INVISIBLE hides the button but keeps its space in the layout.
        findViewById<MaterialButton>(R.id.buttonReset).visibility = if (visiblity == true) View.VISIBLE else View.INVISIBLE
    }
    // endregion
}
