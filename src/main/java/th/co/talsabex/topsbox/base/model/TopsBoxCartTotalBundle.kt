/*
 * Holds one cart row that may bundle several products, as parallel per-product lists (SKUs, names,
 * images) next to row-level quantity, prices and server extension attributes. The class is
 * Parcelable, so it can be passed between Android components. Its methods only read these fields:
 * three of them format prices as baht strings, and one splits the row into per-SKU analytics
 * entries for cart removal. The other helpers read the PLU flag, zone and removability from
 * cartItemExtensionAttributes.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.CartTotalItemExtensionAttributes
import th.co.talsabex.topsbox.analytics.model.AnalyticsRemoveCartItem
import th.co.talsabex.topsbox.base.model.constant.TopsBoxProductZone
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType

/**
 * The sku and name lists are read by the same index, so name must have an entry at every index
 * that sku uses. The negative defaults for internalBundleId and the positions are what an instance
 * holds until real values are supplied.
 */
@Parcelize
data class TopsBoxCartTotalBundle(
    val internalBundleId: Int = -1,
    val topsBoxPromotionType: TopsBoxPromotionType = TopsBoxPromotionType.UNKNOWN,
    val displayPromotionHeader: String = "",
    val productType: String = "",
    val itemId: List<Int> = listOf(),
    val sku: List<String> = listOf(),
    val imageUrlList: List<String> = listOf(),
    val cloudinaryUrlList: List<String> = listOf(),
    val name: List<String> = listOf(),
    val qty: Int = 0,
    val maxAvailableStock: Int = 0,
    val baseDiscountAmount: Double = 0.0, //you save
    val baseRowTotalInclTax: Double = 0.0,
    val basePriceInclTax: Double = 0.0,
    val cartTotalItemExtensionAttributes: CartTotalItemExtensionAttributes = CartTotalItemExtensionAttributes(),
    val cartItemExtensionAttributes: CartItemExtensionAttribute = CartItemExtensionAttribute(),
    val xPosition: Int = -1,
    val yPosition: Int = -1,
    val isRemoving: Boolean = false,
    val quantityInBundle: Int = 0
) : Parcelable {

    /**
     * Groups repeated SKUs into one entry each, in the order each SKU first appears. For example,
     * sku [A, B, A] with qty 3 and baseRowTotalInclTax 300 gives A with count 2 and price 200,
     * then B with count 1 and price 100.
     */
    fun getAnalyticsRemoveFromCartItemList(): List<AnalyticsRemoveCartItem> {
        return try {
            val distinctSkuList: List<String> = sku.distinct()
            val analyticsRemoveFromCartItemList: MutableList<AnalyticsRemoveCartItem> = mutableListOf()
            distinctSkuList.indices.forEach {
                val firstIndex = sku.withIndex().find { distinctSku ->
                    distinctSku.value == distinctSkuList[it]
                }?.index

                if (firstIndex != null) {
                    val skuValue = distinctSkuList[it]
                    val quantityValue = sku.count { allSku ->
                        allSku == distinctSkuList[it]
                    }
                    // The name is taken from the position of the SKU's first occurrence.
                    val productNameValue = name[firstIndex]
                    // This spreads the row total evenly over qty. A qty of zero gives an infinite
                    // or NaN price here, because Double division does not throw.
                    val productPriceValue = (baseRowTotalInclTax / qty) * quantityValue.toDouble()
                    // A positive pluWeight wins over the count, and the same bundle-wide weight is
                    // used for every SKU.
                    val productWeightValue = cartItemExtensionAttributes.pluWeight.takeIf {
                        cartItemExtensionAttributes.pluWeight > 0
                    } ?: quantityValue.toDouble()
                    val analyticsRemoveFromCartItem =
                        AnalyticsRemoveCartItem(
                            skuValue,
                            productNameValue,
                            productPriceValue,
                            productWeightValue
                        )
                    analyticsRemoveFromCartItemList.add(analyticsRemoveFromCartItem)
                }
            }
            analyticsRemoveFromCartItemList
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Unit price times qty, before any discount.
     */
    fun getDisplayNonBundlePrice(): String {
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 2
        // Fresh symbols replace the locale's own, so the output uses the baht sign, comma grouping
        // and a dot decimal in every locale, with 0 to 2 decimals.
        val decimalFormatSymbol = DecimalFormatSymbols()
        decimalFormatSymbol.currencySymbol = "฿"
        decimalFormatSymbol.groupingSeparator = ','
        decimalFormatSymbol.monetaryDecimalSeparator = '.'
        (formatter as DecimalFormat).decimalFormatSymbols = decimalFormatSymbol
        return formatter.format(basePriceInclTax * qty)
    }

    fun getDisplayPrice(): String {
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 2
        val decimalFormatSymbol = DecimalFormatSymbols()
        decimalFormatSymbol.currencySymbol = "฿"
        decimalFormatSymbol.groupingSeparator = ','
        decimalFormatSymbol.monetaryDecimalSeparator = '.'
        (formatter as DecimalFormat).decimalFormatSymbols = decimalFormatSymbol
        return formatter.format(basePriceInclTax)
    }

    fun getDisplayQty(): String {
        // PLU items show their weight instead of the item count.
        return if (isPLU()) {
            cartItemExtensionAttributes.pluWeight.toString()
        } else {
            qty.toString()
        }
    }

    fun getDisplayTotalPrice(): String {
        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 2
        val decimalFormatSymbol = DecimalFormatSymbols()
        decimalFormatSymbol.currencySymbol = "฿"
        decimalFormatSymbol.groupingSeparator = ','
        decimalFormatSymbol.monetaryDecimalSeparator = '.'
        (formatter as DecimalFormat).decimalFormatSymbols = decimalFormatSymbol
        // For example, a 500 row total with a 50 discount displays as 450.
        val displayTotalPrice = baseRowTotalInclTax - baseDiscountAmount
        return formatter.format(displayTotalPrice)
    }

    fun getZone(): String {
        return cartItemExtensionAttributes.zone
    }

    fun getTopsBoxProductZone(): TopsBoxProductZone {
        // The raw zone slug from the attributes is mapped to its enum constant.
        return TopsBoxProductZone.fromSlug(getZone())
    }

    fun isPLU(): Boolean {
        // Only the exact lowercase "plu" counts as PLU.
        return productType == "plu"
    }

    fun isRemovable(): Boolean {
        return cartItemExtensionAttributes.isRemovable
    }

}
