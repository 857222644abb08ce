/*
 * Shows the payment methods held by the activity-wide DashboardViewModel in a one-column list, and
 * hands the method the user picks to whoever subscribed to bindPaymentMethodRelay(). LiveData from
 * the view model feeds the adapter, and the adapter's selection stream feeds a relay before the
 * dialog dismisses itself. Dagger must inject the fields before the view model is first read,
 * because the lazy getter needs the factory. The dialog cannot be cancelled, so only a selection
 * or the close button shuts it.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog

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
import th.co.talsabex.topsbox.dashboard.DashboardViewModel
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory
import th.co.talsabex.topsbox.dashboard.adapter.PaymentMethodAdapter
import th.co.talsabex.topsbox.dashboard.relay.TopsBoxPaymentMethodRelay

/**
 * Rx subscriptions made here go into the inherited subscriptions container rather than being held
 * in fields.
 */
class PaymentMethodDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var mDashboardViewModelFactory: DashboardViewModelFactory

    @Inject
    @field:Named("PAYMENT_METHOD_LAYOUT_MANAGER")
    lateinit var mLayoutManager: GridLayoutManager

    @Inject
    @field:Named("PAYMENT_METHOD_DIVIDER_ITEM_DECORATION")
    lateinit var mDecoration: DividerItemDecoration

    @Inject
    lateinit var mAdapter: PaymentMethodAdapter

    // region Fields
    private val dashboardViewModelLazy =
        lazy { ViewModelProviders.of(nonNullActivity, mDashboardViewModelFactory).get(DashboardViewModel::class.java) }

    /**
     * A PublishRelay replays nothing, so a caller must subscribe before the user picks a method.
     * The lazy holder keeps one relay for the life of this fragment instance.
     */
    private val paymentMethodRelayLazy = lazy { PublishRelay.create<TopsBoxPaymentMethodRelay>() }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Cancel is turned off on the fragment, which applies it to the Dialog, leaving the
            // close button and a selection as the ways to close it.
            this@PaymentMethodDialogFragment.isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Copies the inherited list into a new mutable one and appends the dashboard model, so the
     * base list itself is left unchanged. Reading dashboardViewModel here creates it if it does
     * not exist yet.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(dashboardViewModel)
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
        initViews(view, savedInstanceState)

        // Null emissions are skipped, so the adapter keeps its current data until a non-null value
        // arrives.
        dashboardViewModel.bindTopsBoxPaymentMethodLiveData().observe(this, Observer {
            it?.let {
                // update data-set
                mAdapter.bindTopsBoxPaymentMethod(it)
            }
        })
    }

    private fun initViews(view: View, savedInstanceState: Bundle?) {
        // Inside onViewCreated, requireView() returns the same view that was just passed in.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // adapter
            mAdapter.resetAdapter()
            // resetAdapter() is called on the line above, before the adapter is attached, so the
            // list starts from the adapter's reset state and not from data held from an earlier
            // view.
            adapter = mAdapter

            // layout manager
            layoutManager = mLayoutManager

            // decoration
            addItemDecoration(mDecoration)
        }

        // Emitting on the relay before dismissing lets subscribers receive the choice while the
        // dialog is still showing.
        subscriptions += mAdapter.bindPaymentMethodRelay()
            .subscribeBy(
                onNext = {
                    // forward the selected method, then close
                    paymentMethodRelay.accept(it)
                    dismiss()
                }
            )

        // Closing through this button emits nothing on the relay, so subscribers get no value at
        // all when the user closes without choosing.
        requireView().findViewById<MaterialButton>(R.id.buttonClose).run {
            subscriptions += clicks()
                .subscribeBy(
                    onNext = {
                        // dismiss dialog
                        dismiss()
                    }
                )
        }
    }

    /**
     * The provider is scoped to the host activity, so this fragment shares the same
     * DashboardViewModel instance as the activity and its other fragments.
     */
    private val dashboardViewModel: DashboardViewModel
        get() = dashboardViewModelLazy.value

    private val paymentMethodRelay: PublishRelay<TopsBoxPaymentMethodRelay>
        get() = paymentMethodRelayLazy.value

    private fun initArguments(savedInstanceState: Bundle?) {
        arguments?.let {

        }
    }

    private fun restoreState(it: Bundle) {

    }

    /**
     * Exposed as Observable so callers can only listen, not push values. The relay never
     * completes, including when the dialog is dismissed.
     */
    fun bindPaymentMethodRelay(): Observable<TopsBoxPaymentMethodRelay> {
        return paymentMethodRelay
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PaymentMethodDialogFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
