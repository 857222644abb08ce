/*
 * Shows a payment method list in a dialog and reports the method the user picks. newInstance
 * stores the list in the fragment arguments. onCreate passes that list to the injected view model
 * factory, and the lazily built view model then fills the adapter through LiveData in
 * onViewCreated. When the adapter reports a selection, the fragment sends it out on a PublishRelay
 * exposed by bindPaymentMethodRelay and closes the dialog. The close button also dismisses the
 * dialog but sends nothing.
 */
package th.co.talsabex.topsbox.shopping.dialog.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Named

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseDialogFragment
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod
import th.co.talsabex.topsbox.dashboard.adapter.PaymentMethodAdapter
import th.co.talsabex.topsbox.dashboard.relay.TopsBoxPaymentMethodRelay

class PaymentOptionDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var mAdapter: PaymentMethodAdapter

    @Inject
    @Named("PAYMENT_METHOD_DIVIDER_ITEM_DECORATION")
    lateinit var mDecoration: DividerItemDecoration

    @Inject
    @Named("PAYMENT_METHOD_LAYOUT_MANAGER")
    lateinit var mLayoutManager: GridLayoutManager

    @Inject
    lateinit var mPaymentOptionDialogFragmentViewModelFactory: PaymentOptionDialogFragmentViewModelFactory

    /**
     * The view model is created on first access, so it uses the list that bindArguments put in the
     * factory only if that access happens after onCreate.
     */
    private val mPaymentOptionDialogFragmentViewModel: PaymentOptionDialogFragmentViewModel by lazy {
        ViewModelProviders.of(this, mPaymentOptionDialogFragmentViewModelFactory)
            .get(PaymentOptionDialogFragmentViewModel::class.java)
    }

    /**
     * Copies the payment list from the fragment arguments into the factory. If the key is missing,
     * the factory gets an empty list. If there are no arguments at all, the factory is left as it
     * was.
     */
    private fun bindArguments(bundle: Bundle?) {
        arguments?.let { args ->
            mPaymentOptionDialogFragmentViewModelFactory.mTopsBoxPaymentMethodList =
                args.getParcelableArrayList<TopsBoxPaymentMethod>(ARG_PAYMENT_METHOD) ?: emptyList()
        }
    }

    companion object {

        private const val ARG_PAYMENT_METHOD = "ARG_PAYMENT_METHOD"

        @JvmStatic
        fun newInstance(topsBoxPaymentMethodList: List<TopsBoxPaymentMethod>): PaymentOptionDialogFragment {
            val fragment = PaymentOptionDialogFragment()
            // putParcelableArrayList needs an ArrayList, so the list is copied into one;
            // bindArguments reads it back under the same key.
            Bundle().also { args ->
                args.putParcelableArrayList(ARG_PAYMENT_METHOD, ArrayList(topsBoxPaymentMethodList))
                fragment.arguments = args
            }
            return fragment
        }
    }

    private fun restoreState(bundle: Bundle) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads the lazy view model, because that view model takes
        // its list from the factory.
        bindArguments(savedInstanceState)
        savedInstanceState?.let {
            restoreState(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside touches do not dismiss the dialog, so it closes through the
            // selection and close-button handlers in setUpViews.
            this@PaymentOptionDialogFragment.isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_payment_method, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews(view, savedInstanceState)
        // The observer uses the fragment as lifecycle owner. Each non-null list the LiveData holds
        // is bound to the adapter, and a null value is ignored.
        mPaymentOptionDialogFragmentViewModel.topsPaymentMethodsLiveData.observe(this, Observer {
            it?.let { paymentMethods ->
                mAdapter.bindTopsBoxPaymentMethod(paymentMethods)
            }
        })
    }

    /**
     * A PublishRelay keeps no past values, so a caller must subscribe through
     * bindPaymentMethodRelay before the user picks, or that pick is missed.
     */
    private val mPaymentMethodRelay: PublishRelay<TopsBoxPaymentMethodRelay> by lazy {
        PublishRelay.create<TopsBoxPaymentMethodRelay>()
    }

    private fun setUpViews(view: View, savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        mAdapter.resetAdapter()
        recyclerView.adapter = mAdapter
        // This is a one-span vertical grid, so the items lay out as a single column.
        recyclerView.layoutManager = mLayoutManager
        recyclerView.addItemDecoration(mDecoration)

        // The pick is forwarded before dismiss() so that current relay subscribers get it while
        // the dialog is still showing.
        subscriptions += mAdapter.bindPaymentMethodRelay().subscribeBy(
            onNext = {
                mPaymentMethodRelay.accept(it)
                dismiss()
            }
        )
        // Closing from this button sends nothing on the relay.
        requireView().findViewById<MaterialButton>(R.id.buttonClose).also { closeButton ->
            subscriptions += closeButton.clicks().subscribeBy(
                onNext = {
                    dismiss()
                }
            )
        }
    }

    /**
     * Adds this dialog's view model to the base class list. Calling this also creates the lazy
     * view model if it does not exist yet.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mPaymentOptionDialogFragmentViewModel)
        }
    }

    /**
     * Exposes the relay as a plain Observable, so callers can subscribe to it but cannot emit on
     * it.
     */
    fun bindPaymentMethodRelay(): Observable<TopsBoxPaymentMethodRelay> = mPaymentMethodRelay
}
