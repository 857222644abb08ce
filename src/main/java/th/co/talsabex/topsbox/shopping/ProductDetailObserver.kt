/*
 * Opens a quantity sheet whenever a non-null product detail arrives, and adds the chosen quantity
 * of that product to the cart.
 */
package th.co.talsabex.topsbox.shopping

import androidx.lifecycle.Observer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.base.model.TopsBoxProductDetail
import th.co.talsabex.topsbox.shopping.dialog.quantity.QuantityBottomSheetDialogFragment

internal class ProductDetailObserver(val shoppingFragment: ShoppingFragment)
    : Observer<TopsBoxProductDetail?> {
    override fun onChanged(detail: TopsBoxProductDetail?) {
        // A null detail opens nothing.
        detail?.let {
            QuantityBottomSheetDialogFragment.newInstance(1, 1,
                    it.extensionAttribute.stockItem.run { if (manageStock) maxQuantity else 99 },
                    !it.isRemovable).run {
                shoppingFragment.subscriptions += bindQuantityRelay()
                        .subscribeOn(shoppingFragment.schedulersFacade.computation)
                        .observeOn(shoppingFragment.schedulersFacade.ui)
                        .subscribeBy(onNext = AddToCartQuantityHandler(selectedDetail = it, productDetail = it, observer = this@ProductDetailObserver))
                show(shoppingFragment.childFragmentManager, null)
            }
        }
    }
}
