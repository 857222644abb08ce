/*
 * Quantity callback: each emitted quantity adds that many units of the selected product's sku to
 * the cart through the observing fragment's view model.
 */
package th.co.talsabex.topsbox.shopping

import th.co.talsabex.topsbox.base.model.TopsBoxProductDetail

internal class AddToCartQuantityHandler(private val productDetail: TopsBoxProductDetail,
                                        private val observer: ProductDetailObserver,
                                        private val selectedDetail: TopsBoxProductDetail)
    : Function1<Int, Unit> {
    override fun invoke(quantity: Int) {
        observer.shoppingFragment.shoppingViewModel.addToCart(selectedDetail.sku, quantity)
    }
}
