/*
 * Holds a SKU and quantity, defaulting to an empty SKU and one unit.
 */
package th.co.talsabex.topsbox.base.model

data class TopsBoxAddToCardItem(val sku: String = "",
                                val quantity: Int = 1)
