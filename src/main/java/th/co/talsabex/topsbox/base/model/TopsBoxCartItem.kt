/*
 * Represents a cart line shown in a flexible adapter list, built from a networking CartItem
 * through the companion's createFrom. The diff callbacks treat items with equal id as the same
 * entry and report changed content only when the actual quantity or the price differs. Actual
 * quantity is the PLU weight for products of type "plu" and the integer quantity otherwise. The
 * display total multiplies that quantity by price.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.CartProductOption
import th.co.talsabex.topsbox.base.extension.toDisplayAmount

@Parcelize
data class TopsBoxCartItem(val productType: String = "",
                           val id: Int = -1,
                           val sku: String = "",
                           val name: String = "",
                           val price: Double = -1.0,
                           val quantity: Int = -1,
                           val quoteId: String = "",
                           val extensionAttributes: CartItemExtensionAttribute = CartItemExtensionAttribute(),
                           val productOption: CartProductOption = CartProductOption(),
                           val imageUrlList: MutableList<String> = mutableListOf(""),
                           val backgroundColor: Int = -1,
                           @Transient override var viewTypeId: Int = -1) : Parcelable, IFlexibleViewType {

    override fun areContentsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsBoxCartItem
               && item.getActualQuantity() == getActualQuantity()
               && item.price == price
    }

    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsBoxCartItem && item.id == id
    }

    fun getActualQuantity(): Double {
        return if (isPLU()) {
            extensionAttributes.pluWeight
        } else {
            quantity.toDouble()
        }
    }

    /**
     * A PLU item with pluWeight 0.75 at price 120.0 totals 90.0, while a normal item with quantity
     * 3 at 20.0 totals 60.0, before formatting by toDisplayAmount.
     */
    fun getDisplayTotalPrice(): String = (price * getActualQuantity()).toDisplayAmount()

    /**
     * Only the exact lowercase type "plu" matches, so any other casing falls back to the integer
     * quantity.
     */
    fun isPLU() = productType == "plu"

    fun isRemovable() = extensionAttributes.isRemovable

    companion object : Mappable<CartItem, TopsBoxCartItem> {
        /**
         * imageUrlList, backgroundColor and viewTypeId are not copied from the origin and keep
         * their defaults: a single empty URL, -1 and -1.
         */
        override fun createFrom(origin: CartItem): TopsBoxCartItem {
            return TopsBoxCartItem(productType = origin.productType,
                                   id = origin.itemId,
                                   sku = origin.sku,
                                   name = origin.name,
                                   price = origin.price,
                                   quantity = origin.qty,
                                   quoteId = origin.quoteId,
                                   extensionAttributes = origin.extensionAttributes,
                                   productOption = origin.productOption)
        }
    }
}
