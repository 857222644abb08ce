/*
 * Shows the user's store cards in a grid and passes the list's per-card actions to a view model
 * scoped to the host activity. The injected layout manager, adapter and decoration are attached to
 * the RecyclerView in onViewCreated. After that, LiveData from the view model either fills the
 * adapter or switches it to its empty state. Default and remove events from the adapter travel as
 * Rx streams kept in subscriptions: a default choice goes straight to the view model, while a
 * removal first asks for confirmation in a dialog.
 */
package th.co.talsabex.topsbox.storecard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.android.synthetic.main.fragment_store_card.*

import timber.log.Timber

import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.storecard.StoreCardViewModel
import th.co.talsabex.topsbox.storecard.adapter.StoreCardAdapter

class StoreCardFragment : BaseFragment() {

    companion object {

        private val TAG: String = StoreCardFragment::class.java.simpleName

        /**
         * The arguments Bundle is empty, so readArguments finds non-null arguments with nothing in
         * them.
         */
        @JvmStatic
        fun newInstance(): StoreCardFragment {
            val args = Bundle()
            return StoreCardFragment().apply { arguments = args }
        }
    }

    /**
     * Injected as a Provider so that initInstance asks for a manager each time a view is created,
     * instead of one instance being held across view recreations; whether get returns a fresh one
     * depends on the binding.
     */
    @Inject
    @field:Named("STORE_CARD_LAYOUT_MANAGER")
    lateinit var mLayoutManagerProvider: Provider<GridLayoutManager>

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var mAdapter: StoreCardAdapter

    @Inject
    @field:Named("STORE_CARD_SPACES_ITEM_DECORATION")
    lateinit var mDecoration: SpacesItemDecoration

    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Lazy, so the view model is created on first use from getViewModelList or onViewCreated;
     * injection must be done and the activity attached by then.
     */
    private val mStoreCardViewModel: StoreCardViewModel by lazy {
        ViewModelProviders.of(nonNullActivity, mMainViewModelFactory)
            .get(StoreCardViewModel::class.java)
    }

    override fun getScreenName() = TAG

    /**
     * Copies the base list before adding, so the base class's own list is left unchanged.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(mStoreCardViewModel)
        }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_store_card, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view does not add a second one. A null value is ignored and leaves the
        // adapter's current content in place.
        mStoreCardViewModel
            .bindStoreCardLiveData()
            .observe(viewLifecycleOwner, Observer { list ->
                if (list != null) {
                    if (!list.isEmpty()) {
                        mAdapter.bindStoreCardList(list)
                    } else {
                        mAdapter.showEmpty()
                    }
                }
            })
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let { }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
    }

    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        mLayoutManager = mLayoutManagerProvider.get()

        with(recyclerView) {
            adapter = mAdapter
            layoutManager = mLayoutManager
            addItemDecoration(mDecoration)
        }

        // The default-card stream maps each event to its card and switches to the UI scheduler. An
        // error is logged, then swallowed by the empty onError, which ends this stream for the
        // rest of the view's life.
        subscriptions += mAdapter
            .bindDefaultCardRelay()
            .map { it.topsBoxStoreCard }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onNext = mStoreCardViewModel::updateDefaultStoreCard
            )

        // The card is removed only if the user confirms the dialog; the negative choice does
        // nothing.
        subscriptions += mAdapter
            .bindRemoveCardRelay()
            .map { it.topsBoxStoreCard }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onNext = { card ->
                showMultipleOptionDialog(
                    R.string.store_card_remove,
                    R.string.store_card_remove_description,
                    { mStoreCardViewModel.removeStoreCardUseCase(card) },
                    {}
                )
            }
            )

        // Looked up on each click on the add button: StoreCardActivity hosts this fragment without
        // a NavController.
        subscriptions += fabAdd
            .clicks()
            .map { StoreCardFragmentDirections.actionStoreCardFragmentToStoreCardAddFragment() }
            .subscribeBy(onNext = {
                try {
                    // If no NavController can be found, the IllegalStateException is logged and
                    // the click has no other effect.
                    findNavController().navigate(it)
                } catch (e: IllegalStateException) {
                    Timber.e(e)
                }
            })
    }

}
