/*
 * Shows the store cards in a vertical list, lets the user pick one as the default, and then moves
 * on to the enter screen. The view model supplies the card list, and the adapter renders it. Picks
 * from the adapter's relay go to the view model's update call. When the update completes,
 * EnterActivity is launched and this screen finishes. The injected fields must be set before the
 * lazy view model is first used, because it is built from the injected factory.
 */
package th.co.talsabex.topsbox.defaultstorecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.base.extension.launchWithBasic
import th.co.talsabex.topsbox.defaultstorecard.adapter.DefaultStoreCardAdapter
import th.co.talsabex.topsbox.enter.EnterActivity
import timber.log.Timber

class DefaultStoreCardActivity : BaseActivity() {
    @Inject lateinit var mAdapter: DefaultStoreCardAdapter
    @Inject @field:Named("DEFAULT_STORE_CARD_LAYOUT_MANAGER") lateinit var mLayoutManager: GridLayoutManager
    @Inject @field:Named("DEFAULT_STORE_CARD_SPACES_ITEM_DECORATION") lateinit var mDecoration: SpacesItemDecoration
    @Inject lateinit var mDefaultStoreCardViewModelFactory: DefaultStoreCardViewModelFactory

    companion object {
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, DefaultStoreCardActivity::class.java)
    }

    /**
     * Built on first access, which happens in initView during onCreate, so the factory must
     * already be injected; the provider keeps one instance per activity.
     */
    private val mDefaultStoreCardViewModel by lazy {
        ViewModelProviders
            .of(this, mDefaultStoreCardViewModelFactory)
            .get(DefaultStoreCardViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_store_card)

        initView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Observers are attached in onPostCreate, after initView has set up the RecyclerView; a
        // null card list is skipped and leaves the adapter unchanged.
        mDefaultStoreCardViewModel
            .bindStoreCardLiveData()
            .observe(this, Observer { mAdapter.bindStoreCardList(it ?: return@Observer) })

        mDefaultStoreCardViewModel
            .bindUpdateDefaultStoreCardCompleteConsumableLiveData()
            .observeAndConsume(this, Observer {
                // A null completion value is ignored, so navigation happens only for a real
                // completion.
                it ?: return@Observer

                EnterActivity.newIntent(this).launchWithBasic(this)
                // Finishing after the launch removes this screen, so back from EnterActivity does
                // not return here.
                supportFinishAfterTransition()
            })
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = mAdapter
            layoutManager = mLayoutManager
            addItemDecoration(mDecoration)
        }

        // Each picked item is mapped to its store card and passed to updateDefaultStoreCard on the
        // UI scheduler; errors are logged, and the empty onError stops them from crashing, but the
        // stream then ends and later picks are not forwarded.
        subscriptions += mAdapter.bindDefaultCardRelay()
            .map { it.topsBoxStoreCard }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = {}, onNext = mDefaultStoreCardViewModel::updateDefaultStoreCard)
    }

    /**
     * Copies the base list and appends this view model, so the base class handles it along with
     * the others.
     */
    override fun getViewModelList(): List<ViewModel> = ArrayList(super.getViewModelList()).apply {
        add(mDefaultStoreCardViewModel)
    }
}
