/*
 * Lists payment methods in a RecyclerView and reports taps on them. Items are tagged with one view
 * type and bound through PaymentMethodViewHolder. Every holder this adapter creates shares the
 * adapter's single PublishRelay, so a tap in any row reaches whoever subscribed through
 * bindPaymentMethodRelay. Other view types fall back to FlexibleAdapter.
 */
package th.co.talsabex.topsbox.dashboard.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.cthawanapong.flexibleadapterx.adapter.FlexibleAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.inflate
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod
import th.co.talsabex.topsbox.dashboard.adapter.viewholder.PaymentMethodViewHolder
import th.co.talsabex.topsbox.dashboard.relay.TopsBoxPaymentMethodRelay
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import javax.inject.Inject

class PaymentMethodAdapter @Inject constructor(
        @ActivityContext context: Context
) : FlexibleAdapter(context) {

    /**
     * The relay is created on first access by either a holder or a subscriber. As a PublishRelay,
     * it only delivers taps made after someone subscribes.
     */
    private val paymentMethodRelay: PublishRelay<TopsBoxPaymentMethodRelay>
            by lazy { PublishRelay.create<TopsBoxPaymentMethodRelay>() }

    /**
     * The relay is returned as an Observable, so callers can listen to it but cannot push values
     * into it.
     */
    fun bindPaymentMethodRelay(): Observable<TopsBoxPaymentMethodRelay> = paymentMethodRelay

    fun bindTopsBoxPaymentMethod(topsBoxPaymentMethodList: List<TopsBoxPaymentMethod>) =
            bind(topsBoxPaymentMethodList.map { it.also { it.viewTypeId = PAYMENT_METHOD_ITEM } })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                PAYMENT_METHOD_ITEM -> PaymentMethodViewHolder(
                        parent.inflate(R.layout.list_item_payment_method),
                        paymentMethodRelay
                )
                else -> super.onCreateViewHolder(parent, viewType)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = getItem(position)
        when (viewType) {
            PAYMENT_METHOD_ITEM -> {
                if (item is TopsBoxPaymentMethod && holder is PaymentMethodViewHolder)
                    holder.bindViewHolder(context, item)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    companion object {

        /**
         * This is the same number as OrderAdapter's constant, but there is no clash because each
         * adapter only checks its own.
         */
        private const val PAYMENT_METHOD_ITEM = 0
    }
}
