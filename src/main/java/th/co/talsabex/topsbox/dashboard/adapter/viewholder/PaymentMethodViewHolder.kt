/*
 * Fills one payment-method row from the method's type, which supplies the image, title and
 * description resources. Taps on the row become TopsBoxPaymentMethodRelay events. These go to the
 * relay handed in by the adapter, so every row reports through the same stream.
 */
package th.co.talsabex.topsbox.dashboard.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod
import th.co.talsabex.topsbox.dashboard.relay.TopsBoxPaymentMethodRelay

class PaymentMethodViewHolder(
        itemView: View,
        paymentMethodRelay: Relay<TopsBoxPaymentMethodRelay>
) : RecyclerView.ViewHolder(itemView) {

    private val relay = paymentMethodRelay

    @SuppressLint("CheckResult")
    fun bindViewHolder(context: Context, topsBoxPaymentMethod: TopsBoxPaymentMethod) {
        val topsBoxPaymentMethodType = topsBoxPaymentMethod.topsBoxPaymentMethodType

        itemView.findViewById<ImageView>(R.id.imageView)
                .setImageResource(topsBoxPaymentMethodType.imageRes)

        itemView.findViewById<TextView>(R.id.textViewTitle)
                .text = context.getString(topsBoxPaymentMethodType.titleRes)

        // The description is hidden only when descriptionRes is the R.string.empty resource
        // itself. Its text is still set by the next statement in either case.
        itemView.findViewById<AppCompatTextView>(R.id.textViewDescription)
                .visibility = if (topsBoxPaymentMethodType.descriptionRes == R.string.empty)
                        View.GONE
                    else
                        View.VISIBLE
        itemView.findViewById<AppCompatTextView>(R.id.textViewDescription)
                .text = context.getString(topsBoxPaymentMethodType.descriptionRes)

        // Each tap emits Unit, which RelayMapper turns into an event carrying the method bound in
        // this call. relay.accept then forwards that event.
        itemView.clicks()
                .map(RelayMapper(topsBoxPaymentMethod))
                .subscribeBy(onNext = relay::accept)
    }

    /**
     * Holds the bound method, so every click value, whatever it is, maps to a new event for that
     * same method.
     */
    internal class RelayMapper(
            private val topsBoxPaymentMethod: TopsBoxPaymentMethod
    ) : Function<Unit, TopsBoxPaymentMethodRelay> {

        override fun apply(t: Unit) = TopsBoxPaymentMethodRelay(topsBoxPaymentMethod)
    }

    companion object
}
