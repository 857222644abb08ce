/*
 * Shows cart items in a RecyclerView, giving each one a single item view type and a
 * ProductGridViewHolder row. All rows share one PeekAndPop and one remove relay. Remove taps from
 * every row go into that relay, and callers subscribe to them through bindRemoveFromCartRelay.
 * triggerRemovingItem swaps the matching item for a copy flagged as removing and rebinds, so its
 * row shows the removing state.
 */
package th.co.talsabex.topsbox.shopping.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.cthawanapong.flexibleadapterx.adapter.FlexibleAdapter
import com.jakewharton.rxrelay2.PublishRelay
import com.peekandpop.shalskar.peekandpop.PeekAndPop
import io.reactivex.Observable
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.inflate
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.shopping.adapter.viewholder.ProductGridViewHolder
import th.co.talsabex.topsbox.shopping.relay.CartItemRelay

class CartProductAdapter @Inject constructor(
        @ActivityContext context: Context,
        private val peekAndPop: PeekAndPop
) : FlexibleAdapter(context) {

    companion object {
        const val VIEW_TYPE_ITEM = 0
        private val TAG = CartProductAdapter::class.java.simpleName
    }

    /**
     * Every holder created here gets this same relay, so one subscription sees remove taps from
     * all rows.
     */
    private val removeFromCartRelay by lazy { PublishRelay.create<CartItemRelay>() }

    fun bindCartItem(cartItemList: List<TopsBoxCartTotalItem>) {
        // apply sets the view type on the passed items themselves, so the caller's objects are
        // changed as well as bound.
        bind(cartItemList.map { it.apply { viewTypeId = VIEW_TYPE_ITEM } })
    }

    fun bindRemoveFromCartRelay(): Observable<CartItemRelay> {
        return removeFromCartRelay
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val itemData = listViewType[position]

        when (viewType) {
            VIEW_TYPE_ITEM -> {
                // A row of this view type whose data is not a cart item is left unbound.
                if (itemData is TopsBoxCartTotalItem) {
                    (holder as? ProductGridViewHolder)?.bindViewHolder(context, itemData)
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                ProductGridViewHolder(parent.inflate(R.layout.list_item_product_grid), peekAndPop, removeFromCartRelay)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    fun triggerRemovingItem(cartItem: TopsBoxCartTotalItem) {
        // null when the item is not in the list
        val itemIndex = listViewType.indexOfFirst {
            when (it) {
                is TopsBoxCartTotalItem -> it.itemId == cartItem.itemId
                else -> false
            }
        }.takeIf { it >= 0 }

        // The copied list lets one entry be replaced without editing listViewType before bind is
        // called.
        val newList = listViewType.map { it }.toMutableList()
        if (itemIndex != null) {
            // Items are matched by itemId. If the entry with the same itemId sits at index 2, only
            // entry 2 is replaced, and it becomes the caller's item with isRemoving set. Other
            // rows keep their data.
            newList[itemIndex] = cartItem.copy(isRemoving = true)
            bind(newList)
        }
    }

}
