/*
 * Holds a cart's price totals as a parcelable value, built from a network CartTotal together with
 * the app's own cart items. The companion's createFrom copies each total field across and pairs
 * each total item with the cart item whose id matches its itemId. trackingItems reshapes those
 * paired items into order items, and the display getters format chosen amounts as strings. Nothing
 * here is mutable, and every getter recomputes its result on each read.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.CartTotalExtensionAttribute
import tech.valteno.mmonetworking.model.CartTotalItem
import tech.valteno.mmonetworking.model.CartTotalSegmentItem
import th.co.talsabex.topsbox.base.extension.toDisplayAmount

/**
 * Every field has a zero, empty-string or empty-list default, so TopsBoxCartTotal() gives an
 * all-empty total. Amounts prefixed base are kept alongside their non-base counterparts rather
 * than derived from them.
 */
@Parcelize
data class TopsBoxCartTotal(
        val taxAmount:Double = 0.0,
        val shippingDiscountAmount: Double= 0.0,
        val discountAmount: Double= 0.0,
        val itemsQty :Int= 0,
        val quoteCurrencyCode: String= "",
        val baseSubtotalWithDiscount: Double= 0.0,
        val weeeTaxAppliedAmount :Double= 0.0,
        val shippingTaxAmount: Double= 0.0,
        val baseShippingDiscountAmount: Double= 0.0,
        val grandTotal: Double= 0.0,
        val baseCurrencyCode: String= "",
        val baseTaxAmount: Double= 0.0,
        val baseShippingTaxAmount: Double= 0.0,
        val baseGrandTotal: Double= 0.0,
        val baseDiscountAmount: Double= 0.0,
        val extensionAttributes: CartTotalExtensionAttribute = CartTotalExtensionAttribute(),
        val shippingAmount: Double= 0.0,
        val baseShippingAmount: Double= 0.0,
        val subtotalInclTax: Double= 0.0,
        val subtotalWithDiscount: Double= 0.0,
        val subtotal: Double= 0.0,
        val baseSubtotal: Double= 0.0,
        val baseShippingInclTax: Double= 0.0,
        val items: List<TopsBoxCartTotalItem> = ArrayList(),
        val cartTotalSegments: List<CartTotalSegmentItem> = ArrayList(),
        val shippingInclTax :Double= 0.0,
        val itemsBundle:List<TopsBoxCartTotalBundle> = emptyList()
) : Parcelable{
    /**
     * Rebuilt on every read from items, keeping their order with one TopsBoxOrderItem per item, so
     * an empty items list yields an empty list.
     */
    val trackingItems : List<TopsBoxOrderItem>
        get() {
            val itemList = ArrayList<TopsBoxOrderItem>()
            items.forEach {
                val sku = it.sku
                val name = it.name
                val basePrice = it.basePriceInclTax
                val qty = it.qty
                // qty becomes qtyOrdered.
                val model = TopsBoxOrderItem(sku = sku, name = name, basePriceInclTax = basePrice,
                        qtyOrdered = qty)
                itemList.add(model)
            }
            return itemList
        }
    /**
     * The subtotal comes from the non-base subtotalInclTax, while shipping, total and coupon below
     * read base amounts. Each one is passed through toDisplayAmount again on every access.
     */
    val displaySubTotalPrice: String
        get() = subtotalInclTax.toDisplayAmount()
    val displayShippingPrice : String
        get() = baseShippingInclTax.toDisplayAmount()
    val displayTotalPrice : String
        get() = baseGrandTotal.toDisplayAmount()
    val displayCouponPrice : String
        get() = baseDiscountAmount.toDisplayAmount()

    /**
     * Maps a pair of the network CartTotal and the current cart items into one TopsBoxCartTotal.
     */
    companion object : Mappable<Pair<CartTotal, List<TopsBoxCartItem>>, TopsBoxCartTotal> {
        // The cart item list may be empty or lack some ids. The totals still build, and unmatched
        // total items are paired with a default TopsBoxCartItem instead.
        override fun createFrom(origin: Pair<CartTotal,List<TopsBoxCartItem>>) : TopsBoxCartTotal{
            val cartTotal:CartTotal = origin.first
            val cartItemList = origin.second
            // Items are matched by id with firstOrNull. For example, total items with itemId 5 and
            // 7 against cart items with ids 7 and 7 pair item 7 with the first cart entry of id 7,
            // and item 5 with TopsBoxCartItem(). itemsBundle is not passed here, so it keeps its
            // empty default.
            return TopsBoxCartTotal(
                    taxAmount = cartTotal.taxAmount,
                    shippingDiscountAmount = cartTotal.shippingDiscountAmount,
                    discountAmount = cartTotal.discountAmount,
                    itemsQty = cartTotal.itemsQty,
                    quoteCurrencyCode = cartTotal.quoteCurrencyCode,
                    baseSubtotalWithDiscount = cartTotal.baseSubtotalWithDiscount,
                    weeeTaxAppliedAmount = cartTotal.weeeTaxAppliedAmount,
                    shippingTaxAmount = cartTotal.shippingTaxAmount,
                    baseShippingDiscountAmount = cartTotal.baseShippingDiscountAmount,
                    grandTotal = cartTotal.grandTotal,
                    baseCurrencyCode = cartTotal.baseCurrencyCode,
                    baseTaxAmount = cartTotal.baseTaxAmount,
                    baseShippingTaxAmount = cartTotal.baseShippingTaxAmount,
                    baseGrandTotal = cartTotal.baseGrandTotal,
                    baseDiscountAmount = cartTotal.baseDiscountAmount,
                    extensionAttributes = cartTotal.extensionAttributes,
                    shippingAmount = cartTotal.shippingAmount,
                    baseShippingAmount = cartTotal.baseShippingAmount,
                    subtotalInclTax = cartTotal.subtotalInclTax,
                    subtotalWithDiscount = cartTotal.subtotalWithDiscount,
                    subtotal = cartTotal.subtotal,
                    baseSubtotal = cartTotal.baseSubtotal,
                    baseShippingInclTax = cartTotal.baseShippingInclTax,
                    items = cartTotal.items.map { item: CartTotalItem ->
                        TopsBoxCartTotalItem.createFrom(Pair(item, cartItemList.firstOrNull { cartItem ->
                            cartItem.id == item.itemId
                        }?:TopsBoxCartItem()))
                    },
                    cartTotalSegments = cartTotal.cartTotalSegments,
                    shippingInclTax = cartTotal.shippingInclTax
            )
        }
    }
}
