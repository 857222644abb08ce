/*
 * Renders one cart item as an Epoxy grid cell, filling in its name, quantity line and row total
 * from cartTotalBundle. While the item is being removed, the cell shows a mask and makes the row
 * and remove button unclickable. Otherwise, taps on the remove button are sent to
 * removeFromCartRelay, each wrapped in a CartTotalBundleRelay. The click subscription is held in
 * removeClickDisposable, so a rebind disposes the old one and unbind releases it. Both lateinit
 * attributes must be set before bind runs.
 */
package th.co.talsabex.topsbox.shopping.controller.model

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.Relay

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder
import th.co.talsabex.topsbox.base.extension.toDisplayAmount
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle
import th.co.talsabex.topsbox.shopping.relay.CartTotalBundleRelay

@EpoxyModelClass(layout = R.layout.list_item_product_grid)
abstract class ProductGridModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {

    // attribute : start
    @EpoxyAttribute
    lateinit var cartTotalBundle: TopsBoxCartTotalBundle

    @EpoxyAttribute
    lateinit var removeFromCartRelay: Relay<CartTotalBundleRelay>

    // attribute : end

    private var removeClickDisposable: Disposable? = null

    override fun bind(holder: EpoxyBaseViewHolder) {

        holder.apply {

            // The bundle is captured once, so every view below reads the same snapshot of the
            // item.
            val bundle = cartTotalBundle

            itemView.apply {

                // textViewName
                findViewById<TextView>(R.id.textViewName).apply {

                    // Only the first element of name is shown.
                    text = bundle.name[0]
                }

                // textViewQuantity
                findViewById<TextView>(R.id.textViewQuantity).apply {

                    // PLU items take their unit from the cart item's extension attributes, and
                    // other items use the generic quantity_unit string. Both cases share the same
                    // quantity format with quantity and price.
                    text = if (bundle.isPLU()) {

                        context.getString(
                                R.string.quantity, bundle.cartItemExtensionAttributes.pluUnit,
                                bundle.getDisplayQty(), bundle.getDisplayPrice()
                        )
                    } else {

                        context.getString(
                                R.string.quantity,
                                context.getString(R.string.quantity_unit),
                                bundle.getDisplayQty(),
                                bundle.getDisplayPrice()
                        )
                    }
                }

                // textViewPrice
                findViewById<TextView>(R.id.textViewPrice).apply {

                    text = bundle.baseRowTotalInclTax.toDisplayAmount()
                }

                // layoutMask
                findViewById<FrameLayout>(R.id.layoutMask).apply {

                    // The mask is visible only while isRemoving is true and is fully gone (not
                    // just hidden) otherwise.
                    visibility = if (bundle.isRemoving) View.VISIBLE else View.GONE
                }

                // While a removal is in progress, the row and the remove button are made
                // unclickable, and no new click subscription is set up.
                if (bundle.isRemoving) {

                    findViewById<ConstraintLayout>(R.id.layoutCartItem).apply {

                        isClickable = false
                    }

                    findViewById<ImageButton>(R.id.imageButtonRemove).apply {

                        isClickable = false
                    }
                } else {

                    findViewById<ConstraintLayout>(R.id.layoutCartItem).apply {

                        isClickable = true
                    }

                    findViewById<ImageButton>(R.id.imageButtonRemove).apply {

                        isClickable = true

                        // Disposing the previous subscription before making a new one keeps at
                        // most one live click stream per model across rebinds.
                        removeClickDisposable?.dispose()
                        // The map reads cartTotalBundle when the click happens, so the emitted
                        // value is whatever bundle the model holds at that moment.
                        removeClickDisposable = clicks()
                            .map { CartTotalBundleRelay(cartTotalBundle) }
                            .subscribeBy(onNext = removeFromCartRelay::accept)
                    }
                }
            }
        }
    }

    /**
     * Releasing the click subscription here stops a recycled view from sending removals for an
     * item it no longer shows.
     */
    override fun unbind(holder: EpoxyBaseViewHolder) {
        removeClickDisposable?.dispose()
        removeClickDisposable = null
        super.unbind(holder)
    }
}
