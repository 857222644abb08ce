/*
 * Shows a list of store cards in a RecyclerView and publishes "set as default" taps through one
 * shared relay. bindStoreCardList tags every card with view type 0 and hands the list to the
 * FlexibleAdapter base. onCreateViewHolder gives each store-card holder that same PublishRelay,
 * and bindDefaultCardRelay exposes it as an Observable for a subscriber. Any other view type is
 * created and bound by the base adapter.
 */
package th.co.talsabex.topsbox.defaultstorecard.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.cthawanapong.flexibleadapterx.adapter.FlexibleAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.inflate
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.defaultstorecard.adapter.viewholder.DefaultStoreCardViewHolder
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.storecard.relay.StoreCardDefaultRelay

class DefaultStoreCardAdapter @Inject constructor(
    @ActivityContext context: Context
) : FlexibleAdapter(context) {

    /**
     * Lazy so the relay is created on first use, whether that is bindDefaultCardRelay or the first
     * onCreateViewHolder; both then share this one instance.
     */
    private val defaultCardRelayLazy = lazy { PublishRelay.create<StoreCardDefaultRelay>() }

    private val defaultCardRelay by defaultCardRelayLazy

    fun bindDefaultCardRelay(): Observable<StoreCardDefaultRelay> {
        return defaultCardRelay
    }

    fun bindStoreCardList(storeCardList: List<TopsBoxStoreCard>) {
        // apply changes viewTypeId on the caller's own card objects before they are bound, rather
        // than on copies.
        bind(storeCardList.map { it.apply { viewTypeId = LIST_ITEM_STORE_CARD_VIEW_TYPE_ID } })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        val item = getItem(position)
        when (itemViewType) {
            LIST_ITEM_STORE_CARD_VIEW_TYPE_ID -> {
                // Both casts are safe casts, so a holder or item of an unexpected class is skipped
                // without binding and without an exception.
                val viewHolder = holder as? DefaultStoreCardViewHolder
                (item as? TopsBoxStoreCard)?.let { topsBoxOrder ->
                    viewHolder?.bindViewHolder(context, topsBoxOrder)
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LIST_ITEM_STORE_CARD_VIEW_TYPE_ID -> DefaultStoreCardViewHolder(
                parent.inflate(R.layout.list_item_store_card),
                defaultCardRelay
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        /**
         * The only view type this adapter handles itself; every other id goes to the base class.
         */
        private const val LIST_ITEM_STORE_CARD_VIEW_TYPE_ID = 0
    }
}
