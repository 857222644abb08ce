/*
 * Forwards a scanned sku string to the view model's loadDetailAddToCart call.
 */
package th.co.talsabex.topsbox.shopping

internal class BarcodeAddToCartHandler(private val model: ShoppingViewModel) : Function1<String, Unit> {
    override fun invoke(sku: String) {
        model.loadDetailAddToCart(sku)
    }
}
