/*
 * Returns the given cart item list unchanged, serving as flattenAsObservable's Iterable mapper.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.functions.Function
import tech.valteno.mmonetworking.model.CartItem

object BundleItemListCast : Function<List<CartItem>, List<CartItem>> {

    override fun apply(t: List<CartItem>): List<CartItem> {
        return t
    }
}
