/*
 * Shows the order list in a RecyclerView and adds a loading row at the end while more pages exist.
 * Each order row gets an OrderViewHolder that shares this adapter's PublishRelay, so events pushed
 * by any row reach whoever subscribes through bindABBRelay. Order rows slide in from the bottom
 * only the first time a position past every earlier one is bound. lastPosition holds that mark
 * between bind calls.
 */
package th.co.talsabex.topsbox.order.adapter

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.github.cthawanapong.flexibleadapterx.adapter.FlexibleAdapter
import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.inflate
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.order.adapter.viewholder.OrderViewHolder
import th.co.talsabex.topsbox.order.relay.ABBRelay

class OrderListAdapter @Inject constructor(
    @ActivityContext context: Context
) : FlexibleAdapter(context) {

    companion object {
        private val TAG: String = OrderListAdapter::class.java.simpleName
    }

    /**
     * A PublishRelay passes events only to current subscribers, so events sent before bindABBRelay
     * is subscribed to are lost.
     */
    private val abbRelay: PublishRelay<ABBRelay> by lazy {
        PublishRelay.create<ABBRelay>()
    }

    fun bindABBRelay(): Observable<ABBRelay> {
        return abbRelay
    }

    fun bindOrderList(topsBoxOrderList: List<TopsBoxOrder>, hasMorePage: Boolean) {
        val orderList: MutableList<IFlexibleViewType> = topsBoxOrderList.map {
            return@map it.apply {
                viewTypeId = 0
            }
        }.toMutableList()
        // The loading row goes after the last order, so it appears only when the list is scrolled
        // to the end.
        if (hasMorePage) {
            orderList.add(VIEW_TYPE_LOADING_ITEM)
        }
        bind(orderList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = parent.inflate(R.layout.list_item_order)
                // This return leaves the method directly, skipping the when expression's value.
                return OrderViewHolder(view, abbRelay)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    private var lastPosition: Int = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (getItemViewType(position)) {
            0 -> {
                if (item is TopsBoxOrder && holder is OrderViewHolder) {
                    holder.bindViewHolder(context, item)
                    // For example, after positions 0 to 5 are bound, lastPosition is 5; scrolling
                    // back to 3 shows no animation, while binding 6 does.
                    if (position > lastPosition) {
                        val animation = AnimationUtils.loadAnimation(
                            context,
                            R.anim.slide_in_bottom
                        )
                        holder.itemView.startAnimation(animation)
                    }
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
        // Raised to the furthest position bound so far, for every view type including the loading
        // row.
        lastPosition = maxOf(lastPosition, holder.adapterPosition)
    }

}
