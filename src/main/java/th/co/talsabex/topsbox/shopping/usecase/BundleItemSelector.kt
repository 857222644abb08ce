/*
 * Narrows a cart item list to the lines whose itemId is listed in the given bundle.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.functions.Function
import tech.valteno.mmonetworking.model.CartItem
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle

class BundleItemSelector(
    private val bundle: TopsBoxCartTotalBundle
) : Function<List<CartItem>, List<CartItem>> {

    override fun apply(t: List<CartItem>): List<CartItem> {
        return t
            .groupBy { it.itemId }
            .filter {
                // Repeated ids in the bundle list don't repeat lines, and output follows each id's
                // first appearance in the cart.
                bundle.itemId.contains(it.key)
            }
            .values
            .flatten()
    }

}
