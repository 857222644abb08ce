package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.CartTotalItem
import tech.valteno.mmonetworking.model.CartTotalItemExtensionAttributes

import th.co.talsabex.topsbox.base.extension.toDisplayAmount
import th.co.talsabex.topsbox.base.model.constant.TopsBoxProductZone

/**
 * Contains quote item totals data.
 */
@Parcelize
data class TopsBoxCartTotalItem(
    /**
     * Tax amount.
     */
    val taxAmount: Double = -1.0,
    /**
     * Item ID.
     */
    val itemId: Int = -1,
    /**
     * Product SKU.
     */
    val sku: String = "",
    /**
     * Discount amount.
     */
    val discountAmount: Double = -1.0,
    /**
     * Base discount amount.
     */
    val baseDiscountAmount: Double = -1.0,
    /**
     * Total amount.
     */
    val rowTotal: Double = -1.0,
    /**
     * Total amount with discount.
     */
    val rowTotalWithDiscount: Double = -1.0,
    /**
     * WEEE tax applied amount.
     */
    val weeeTaxAppliedAmount: Double = -1.0,
    /**
     * Tax percent.
     */
    val taxPercent: Int = -1,
    /**
     * Base total amount including tax.
     */
    val baseRowTotalInclTax: Double = -1.0,
    /**
     * Base price amount including tax.
     */
    val basePriceInclTax: Double = -1.0,
    /**
     * Price amount including tax.
     */
    val priceInclTax: Double = -1.0,
    /**
     * Price amount.
     */
    val price: Double = -1.0,
    /**
     * WEEE tax applied.
     */
    val weeeTaxApplied: Double = -1.0,
    /**
     * Total item quantity.
     */
    val qty: Int = -1,
    /**
     * Base price amount.
     */
    val basePrice: Double = -1.0,
    /**
     * Options.
     */
    val options: String = "",
    /**
     * Item name.
     */
    val name: String = "",
    /**
     * Base total amount.
     */
    val baseRowTotal: Double = -1.0,
    /**
     * Discount percent.
     */
    val discountPercent: Int = -1,
    /**
     * Total amount including tax.
     */
    val rowTotalInclTax: Double = -1.0,
    /**
     * Base tax amount.
     */
    val baseTaxAmount: Double = -1.0,
    /**
     * Extension attribute.
     */
    val cartTotalItemExtensionAttributes: CartTotalItemExtensionAttributes
    = CartTotalItemExtensionAttributes(),
    /**
     * List of products' image Url.
     */
    val imageUrlList: List<String> = mutableListOf(""),
    /**
     * Cart item extension attribute.
     */
    val cartItemExtensionAttributes: CartItemExtensionAttribute
    = CartItemExtensionAttribute(),
    /**
     * Product type.
     */
    val productType: String = "",
    /**
     * Product background color.
     */
    val backgroundColor: Int = -1,
    /**
     * In case of deleting this item from cart.
     */
    val isRemoving: Boolean = false,
    /**
     * [IFlexibleViewType] implementation of [viewTypeId].
     */
    @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    /**
     * Turns a pair of totals data and cart item into one list item.
     */
    companion object : Mappable<Pair<CartTotalItem, TopsBoxCartItem>, TopsBoxCartTotalItem> {

        /**
         * Builds one item from two sources: totals and prices come from the first (CartTotalItem),
         * while sku, image URLs, cart item extension attributes, product type and background color
         * come from the second (TopsBoxCartItem).
         */
        override fun createFrom(origin: Pair<CartTotalItem, TopsBoxCartItem>): TopsBoxCartTotalItem {
            // isRemoving and viewTypeId are not mapped, so every created item starts with
            // isRemoving false and viewTypeId -1.
            return TopsBoxCartTotalItem(
                taxAmount = origin.first.taxAmount,
                itemId = origin.first.itemId,
                sku = origin.second.sku,
                discountAmount = origin.first.discountAmount,
                baseDiscountAmount = origin.first.baseDiscountAmount,
                rowTotal = origin.first.rowTotal,
                rowTotalWithDiscount = origin.first.rowTotalWithDiscount,
                weeeTaxAppliedAmount = origin.first.weeeTaxAppliedAmount,
                taxPercent = origin.first.taxPercent,
                baseRowTotalInclTax = origin.first.baseRowTotalInclTax,
                basePriceInclTax = origin.first.basePriceInclTax,
                priceInclTax = origin.first.priceInclTax,
                price = origin.first.price,
                weeeTaxApplied = origin.first.weeeTaxApplied,
                qty = origin.first.qty,
                basePrice = origin.first.basePrice,
                options = origin.first.options,
                name = origin.first.name,
                baseRowTotal = origin.first.baseRowTotal,
                discountPercent = origin.first.discountPercent,
                rowTotalInclTax = origin.first.rowTotalInclTax,
                baseTaxAmount = origin.first.baseTaxAmount,
                cartTotalItemExtensionAttributes
                = origin.first.cartTotalItemExtensionAttributes,
                imageUrlList = origin.second.imageUrlList,
                cartItemExtensionAttributes = origin.second.extensionAttributes,
                productType = origin.second.productType,
                backgroundColor = origin.second.backgroundColor
            )
        }
    }

    /**
     * Displays price as a display amount.
     *
     * @return [String] formatted price.
     */
    val displayPrice: String get() {
        // Uses the base price including tax, not price or priceInclTax.
        return basePriceInclTax.toDisplayAmount()
    }

    /**
     * Displays total price as a display amount.
     *
     * @return [String] formatted total price.
     */
    val displayTotalPrice: String get() {
        // Uses the base row total including tax, so the row shows the base amount rather than
        // rowTotalInclTax.
        return baseRowTotalInclTax.toDisplayAmount()
    }

    /**
     * Zone given by [cartItemExtensionAttributes]
     */
    val zone: String get() {
        return cartItemExtensionAttributes.zone
    }

    /**
     * Quantity of the item controlled by [isPLU].
     */
    val displayQty: String get() {
        // PLU items show pluWeight in place of qty, so the qty value is not shown for them.
        return if (isPLU()) {
            cartItemExtensionAttributes.pluWeight.toString()
        } else {
            qty.toString()
        }
    }

    /**
     * [TopsBoxProductZone] of the item given from [cartItemExtensionAttributes].
     */
    val topsBoxProductZone: TopsBoxProductZone get() {
        // Derived from zone on every read, so it always follows the current
        // cartItemExtensionAttributes.
        return TopsBoxProductZone.fromSlug(zone)
    }

    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        // Identity depends only on itemId, so two entries with the same itemId count as the same
        // row even if their sku differs.
        return item is TopsBoxCartTotalItem && item.itemId == itemId
    }

    override fun areContentsTheSame(item: IFlexibleViewType): Boolean {
        // Only isRemoving and qty decide whether the content matches, so a change to price, totals
        // or pluWeight alone does not count as a content change.
        return item is TopsBoxCartTotalItem && item.isRemoving == isRemoving && item.qty == qty
    }

    /**
     * Returns true if the item is sold by plu weight.
     */
    fun isPLU(): Boolean {
        // Exact, case-sensitive match on the product type string; any other casing is treated as a
        // non-PLU item.
        return productType == "plu"
    }

    /**
     * Returns true if the item is removable.
     */
    fun isRemovable(): Boolean {
        return cartItemExtensionAttributes.isRemovable
    }
}
