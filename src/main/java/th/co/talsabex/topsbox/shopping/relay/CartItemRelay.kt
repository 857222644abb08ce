/*
 * Wraps one TopsBoxCartTotalItem in a data class with value-based equality.
 */
package th.co.talsabex.topsbox.shopping.relay

import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem

data class CartItemRelay(
    val topsBoxCartTotalItem: TopsBoxCartTotalItem
)
