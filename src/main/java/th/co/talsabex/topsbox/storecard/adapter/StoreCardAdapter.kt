/*
 * Shows store cards in a RecyclerView and exposes each row's card actions as observable streams.
 * bindStoreCardList tags every card with the store-card view type and passes the list to the base
 * adapter. onCreateViewHolder builds StoreCardViewHolder rows wired to the two relays, and
 * onBindViewHolder fills each row from its card. Subscribers of bindDefaultCardRelay and
 * bindRemoveCardRelay get the events those rows emit.
 */
package th.co.talsabex.topsbox.storecard.adapter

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
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.storecard.adapter.viewholder.StoreCardViewHolder
import th.co.talsabex.topsbox.storecard.relay.StoreCardDefaultRelay
import th.co.talsabex.topsbox.storecard.relay.StoreCardRemoveRelay

class StoreCardAdapter @Inject constructor(@ActivityContext context: Context) : FlexibleAdapter(context) {

    /**
     * One relay is shared by every row, so a single subscription sees set-as-default requests from
     * all cards. A PublishRelay only passes on events emitted after someone subscribes.
     */
    private val defaultCardRelay: PublishRelay<StoreCardDefaultRelay> by lazy { PublishRelay.create<StoreCardDefaultRelay>() }

    private val removeCardRelay: PublishRelay<StoreCardRemoveRelay> by lazy { PublishRelay.create<StoreCardRemoveRelay>() }

    fun bindDefaultCardRelay(): Observable<StoreCardDefaultRelay> = defaultCardRelay

    fun bindRemoveCardRelay(): Observable<StoreCardRemoveRelay> = removeCardRelay

    fun bindStoreCardList(storeCardList: List<TopsBoxStoreCard>) {
        val itemFlexibles = storeCardList.map {
            // apply changes and returns the same card objects, so the cards in the caller's list
            // are tagged as well. An empty list binds an empty list.
            it.apply { viewTypeId = VIEW_TYPE_STORE_CARD }
        }
        this.bind(itemFlexibles)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        val flexible = getItem(position)
        when (itemViewType) {
            VIEW_TYPE_STORE_CARD -> {
                // If the item or holder has another type, the row is left unbound and does not
                // fall back to the base adapter.
                if (flexible is TopsBoxStoreCard && holder is StoreCardViewHolder) holder.bindViewHolder(context, flexible)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_STORE_CARD -> {
                val view = parent.inflate(R.layout.list_item_store_card)
                StoreCardViewHolder(view, defaultCardRelay, removeCardRelay)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {

        private val TAG: String = StoreCardAdapter::class.java.simpleName

        private const val VIEW_TYPE_STORE_CARD = 0
    }
}
