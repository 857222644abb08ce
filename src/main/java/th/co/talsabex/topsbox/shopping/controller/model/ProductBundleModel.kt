/*
 * Renders one cart bundle row in an Epoxy list and turns taps on its clear button into removal
 * events. bind reads both attributes, so they must be set before binding. It shows slot groups and
 * fills titles according to the bundle's slot count, writes the promotion header and total price,
 * and shows a mask while the bundle is being removed. The click subscription made in bind is kept
 * in clearClickDisposable and released on the next bind or in unbind.
 */
package th.co.talsabex.topsbox.shopping.controller.model

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.Relay

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle
import th.co.talsabex.topsbox.shopping.relay.CartTotalBundleRelay

/**
 * Epoxy generates the concrete subclass and inflates list_item_product_bundle for it; the view
 * lookups in bind depend on the ids in that layout.
 */
@EpoxyModelClass(layout = R.layout.list_item_product_bundle)
abstract class ProductBundleModel : EpoxyModelWithHolder<EpoxyBaseViewHolder>() {

    /**
     * Every value shown in the row comes from this bundle, and it is the payload sent when the
     * clear button is tapped.
     */
    @EpoxyAttribute
    lateinit var cartTotalBundle: TopsBoxCartTotalBundle

    /**
     * Receives one CartTotalBundleRelay per tap on the clear button; whoever subscribes to it
     * decides what removal means.
     */
    @EpoxyAttribute
    lateinit var removeFromCartRelay: Relay<CartTotalBundleRelay>

    /**
     * Non-null only between a bind and the matching unbind, so at most one click subscription is
     * live for this model.
     */
    private var clearClickDisposable: Disposable? = null

    private fun setTitleText(view: TextView, text: String) {
        view.text = text
    }

    /**
     * getTotalSlot is called again for each group check and for the title switch, so the bundle
     * should not change during a bind.
     */
    override fun bind(holder: EpoxyBaseViewHolder) {

        holder.itemView.apply {

            // Group n is visible only when the slot count is at least n. For example, a count of 4
            // shows group3 and group4 and hides group5 through group7. No group is hidden for
            // slots 1 and 2.
            findViewById<Group>(R.id.group3).visibility = when {
                cartTotalBundle.topsBoxPromotionType.getTotalSlot() < 3 -> View.GONE
                else -> View.VISIBLE
            }

            findViewById<Group>(R.id.group4).visibility = when {
                cartTotalBundle.topsBoxPromotionType.getTotalSlot() < 4 -> View.GONE
                else -> View.VISIBLE
            }

            findViewById<Group>(R.id.group5).visibility = when {
                cartTotalBundle.topsBoxPromotionType.getTotalSlot() < 5 -> View.GONE
                else -> View.VISIBLE
            }

            findViewById<Group>(R.id.group6).visibility = when {
                cartTotalBundle.topsBoxPromotionType.getTotalSlot() < 6 -> View.GONE
                else -> View.VISIBLE
            }

            findViewById<Group>(R.id.group7).visibility = when {
                cartTotalBundle.topsBoxPromotionType.getTotalSlot() < 7 -> View.GONE
                else -> View.VISIBLE
            }

            // Title n is filled from name[n - 1], so name must have at least as many entries as
            // the slot count, or indexing throws. A count outside 2 to 7 matches no branch, and
            // the titles keep whatever text they already had.
            when (cartTotalBundle.topsBoxPromotionType.getTotalSlot()) {

                2 -> {
                    setTitleText(findViewById<TextView>(R.id.textViewTitle1), cartTotalBundle.name[0])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle2), cartTotalBundle.name[1])
                }

                3 -> {
                    setTitleText(findViewById<TextView>(R.id.textViewTitle1), cartTotalBundle.name[0])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle2), cartTotalBundle.name[1])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle3), cartTotalBundle.name[2])
                }

                4 -> {
                    setTitleText(findViewById<TextView>(R.id.textViewTitle1), cartTotalBundle.name[0])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle2), cartTotalBundle.name[1])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle3), cartTotalBundle.name[2])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle4), cartTotalBundle.name[3])
                }

                5 -> {
                    setTitleText(findViewById<TextView>(R.id.textViewTitle1), cartTotalBundle.name[0])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle2), cartTotalBundle.name[1])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle3), cartTotalBundle.name[2])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle4), cartTotalBundle.name[3])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle5), cartTotalBundle.name[4])
                }

                6 -> {
                    setTitleText(findViewById<TextView>(R.id.textViewTitle1), cartTotalBundle.name[0])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle2), cartTotalBundle.name[1])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle3), cartTotalBundle.name[2])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle4), cartTotalBundle.name[3])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle5), cartTotalBundle.name[4])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle6), cartTotalBundle.name[5])
                }

                7 -> {
                    setTitleText(findViewById<TextView>(R.id.textViewTitle1), cartTotalBundle.name[0])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle2), cartTotalBundle.name[1])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle3), cartTotalBundle.name[2])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle4), cartTotalBundle.name[3])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle5), cartTotalBundle.name[4])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle6), cartTotalBundle.name[5])
                    setTitleText(findViewById<TextView>(R.id.textViewTitle7), cartTotalBundle.name[6])
                }
            }

            // Both texts are rewritten on every bind, so a recycled view does not keep the
            // previous bundle's header or price.
            findViewById<TextView>(R.id.textViewPromotion).text = cartTotalBundle.displayPromotionHeader

            findViewById<TextView>(R.id.textViewTotalPrice).text = cartTotalBundle.getDisplayTotalPrice()

            // While a removal is in progress, the mask covers the row and the row container stops
            // taking clicks; both are restored once isRemoving is false.
            when (cartTotalBundle.isRemoving) {

                true -> {
                    findViewById<FrameLayout>(R.id.layoutMask).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.layoutCartItem).isClickable = false
                    findViewById<ImageButton>(R.id.imageButtonClear).isClickable = false
                }

                false -> {
                    findViewById<FrameLayout>(R.id.layoutMask).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.layoutCartItem).isClickable = true
                    findViewById<ImageButton>(R.id.imageButtonClear).isClickable = true
                }
            }

            // Disposing first matters when Epoxy binds the model again without calling unbind;
            // without it, the earlier subscription would stay alive and one tap could emit twice.
            clearClickDisposable?.dispose()
            // Each tap is mapped to a new CartTotalBundleRelay wrapping the bundle as it is at the
            // time of the tap.
            clearClickDisposable = findViewById<ImageButton>(R.id.imageButtonClear)
                .clicks()
                .map { CartTotalBundleRelay(cartTotalBundle) }
                .subscribeBy(
                    onNext = removeFromCartRelay::accept
                )
        }
    }

    /**
     * Releases the click subscription before the holder is recycled, so a reused view cannot send
     * removal events for this bundle.
     */
    override fun unbind(holder: EpoxyBaseViewHolder) {
        clearClickDisposable?.dispose()
        clearClickDisposable = null
        super.unbind(holder)
    }
}
