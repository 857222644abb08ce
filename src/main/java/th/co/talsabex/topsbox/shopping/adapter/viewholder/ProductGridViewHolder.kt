/*
 * Fills one cart row from a cart item and reports remove taps through a relay passed in by the
 * adapter. For a removing item it shows the mask and turns off clicks on the row and its remove
 * button. Otherwise clicks are turned on, and each remove tap emits a CartItemRelay wrapping the
 * bound item. Each bind also stores the item as the view's tag and registers the row with
 * PeekAndPop for long presses.
 */
package th.co.talsabex.topsbox.shopping.adapter.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.Relay
import com.peekandpop.shalskar.peekandpop.PeekAndPop
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.list_item_product_grid.view.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem
import th.co.talsabex.topsbox.shopping.relay.CartItemRelay

class ProductGridViewHolder(
        itemView: View,
        private val peekAndPop: PeekAndPop,
        private val removeFromCartRelay: Relay<CartItemRelay>
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        private val TAG = ProductGridViewHolder::class.java.simpleName
    }

    fun bindViewHolder(context: Context, topsBoxCartTotalItem: TopsBoxCartTotalItem) {
        with(itemView) {
            textViewName.text = topsBoxCartTotalItem.name
            // The quantity string is formatted with the unit label, the display quantity and the
            // display price, in that order.
            textViewQuantity.text = context.getString(R.string.quantity,context.getString(R.string.quantity_unit), topsBoxCartTotalItem.displayQty, topsBoxCartTotalItem.displayPrice)
            textViewPrice.text = topsBoxCartTotalItem.displayTotalPrice

            layoutMask.visibility = if (topsBoxCartTotalItem.isRemoving) View.VISIBLE else View.GONE

            if (topsBoxCartTotalItem.isRemoving) {
                layoutCartItem.isClickable = false
                imageButtonRemove.isClickable = false
            } else {
                layoutCartItem.isClickable = true
                imageButtonRemove.isClickable = true
                // The mapped event captures this bind's item, so it carries the item that was
                // shown when the subscription was made.
                imageButtonRemove
                        .clicks()
                        .map { CartItemRelay(topsBoxCartTotalItem) }
                        .subscribeBy(onNext = removeFromCartRelay::accept)
            }

            tag = topsBoxCartTotalItem
            // adapterPosition is read at bind time and passed along with the row view.
            peekAndPop.addLongClickView(itemView, adapterPosition)
        }
    }

}
