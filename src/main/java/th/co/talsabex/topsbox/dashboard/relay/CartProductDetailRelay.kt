/*
 * Wraps one cart total item in an immutable value, compared by that item.
 */
package th.co.talsabex.topsbox.dashboard.relay

import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem

data class CartProductDetailRelay(
    val topsBoxCartTotalItem: TopsBoxCartTotalItem
)
