/*
 * Draws one store card and turns taps on its button into StoreCardDefaultRelay events.
 * bindViewHolder fills the card view with the masked number only, puts a space in the CVV, expiry
 * and holder fields, and hides the chip. It then colours and labels the button from isDefaultCard:
 * green with "default card", or the secondary colour with "set as default". Last, it subscribes to
 * button clicks and emits an event carrying this card into the relay passed in by the adapter.
 */
package th.co.talsabex.topsbox.defaultstorecard.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.creditcarddesign.CreditCardView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.Relay
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.storecard.relay.StoreCardDefaultRelay

class DefaultStoreCardViewHolder(
    itemView: View,
    private val relay: Relay<StoreCardDefaultRelay>
) : RecyclerView.ViewHolder(itemView) {

    fun bindViewHolder(
        context: Context,
        topsBoxStoreCard: TopsBoxStoreCard
    ): Unit = with(itemView) {
        findViewById<CreditCardView>(R.id.storeCardView).apply {
            setCardNumber(topsBoxStoreCard.maskedPan)
            setCVV(" ")
            setCardExpiry(" ")
            setCardHolderName(" ")
            // The chip container sits inside the card view; INVISIBLE hides it but keeps its space
            // in the layout, unlike GONE.
            findViewById<ViewGroup>(R.id.chip_container).visibility = View.INVISIBLE
        }
        findViewById<FrameLayout>(R.id.layoutButton).setBackgroundColor(
            ContextCompat
                .getColor(
                    context, if (topsBoxStoreCard.isDefaultCard) {
                        R.color.green
                    } else {
                        R.color.colorSecondary
                    }
                )
        )
        findViewById<MaterialButton>(R.id.buttonDefault).apply {
            text = context.getString(
                if (topsBoxStoreCard.isDefaultCard) {
                    R.string.default_card
                } else {
                    R.string.set_as_default
                }
            )
        }

        // The filter reads isDefaultCard on the bound card at each click, so taps on the default
        // card's button emit nothing and only non-default cards reach the relay.
        findViewById<MaterialButton>(R.id.buttonDefault)
            .clicks()
            .filter { topsBoxStoreCard.isDefaultCard.not() }
            .map {
                StoreCardDefaultRelay(
                    topsBoxStoreCard = topsBoxStoreCard
                )
            }
            .subscribeBy(
                onNext = relay::accept
            )
    }
}
