/*
 * Fills one order row with a circle-cropped image, the item name, a quantity line and the total
 * price.
 */
package th.co.talsabex.topsbox.dashboard.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.loadUrlCircleCrop
import th.co.talsabex.topsbox.base.model.TopsBoxOrderItem

class OrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up by id on every call, so the layout must contain imageView,
     * textViewName, textViewQuantity and textViewPrice.
     */
    fun bindViewHolder(context: Context, topsBoxOrderItem: TopsBoxOrderItem) {
        itemView.findViewById<ImageView>(R.id.imageView)
                .loadUrlCircleCrop(context, topsBoxOrderItem.imageUrl)

        itemView.findViewById<TextView>(R.id.textViewName)
                .text = topsBoxOrderItem.name

        itemView.findViewById<TextView>(R.id.textViewQuantity)
                .text = if (topsBoxOrderItem.isPLU) {
                    context.getString(
                            R.string.order_quantity,
                            topsBoxOrderItem.displayQty,
                            topsBoxOrderItem.extensionAttributes.pluUnit
                    )
                } else {
                    context.getString(
                            R.string.order_quantity,
                            topsBoxOrderItem.displayQty,
                            context.getString(R.string.quantity_unit)
                    )
                }

        // displayTotalPrice is shown exactly as the model provides it, with no formatting here.
        itemView.findViewById<TextView>(R.id.textViewPrice)
                .text = topsBoxOrderItem.displayTotalPrice
    }

    companion object
}
