/*
 * Epoxy model for a placeholder cell inflated from list_item_product_placeholder; bind only defers
 * to the base class, so nothing in the layout is changed.
 */
package th.co.talsabex.topsbox.shopping.controller.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder

@EpoxyModelClass(layout = R.layout.list_item_product_placeholder)
abstract class ProductPlaceholderModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {

    override fun bind(holder: EpoxyBaseViewHolder) {
        super.bind(holder)
    }
}
