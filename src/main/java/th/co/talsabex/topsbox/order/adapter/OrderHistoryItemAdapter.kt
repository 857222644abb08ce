/*
 * Shows a list of TopsBoxOrderItem rows through FlexibleAdapter. bindOrderHistoryItem sets each
 * item's viewTypeId to 0 before binding. That type maps to OrderHistoryItemViewHolder when views
 * are created and bound, and every other type goes to the base adapter.
 */
package th.co.talsabex.topsbox.order.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.cthawanapong.flexibleadapterx.adapter.FlexibleAdapter
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.inflate
import th.co.talsabex.topsbox.base.model.TopsBoxOrderItem
import th.co.talsabex.topsbox.order.adapter.viewholder.OrderHistoryItemViewHolder

class OrderHistoryItemAdapter @Inject constructor(
    context: Context
) : FlexibleAdapter(context) {

    companion object {
        private val TAG: String = OrderHistoryItemAdapter::class.java.simpleName
    }

    fun bindOrderHistoryItem(topsBoxOrderItemList: List<TopsBoxOrderItem>) {
        bind(topsBoxOrderItemList.map {
            // apply changes the caller's items in place and does not copy them.
            it.apply {
                viewTypeId = 0
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 0 is the viewTypeId that bindOrderHistoryItem gives every item.
            0 -> OrderHistoryItemViewHolder(
                parent.inflate(R.layout.list_item_order_history_item)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (getItemViewType(position)) {
            0 -> {
                // If the item or holder is not the expected type, the row is left unbound and no
                // error is raised.
                if (item is TopsBoxOrderItem && holder is OrderHistoryItemViewHolder) {
                    holder.bindViewHolder(context, item)
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

}
