/*
 * Discards the update result and returns the cart item held by the given UpdateFallbackMapper, so
 * the recovered stream still yields the original item.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.functions.Function
import th.co.talsabex.topsbox.base.model.TopsBoxCartItem
import th.co.talsabex.topsbox.shopping.model.TopsBoxUpdateCartItem

class ReturnCartItemMapper(
        private val fallback: UpdateFallbackMapper
)
    : Function<TopsBoxUpdateCartItem, TopsBoxCartItem> {

    override fun apply(it: TopsBoxUpdateCartItem): TopsBoxCartItem {
        return fallback.cartItem
    }

}
