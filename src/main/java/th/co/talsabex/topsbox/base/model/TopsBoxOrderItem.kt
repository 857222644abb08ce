/*
 * Builds an order line from a network OrderItem and formats its quantity and price for display.
 * List items are matched by sku.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.OrderItem
import tech.valteno.mmonetworking.model.OrderItemExtensionAttributes
import th.co.talsabex.topsbox.base.extension.toDisplayAmount

/**
 * One line of an order. The image URL is not part of the order; it is filled in afterwards with
 * copy(_productImageUrl = …).
 */
@Parcelize
data class TopsBoxOrderItem(
    val sku: String = "",
    val name: String = "",
    val productType: String = "",
    val qtyOrdered: Int = 0,
    val basePriceInclTax: Double = 0.0,
    val rowTotalInclTax: Double = 0.0,
    val extensionAttributes: OrderItemExtensionAttributes = OrderItemExtensionAttributes(),
    private val _productImageUrl: String = "",
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    companion object : Mappable<OrderItem, TopsBoxOrderItem> {
        /**
         * Only the order fields are copied. _productImageUrl stays empty and viewTypeId stays -1,
         * so imageUrl is "" until a copy fills it in.
         */
        override fun createFrom(origin: OrderItem): TopsBoxOrderItem {
            return TopsBoxOrderItem(
                sku = origin.sku,
                name = origin.name,
                productType = origin.productType,
                qtyOrdered = origin.qtyOrdered,
                basePriceInclTax = origin.basePriceInclTax,
                rowTotalInclTax = origin.rowTotalInclTax,
                extensionAttributes = origin.extensionAttributes
            )
        }
    }

    /**
     * A read-only view of the private constructor field, so the URL can only be set through copy.
     */
    val imageUrl: String get() = _productImageUrl

    /**
     * Sold by weight, like TopsBoxCartTotalItem.isPLU.
     */
    val isPLU: Boolean get() = productType == "plu"

    /**
     * PLU items show their weight in place of the ordered quantity.
     */
    val displayQty: String get() =
        if (isPLU) extensionAttributes.pluWeight.toString() else qtyOrdered.toString()

    /**
     * For a PLU item with pluWeight 0.5 and pluUnit "kg", this gives "0.5 kg". A normal item with
     * qtyOrdered 3 gives "x3".
     */
    val displayQuantity: String get() =
        if (isPLU) "$displayQty ${extensionAttributes.pluUnit}" else "x$displayQty"

    val displayTotalPrice: String get() = rowTotalInclTax.toDisplayAmount()

    /**
     * Identity rests on sku alone, so the same product with a different quantity or price still
     * counts as the same item.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean =
        item is TopsBoxOrderItem && item.sku == sku
}
