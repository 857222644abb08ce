/*
 * Shows the dashboard summary screen: a cart total and buttons to scan, check out or exit, all
 * driven by a DashboardViewModel. The view model is built lazily from the injected factory, so the
 * factory must be injected before mDashboardViewModel is first read. onViewCreated turns button
 * clicks into subscriptions and observes two LiveData streams tied to the view lifecycle. One
 * stream sets the total text and the other decides whether checkout or exit is visible.
 */
package th.co.talsabex.topsbox.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import arrow.core.Either
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_dashboard_summary.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.dashboard.DashboardViewModel
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory

class DashboardSummaryFragment : BaseFragment() {

    companion object {
        private val screenName = DashboardSummaryFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = DashboardSummaryFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    @Inject
    lateinit var mDashboardViewModelFactory: DashboardViewModelFactory
    /**
     * Scoping the provider to the activity rather than the fragment means other fragments in the
     * same activity share this DashboardViewModel instance.
     */
    private val dashboardViewModelLazy = lazy { ViewModelProviders.of(nonNullActivity, mDashboardViewModelFactory).get(DashboardViewModel::class.java) }

    override fun getScreenName(): String {
        return screenName
    }

    override fun getViewModelList(): MutableList<ViewModel> {
        // toMutableList copies the parent's list, so adding this fragment's view model leaves the
        // base class's list unchanged.
        return super.getViewModelList().toMutableList().apply {
            add(mDashboardViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleArguments(savedInstanceState)
        savedInstanceState?.also {
            restoreState(it)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_dashboard_summary, container, false)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtonClicks(view,savedInstanceState)
        mDashboardViewModel.bindCartTotalLiveData().observe(viewLifecycleOwner, Observer {
            it?.also { either ->
                when (either) {
                    is Either.Left -> {
                        // A failed (Left) total shows zero baht instead of leaving a stale amount
                        // on screen.
                        textViewTotal.text = "฿0"
                    }
                    is Either.Right -> {
                        val topsBoxCartTotal = either.b

                        textViewTotal.text = topsBoxCartTotal.displayTotalPrice
                    }
                }
            }
        })

        mDashboardViewModel.bindItemCountLiveData().observe(viewLifecycleOwner, Observer<Int> {
            it?.also { itemCount ->
                buttonCheckout.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
                buttonExit.visibility = if (itemCount <= 0) View.VISIBLE else View.INVISIBLE
            }

        })
    }

    private fun bindButtonClicks(view:View,savedInstanceState: Bundle?){
        // Each click subscription is added to subscriptions so it can be disposed along with the
        // others.
        subscriptions += buttonScan.clicks()
            .subscribeBy(onNext = {
                mDashboardViewModel.scanBarcode()
            })

        subscriptions += buttonCheckout.clicks()
            .subscribeBy(onNext = {
                mDashboardViewModel.checkout()
            })

        // Exiting asks for confirmation first. Only the success branch calls exitWithoutPurchase,
        // and dismissing the dialog does nothing.
        subscriptions += buttonExit.clicks()
            .subscribeBy(onNext = {
                showMultipleOptionDialog(R.string.exit_without_purchase, R.string.exit_without_purchase_description,
                    successPredicate = {
                        mDashboardViewModel.exitWithoutPurchase()
                    },
                    failPredicate = {})
            })
    }

    val mDashboardViewModel: DashboardViewModel
        get() {
            // The first read builds the view model; doing so before injection throws because
            // mDashboardViewModelFactory is lateinit.
            return dashboardViewModelLazy.value
        }


    private fun handleArguments(bundle: Bundle?) {
        arguments?.apply {

        }
    }

    private fun restoreState(bundle: Bundle) {

    }


    override fun onDestroyView() {

        super.onDestroyView()
    }
}
