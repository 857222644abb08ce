/*
 * Binds one order card, showing the order id, grand total and creation date. It shows the ABB
 * button only when the order's abbUrl is non-empty, and fills a nested horizontal list with the
 * order's items. The nested adapter, layout manager and spacing decoration are created on the
 * first bind and kept in fields, so a recycled holder reuses them. Button clicks become ABBRelay
 * values that are pushed into the shared relay.
 */
package th.co.talsabex.topsbox.order.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.Relay
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.order.adapter.OrderHistoryItemAdapter
import th.co.talsabex.topsbox.order.relay.ABBRelay

/**
 * abbRelay is supplied by the owner of this holder and receives ABBRelay values built from button
 * clicks.
 */
class OrderViewHolder(itemView: View, private val abbRelay: Relay<ABBRelay>) : RecyclerView.ViewHolder(itemView) {

    private var historyAdapter: OrderHistoryItemAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var spacesDecoration: SpacesItemDecoration? = null

    fun bindViewHolder(context: Context, topsBoxOrder: TopsBoxOrder) {
        itemView.findViewById<TextView>(R.id.textViewOrderId).text =
            context.getString(R.string.order_id, topsBoxOrder.incrementId)
        itemView.findViewById<AppCompatTextView>(R.id.textViewTotal).text = topsBoxOrder.getDisplayGrandTotalAmount()
        itemView.findViewById<TextView>(R.id.textViewOrderDate).text = topsBoxOrder.getDisplayCreateAt()

        itemView.findViewById<MaterialButton>(R.id.buttonABB).visibility =
            if (topsBoxOrder.extensionAttributes.abbUrl.isNotEmpty()) View.VISIBLE else View.GONE

        // On the first bind the adapter is built, reset, filled and then attached to the nested
        // RecyclerView. Later binds only refill the adapter that is already attached. An empty
        // item list shows the adapter's empty state instead of items.
        if (historyAdapter == null) {
            historyAdapter = OrderHistoryItemAdapter(context)
            historyAdapter?.resetAdapter()
            if (topsBoxOrder.items.isNotEmpty()) {
                historyAdapter?.bindOrderHistoryItem(topsBoxOrder.items)
            } else {
                historyAdapter?.showEmpty()
            }
            itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = historyAdapter
        } else {
            if (topsBoxOrder.items.isNotEmpty()) {
                historyAdapter?.bindOrderHistoryItem(topsBoxOrder.items)
            } else {
                historyAdapter?.showEmpty()
            }
        }

        // A span count of 1 with horizontal orientation gives a single scrolling row, and
        // LinearSnapHelper settles it on the nearest item after a fling. Setup runs once because
        // attaching a second snap helper to a RecyclerView that already has a fling listener
        // throws IllegalStateException.
        if (gridLayoutManager == null) {
            gridLayoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
            LinearSnapHelper().attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.recyclerView))
        }

        // Added only once, because calling addItemDecoration on every rebind would stack another
        // copy of the spacing each time.
        if (spacesDecoration == null) {
            spacesDecoration = SpacesItemDecoration(context, R.dimen.spacing_order_history_item)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(spacesDecoration!!)
        }

        // Each click reads abbUrl, drops empty values and emits an ABBRelay that carries the URL.
        itemView.findViewById<MaterialButton>(R.id.buttonABB).clicks()
            .map {
                topsBoxOrder.extensionAttributes.abbUrl
            }
            .filter {
                it.isNotEmpty()
            }
            .map {
                ABBRelay(topsBoxOrder.extensionAttributes.abbUrl)
            }
            .subscribeBy(onNext = abbRelay::accept)
    }

    companion object {
        private val TAG: String = OrderViewHolder::class.java.simpleName
    }
}
