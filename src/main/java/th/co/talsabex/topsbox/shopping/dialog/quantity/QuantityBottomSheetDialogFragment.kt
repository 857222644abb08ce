/*
 * Shows a bottom sheet where the user picks a quantity with a ticker, then confirms or cancels.
 * The current, minimum and maximum quantities and the non-removable flag travel in the arguments
 * bundle built by newInstance. They are read back in onCreate and pushed into the ticker once the
 * view exists. OK emits the chosen quantity through a relay that callers observe via
 * bindQuantityRelay and then dismisses the sheet; Cancel dismisses without emitting.
 */
package th.co.talsabex.topsbox.shopping.dialog.quantity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlin.jvm.JvmStatic
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseBottomSheetDialogFragment
import th.co.talsabex.topsbox.base.view.TopsBoxQuantityTicker

class QuantityBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    //region Properties

    private val quantityRelayLazy = lazy { PublishRelay.create<Int>() }

    /**
     * These defaults stay 0 and false when the fragment has no arguments bundle.
     */
    private var currentQty: Int = 0
    private var minQty: Int = 0
    private var maxQty: Int = 0
    private var isNonRemovable: Boolean = false

    /**
     * A PublishRelay replays nothing, so a caller must subscribe before OK is pressed to get the
     * value; it sends no completion on dismiss.
     */
    fun bindQuantityRelay(): Observable<Int> {
        return mQuantityRelay
    }

    // endregion

    //region Lifecycle methods

    companion object {

        /**
         * newInstance writes these keys and readArguments reads them back.
         */
        private const val ARG_CURRENT_QTY = "ARG_CURRENT_QTY"
        private const val ARG_MIN_QTY = "ARG_MIN_QTY"
        private const val ARG_MAX_QTY = "ARG_MAX_QTY"
        private const val ARG_IS_NON_REMOVABLE = "ARG_IS_NON_REMOVABLE"

        /**
         * Lets Java callers write QuantityBottomSheetDialogFragment.newInstance without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(
            currentQty: Int,
            minQty: Int,
            maxQty: Int,
            isNonRemovable: Boolean = false
        ) = QuantityBottomSheetDialogFragment().apply {
            // Values live in the arguments bundle rather than in constructor parameters, so the
            // framework can restore them when it recreates the fragment.
            arguments = Bundle().apply {
                putInt(ARG_CURRENT_QTY, currentQty)
                putInt(ARG_MIN_QTY, minQty)
                putInt(ARG_MAX_QTY, maxQty)
                putBoolean(ARG_IS_NON_REMOVABLE, isNonRemovable)
            }
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let { args ->
            currentQty = args.getInt(ARG_CURRENT_QTY, 0)
            minQty = args.getInt(ARG_MIN_QTY, 0)
            maxQty = args.getInt(ARG_MAX_QTY, 0)
            isNonRemovable = args.getBoolean(ARG_IS_NON_REMOVABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so bindViews sees the values from the arguments.
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_quantity, container, false)
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view, savedInstanceState)
    }

    // endregion

    // region Private methods

    private fun bindViews(view: View, savedInstanceState: Bundle?) {

        view.findViewById<AppCompatTextView>(R.id.textViewWarning).visibility =
            if (isNonRemovable) View.VISIBLE else View.GONE

        val quantityTicker = view.findViewById<TopsBoxQuantityTicker>(R.id.quantityTicker)
            .apply {
                // On OK, a null ticker quantity falls back to this fragment's own currentQty, so
                // opening with 3 and not touching the ticker emits 3.
                this.currentQty = this@QuantityBottomSheetDialogFragment.currentQty
                this.minQty = this@QuantityBottomSheetDialogFragment.minQty
                this.maxQty = this@QuantityBottomSheetDialogFragment.maxQty
            }

        // Both +/-
        subscriptions += quantityTicker.bindAddButton().subscribe()
        // Both ticker streams are subscribed without handlers and their values are dropped,
        // because OK reads quantityTicker.currentQty directly.
        subscriptions += quantityTicker.bindRemoveButton().subscribe()

        // CANCEL (do nothing)
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonCancel)
            .clicks()
            .subscribeBy(onNext = { dismiss() })

        // OK
        subscriptions += view.findViewById<MaterialButton>(R.id.buttonOk)
            .clicks()
            .map { quantityTicker.currentQty ?: currentQty }
            .doAfterNext { dismiss() }
            .subscribeBy(onNext = {
                mQuantityRelay.accept(it)
            })
    }

    // endregion

    // region Rx methods
    private val mQuantityRelay by quantityRelayLazy
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
