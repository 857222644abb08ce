/*
 * Shows a dialog that cannot be dismissed by the back key or an outside tap, holding a QR image
 * for one order and a confirm button that asks before closing the host activity. newInstance
 * stores the order id in the arguments. onCreate copies it into mOrderId before anything reads the
 * lazy view model, and the lazy block passes it to the factory. onViewCreated starts QR generation
 * through the view model and puts each bitmap it publishes into imageViewQR.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_fragment_exit.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseDialogFragment

class ExitDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var mExitDialogViewModelFactory: ExitDialogViewModelFactory

    /**
     * Stays 0 when there are no arguments or the key is absent, and that 0 is then passed to the
     * factory.
     */
    var mOrderId = 0

    /**
     * Lazy so the lateinit factory is not read until first use; reading it before injection throws
     * UninitializedPropertyAccessException. The factory gets the order id from the arguments first.
     */
    private val mExitDialogViewModel by lazy {
        // The factory reads orderId only inside create, so it must be set before get; if the store
        // already holds a view model, as after a configuration change, create is not called and
        // the existing one is returned.
        mExitDialogViewModelFactory.orderId = mOrderId
        ViewModelProviders.of(this, mExitDialogViewModelFactory).get(ExitDialogViewModel::class.java)
    }

    override fun getViewModelList(): MutableList<ViewModel> {
        // toMutableList makes a new list, so adding to it leaves the base class's list unchanged.
        val viewModelList = super.getViewModelList().toMutableList()

        viewModelList.add(mExitDialogViewModel)

        return viewModelList
    }

    private fun loadArguments(savedInstanceState: Bundle?) {
        arguments?.let {
            // getInt returns 0 when the key is missing.
            mOrderId = it.getInt(ARG_ORDER_ID)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before mExitDialogViewModel is first read, because the lazy block copies
        // mOrderId only once.
        loadArguments(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_BaseTheme)

        savedInstanceState?.run {
            restoreState(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both settings are needed: isCancelable blocks the back key and cancel calls, and
        // setCanceledOnTouchOutside blocks taps outside the window.
        isCancelable = false
        // A transparent window lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_fragment_exit, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance(view, savedInstanceState)

        // The first call starts generation when no bitmap exists yet; if the view model already
        // holds one, the observer gets it without a new request.
        mExitDialogViewModel.bindQRContentLiveData().observe(this, Observer<Bitmap> {
            imageViewQR.setImageBitmap(it)
        })
    }

    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        // Each click event is mapped to Unit and opens a confirmation; confirming finishes the
        // activity, and the empty second lambda leaves the dialog open.
        subscriptions += RxView.clicks(buttonConfirm)
                .map(AnyToUnit)
                .subscribeBy(onNext = {
                    showMultipleOptionDialog(R.string.close, R.string.close_description, {
                        nonNullActivity.supportFinishAfterTransition()
                    }, {})
                })
    }

    private fun restoreState(state: Bundle) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private val TAG = ExitDialogFragment::class.java.simpleName

        const val ARG_ORDER_ID = "ARG_ORDER_ID"

        @JvmStatic
        fun newInstance(orderId: Int): ExitDialogFragment = ExitDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ORDER_ID, orderId)
            }
        }
    }
}
