/*
 * Shows a list of order items in a RecyclerView on top of FlexibleAdapter. bindOrderItem tags each
 * item with one view type before passing the list to bind. The create and bind overrides send that
 * type to OrderItemViewHolder and hand any other type back to the base adapter.
 */
package th.co.talsabex.topsbox.dashboard.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.cthawanapong.flexibleadapterx.adapter.FlexibleAdapter
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.inflate
import th.co.talsabex.topsbox.base.model.TopsBoxOrderItem
import th.co.talsabex.topsbox.dashboard.adapter.viewholder.OrderItemViewHolder
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import javax.inject.Inject

class OrderAdapter @Inject constructor(
        @ActivityContext context: Context
) : FlexibleAdapter(context) {

    /**
     * This sets viewTypeId on the given objects themselves, because also returns the same
     * instance, so the caller's items are changed too.
     */
    fun bindOrderItem(orderItemList: List<TopsBoxOrderItem>) =
            bind(orderItemList.map { it.also { it.viewTypeId = ORDER_ITEM_ITEM } })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                ORDER_ITEM_ITEM -> OrderItemViewHolder(
                        parent.inflate(R.layout.list_item_order_item)
                )
                else -> super.onCreateViewHolder(parent, viewType)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = listViewType[position]
        when (viewType) {
            ORDER_ITEM_ITEM -> {
                // Both type checks must pass. If either one fails, the row is left as it was and
                // there is no fallback bind.
                if (item is TopsBoxOrderItem && holder is OrderItemViewHolder)
                    holder.bindViewHolder(context, item)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    companion object {

        private const val ORDER_ITEM_ITEM = 0
    }
}
