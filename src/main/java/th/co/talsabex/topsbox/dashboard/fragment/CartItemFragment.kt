/*
 * Shows the cart's items in a list and asks the user to confirm before an item is removed. It
 * shares the activity-scoped DashboardViewModel with whatever else uses that activity, so cart
 * totals it observes come from that shared instance. After the view is built, cart-total LiveData
 * feeds the injected adapter. Remove events from the adapter's relay go through RelayItemMapper to
 * a confirmation dialog, which then updates the adapter and the view model in turn. The injected
 * layout manager outlives each view, so it is detached in onDestroyView.
 */
package th.co.talsabex.topsbox.dashboard.fragment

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
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.dashboard.DashboardViewModel
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory
import th.co.talsabex.topsbox.shopping.adapter.CartProductAdapter

class CartItemFragment : BaseFragment() {

    @Inject
    lateinit var mAdapter: CartProductAdapter

    @Inject
    lateinit var mDashboardViewModelFactory: DashboardViewModelFactory

    @Inject
    @field:Named("CART_ITEM_DIVIDER_ITEM_DECORATION")
    lateinit var mDecoration: DividerItemDecoration

    @Inject
    @field:Named("CART_ITEM_LAYOUT_MANAGER")
    lateinit var mLayoutManager: GridLayoutManager

    /**
     * Lazy, so the factory is read only on first access, after injection; reaching it earlier
     * would throw because the lateinit field is still unset.
     */
    private val mDashboardViewModelDelegate = lazy {
        ViewModelProviders.of(nonNullActivity, mDashboardViewModelFactory)[DashboardViewModel::class.java]
    }

    override fun getScreenName() = TAG

    /**
     * Copies the base list rather than changing it, and adding the dashboard view model here
     * forces its lazy creation.
     */
    override fun getViewModelList() = ArrayList<ViewModel>(super.getViewModelList())
        .apply {
            add(mDashboardViewModel)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cart_item, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to this view instance, so each
        // onViewCreated adds a new observer and the old one is dropped with the old view; a Left
        // shows the adapter's error state, a Right hands over the cart's items.
        mDashboardViewModel.bindCartTotalLiveData()
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Either.Left -> mAdapter.showError()
                    is Either.Right -> mAdapter.bindCartItem(it.b.items)
                }
            })

        // Mapping runs on the computation scheduler and the dialog on the UI scheduler; the empty
        // onError lets an error, already logged, end the stream without RxJava's missing-handler
        // crash.
        subscriptions += mAdapter.bindRemoveFromCartRelay()
            .map(RelayItemMapper)
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onNext = { topsBoxCartItem ->
                    // Ask for confirmation before removing the item from the cart
                    showOptionDialog(
                        R.string.remove_from_cart_title,
                        R.string.remove_from_cart_description
                    ) {
                        // The adapter is told first and the view model second, and both run only
                        // after the user confirms the dialog.
                        mAdapter.triggerRemovingItem(topsBoxCartItem)
                        mDashboardViewModel.removeFromCart(topsBoxCartItem)
                    }
                }
            )
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.also {
        }
    }

    private fun setupRecyclerView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.recyclerView)
            .also {
                // The adapter is injected once per fragment but attached to every new view, so it
                // is reset before being attached again.
                mAdapter.resetAdapter()
                it.adapter = mAdapter
                it.layoutManager = mLayoutManager
                it.addItemDecoration(mDecoration)
            }
    }

    private fun restoreState(savedInstanceState: Bundle) {
        with(savedInstanceState) {
        }
    }

    override fun onDestroyView() {
        // The same injected GridLayoutManager is set on each new RecyclerView, and RecyclerView
        // rejects a layout manager still attached to another one, so it is released here.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = null
        super.onDestroyView()
    }

    private val mDashboardViewModel: DashboardViewModel
        get() = mDashboardViewModelDelegate.value

    companion object {
        private val TAG = CartItemFragment::class.java.simpleName

        @JvmStatic
        fun newInstance()= CartItemFragment()
            .apply {
                // An empty Bundle means the fragment's arguments are non-null from the start.
                arguments = Bundle()
            }
    }
}
