/*
 * Fills one order-history item row from a TopsBoxOrderItem. It loads the item's image URL into the
 * ImageView through the loadUrl extension, then sets the quantity text and the name text.
 */
package th.co.talsabex.topsbox.order.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.loadUrl
import th.co.talsabex.topsbox.base.model.TopsBoxOrderItem

class OrderHistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looks up each child view by id on every bind, so the inflated row must contain imageView,
     * textViewQuantity and textViewName.
     */
    fun bindViewHolder(context: Context, topsBoxOrderItem: TopsBoxOrderItem) {
        itemView.findViewById<ImageView>(R.id.imageView).loadUrl(context, topsBoxOrderItem.imageUrl)
        itemView.findViewById<TextView>(R.id.textViewQuantity).text = topsBoxOrderItem.displayQuantity
        itemView.findViewById<TextView>(R.id.textViewName).text = topsBoxOrderItem.name
    }

    companion object {
        private val TAG: String = OrderHistoryItemViewHolder::class.java.simpleName
    }
}
