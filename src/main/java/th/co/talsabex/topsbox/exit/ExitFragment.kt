/*
 * Shows the exit screen: the latest order's items, a QR image and an exit button. The order and QR
 * data come from a fragment-scoped view model, and the exit action goes to a view model shared
 * through the host activity. Both view models are built lazily from injected factories. Once the
 * view exists, the list is wired up and both LiveData sources are observed against the view
 * lifecycle.
 */
package th.co.talsabex.topsbox.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.dashboard.adapter.OrderAdapter

class ExitFragment : BaseFragment() {

    companion object {
        private val fragmentTag: String = ExitFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ExitFragment = ExitFragment().apply {
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory
    /**
     * Keyed to the activity, so fragments in that activity share one MainViewModel; the factory
     * must already be injected on first access.
     */
    private val mainViewModelLazy = lazy {
        ViewModelProviders.of(nonNullActivity, mMainViewModelFactory)
            .get(MainViewModel::class.java)
    }

    @Inject
    lateinit var mExitViewModelFactory: ExitViewModelFactory
    /**
     * Keyed to this fragment, so it outlives configuration changes but is not shared with other
     * screens.
     */
    private val exitViewModelLazy = lazy {
        ViewModelProviders.of(this, mExitViewModelFactory)
            .get(ExitViewModel::class.java)
    }

    @Inject
    lateinit var mAdapter: OrderAdapter

    @Inject
    @field:Named("EXIT_ORDER_ITEM_DECORATION")
    lateinit var mItemDecoration: DividerItemDecoration

    /**
     * Injected as a Provider so each new view gets its own layout manager, because one layout
     * manager cannot serve two RecyclerViews.
     */
    @Inject
    @field:Named("EXIT_ORDER_LAYOUT_MANAGER")
    lateinit var mLayoutManagerProvider: Provider<GridLayoutManager>

    override fun getScreenName(): String = fragmentTag

    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(getExitViewModel())
        }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.let {
            restoreState(savedInstanceState)
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_exit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)

        // Observing on viewLifecycleOwner stops delivery when the view is destroyed, so observers
        // do not pile up when the view is rebuilt. An order with baseGrandTotal of 0 or below,
        // such as -50, shows an empty list.
        getExitViewModel().mLatestOrderLiveData.observe(viewLifecycleOwner, Observer { order ->
            order?.let {
                if (it.baseGrandTotal <= 0) {
                    mAdapter.bindOrderItem(emptyList())
                } else {
                    mAdapter.bindOrderItem(it.items)
                }
            }
        })

        getExitViewModel().bindQRContentLiveData().observe(viewLifecycleOwner, Observer { bitmap ->
            requireView().findViewById<ImageView>(R.id.imageViewQR).setImageBitmap(bitmap)
        })
    }

    private fun initViews(view: View, savedInstanceState: Bundle?) {
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter lives as long as the fragment, so it is reset before being attached to a
        // newly created view.
        mAdapter.resetAdapter()
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = mLayoutManagerProvider.get()
        mRecyclerView.addItemDecoration(mItemDecoration)

        // Each click calls triggerManualExit on the activity-shared view model, so the exit itself
        // is handled outside this fragment.
        subscriptions += requireView().findViewById<MaterialButton>(R.id.buttonExit)
            .clicks()
            .subscribeBy(onNext = {
                getMainViewModel().triggerManualExit()
            })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
    //endregion

    //region ViewModel
    private fun getExitViewModel(): ExitViewModel = exitViewModelLazy.value

    private fun getMainViewModel(): MainViewModel = mainViewModelLazy.value
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
