/*
 * Shows the user's orders in a grid-based RecyclerView, pages more in as the list is scrolled, and
 * opens a tapped order's document in the web view screen. Its fields are filled by injection, and
 * onViewCreated builds the list first and then observes the view model's order list. Two Rx
 * subscriptions go into subscriptions: one turns the adapter's tap relay into a navigation, and
 * one turns scroll events into page loads. The view model is created lazily, so
 * mMainViewModelFactory must be injected before orderViewModel is first read.
 */
package th.co.talsabex.topsbox.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_order.*
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.base.extension.scrollEvents
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.order.OrderViewModel
import th.co.talsabex.topsbox.order.adapter.OrderListAdapter
import th.co.talsabex.topsbox.order.relay.ABBRelay
import th.co.talsabex.topsbox.webview.model.WebViewMode
import timber.log.Timber
import kotlin.jvm.JvmStatic

class OrderFragment : BaseFragment() {
    companion object {
        /**
         * Also returned as the screen name by getScreenName.
         */
        private val TAG = OrderFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): OrderFragment {
            // Arguments are set to an empty Bundle, so arguments is non-null even though nothing
            // is stored in it.
            return OrderFragment().apply {
                val args = Bundle()
                arguments = args
            }
        }
    }

    @Inject lateinit var mAdapter: OrderListAdapter
    @Inject @field:Named("ORDER_LIST_SPACES_ITEM_DECORATION") lateinit var mDecoration: SpacesItemDecoration
    /**
     * A Provider rather than a single instance, so each call to setupRecyclerView gets a new
     * GridLayoutManager for the newly inflated RecyclerView, since one layout manager cannot be
     * attached to two RecyclerViews.
     */
    @Inject @field:Named("ORDER_LIST_LAYOUT_MANAGER") lateinit var mLayoutManagerProvider: Provider<GridLayoutManager>
    @Inject lateinit var mMainViewModelFactory: MainViewModelFactory

    private lateinit var layoutManager: GridLayoutManager

    /**
     * ViewModelProviders scopes the view model to this fragment, so the same instance, with its
     * loaded pages, is returned across view recreation.
     */
    private val orderViewModelLazy = lazy { ViewModelProviders.of(this, mMainViewModelFactory)
            .get(OrderViewModel::class.java) }

    private val orderViewModel: OrderViewModel
        get() = orderViewModelLazy.value

    // Wraps the document URL in the embedded Google Docs viewer
    private object DocsViewerUrlFunction : Function<String, WebViewMode.URL> {
        override fun apply(url: String): WebViewMode.URL {
            return WebViewMode.URL(
                    "https://docs.google.com/gview?embedded=true&url=$url"
            )
        }
    }

    private object WebViewNavigationFunction : Function<WebViewMode.URL, NavDirections> {
        override fun apply(url: WebViewMode.URL): NavDirections {
            return OrderFragmentDirections
                    .actionOrderFragmentToWebViewFragment(url)
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    override fun getScreenName(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)

        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(view, savedInstanceState)

        orderViewModel.bindOrderListLiveData().observe(viewLifecycleOwner,
                Observer<List<TopsBoxOrder>> { orderList ->
                    orderList?.run {
                        if (orderList.isNotEmpty()) {
                            // Until a page has been received, this falls back to true, so the
                            // adapter is told that more orders may follow.
                            val pageHasMore = orderViewModel.latestOrderPageLiveData.value?.hasMorePage
                                    ?: true

                            mAdapter.bindOrderList(orderList, pageHasMore)
                        } else {
                            mAdapter.showEmpty()
                        }
                    }
                })
    }

    private fun setupRecyclerView(view: View, savedInstanceState: Bundle?) {
        layoutManager = mLayoutManagerProvider.get()

        recyclerView.apply {
            // mAdapter is a fragment field that outlives the view, so it is reset before being
            // attached to the new RecyclerView.
            mAdapter.resetAdapter()
            adapter = mAdapter
            // The qualified this is needed because, inside apply, a plain layoutManager would
            // refer to the RecyclerView's own property.
            layoutManager = this@OrderFragment.layoutManager
            addItemDecoration(mDecoration)
        }

        // Each tapped item's abbUrl is opened through the Docs viewer in the web view screen. The
        // NavController is looked up on the tap: OrderActivity hosts this fragment without one.
        subscriptions += mAdapter.bindABBRelay()
                .map(ABBRelay::abbUrl)
                .map(DocsViewerUrlFunction)
                .map(WebViewNavigationFunction)
                .subscribeBy(
                        onError = {},
                        onNext = {
                            try {
                                // The NavDirections come from the action to the web view fragment,
                                // which carries the WebViewMode.URL as its argument.
                                findNavController().navigate(it)
                            } catch (e: RuntimeException) {
                                Timber.e(e)
                            }
                        }
                )

        // Loads the next page once the list is scrolled within 10 items of its end
        subscriptions += recyclerView
                .scrollEvents()
                .doOnError(Timber::e)
                .subscribeBy(
                        onError = {},
                        onNext = { event ->
                            val recyclerViewLayoutManager = layoutManager

                            val totalItemCount = recyclerViewLayoutManager.itemCount
                            val visibleItemCount = recyclerViewLayoutManager.childCount
                            val pastVisibleItems = recyclerViewLayoutManager.findFirstVisibleItemPosition()
                            val isLoading = orderViewModel.isLoading.value ?: false
                            val shouldLoadMoreItem = totalItemCount <= visibleItemCount + pastVisibleItems + 10

                            if (!isLoading && shouldLoadMoreItem) {
                                // Every scroll event past the threshold repeats this check, so
                                // further calls are held off only once isLoading turns true.
                                orderViewModel.loadOrderList()
                            }
                        }
                )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
