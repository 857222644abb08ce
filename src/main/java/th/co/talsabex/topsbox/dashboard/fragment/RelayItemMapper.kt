/*
 * Pulls the TopsBoxCartTotalItem out of each CartItemRelay event for the fragment's removal
 * stream.
 */
package th.co.talsabex.topsbox.dashboard.fragment

import io.reactivex.functions.Function
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem
import th.co.talsabex.topsbox.shopping.relay.CartItemRelay

internal object RelayItemMapper: Function<CartItemRelay, TopsBoxCartTotalItem> {
    override fun apply(t: CartItemRelay) = t.topsBoxCartTotalItem
}
