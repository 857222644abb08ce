/*
 * Fills one store-card row. It shows the masked card number on a card graphic and colours and
 * labels the button by whether the card is the default. Taps and long presses become events on
 * relays the adapter supplies. A button tap emits a set-as-default event and a long press on the
 * card graphic emits a remove event, but only for cards that are not already the default.
 */
package th.co.talsabex.topsbox.storecard.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.creditcarddesign.CreditCardView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxrelay2.Relay
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.storecard.relay.StoreCardDefaultRelay
import th.co.talsabex.topsbox.storecard.relay.StoreCardRemoveRelay

class StoreCardViewHolder(itemView: View,
                          private val defaultCardRelay: Relay<StoreCardDefaultRelay>,
                          private val removeCardRelay: Relay<StoreCardRemoveRelay>) : RecyclerView.ViewHolder(itemView) {

    fun bindViewHolder(context: Context, topsBoxStoreCard: TopsBoxStoreCard) {

        itemView.run {

            findViewById<CreditCardView>(R.id.storeCardView).apply {

                setCardNumber(topsBoxStoreCard.maskedPan)
                // Expiry, CVV and holder name each get a single space, so they show as blank. The
                // chip area uses INVISIBLE, which still keeps its space in the layout.
                setCVV(" ")
                setCardExpiry(" ")
                setCardHolderName(" ")
                findViewById<ViewGroup>(R.id.chip_container).visibility = View.INVISIBLE
            }

            findViewById<FrameLayout>(R.id.layoutButton).apply {

                // The default card gets a green strip and the default label. Any other card gets
                // the secondary colour and the set-as-default prompt.
                setBackgroundColor(ContextCompat.getColor(context, if (topsBoxStoreCard.isDefaultCard) R.color.green else R.color.colorSecondary))
            }

            findViewById<MaterialButton>(R.id.buttonDefault).apply {

                text = context.getString(if (topsBoxStoreCard.isDefaultCard) R.string.default_card else R.string.set_as_default)
                // The filter reads isDefaultCard from the card captured at bind time, so taps on
                // the default card send nothing.
                RxView
                    .clicks(this)
                    .map(AnyToUnit)
                    .filter { !topsBoxStoreCard.isDefaultCard }
                    .map { StoreCardDefaultRelay(topsBoxStoreCard) }
                    .subscribeBy(onNext = { relay -> defaultCardRelay.accept(relay) })
            }

            findViewById<CreditCardView>(R.id.storeCardView).apply {

                // A long press on a non-default card becomes a removal event. The default card
                // cannot be removed this way.
                RxView
                    .longClicks(this)
                    .map(AnyToUnit)
                    .filter { !topsBoxStoreCard.isDefaultCard }
                    .map { StoreCardRemoveRelay(topsBoxStoreCard) }
                    .subscribeBy(onNext = { relay -> removeCardRelay.accept(relay) })
            }
        }
    }

    companion object {

        private val TAG: String = StoreCardViewHolder::class.java.simpleName
    }
}
