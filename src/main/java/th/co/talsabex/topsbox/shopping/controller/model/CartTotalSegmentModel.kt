/*
 * Epoxy model for one cart-total row that shows a segment's title and its amount formatted for
 * display.
 */
package th.co.talsabex.topsbox.shopping.controller.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.list_item_cart_total_segment.view.*
import tech.valteno.mmonetworking.model.CartTotalSegmentItem
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder
import th.co.talsabex.topsbox.base.extension.toDisplayAmount

@EpoxyModelClass(layout = R.layout.list_item_cart_total_segment)
abstract class CartTotalSegmentModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {

  /**
   * Set through the generated CartTotalSegmentModel_ builder; it must be set before bind runs, or
   * the lateinit access throws.
   */
  @EpoxyAttribute
  lateinit var cartTotalSegmentItem: CartTotalSegmentItem

  override fun bind(holder: EpoxyBaseViewHolder) {
    holder.itemView.run {
      textViewTitle.text = cartTotalSegmentItem.title
      // The value carries either an int or a double, selected by multiTypeValueType; an INT of 150
      // becomes 150.0, so both kinds reach toDisplayAmount as Double.
      textViewValue.text = cartTotalSegmentItem.value.run {
        if (multiTypeValueType == MultiTypeValueType.INT) intValue.toDouble() else doubleValue
      }.toDisplayAmount()
    }
  }
}
