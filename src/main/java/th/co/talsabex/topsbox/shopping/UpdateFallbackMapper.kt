/*
 * Recovers a failed cart item job by sending a TopsBoxUpdateCartItem built from the owning
 * CartItemUpdateMapper's sku and changeQuantity. The thrown error is not inspected, and whatever
 * the update emits is replaced by cartItem through ReturnCartItemMapper.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import th.co.talsabex.topsbox.base.model.TopsBoxCartItem
import th.co.talsabex.topsbox.shopping.model.TopsBoxUpdateCartItem

class UpdateFallbackMapper(
        private val mapper: CartItemUpdateMapper,
        val cartItem: TopsBoxCartItem
) : Function<Throwable, SingleSource<out TopsBoxCartItem>> {

    override fun apply(it: Throwable): Single<TopsBoxCartItem> {
        return mapper.viewModel.updateCartItemUseCase
                .execute(
                        TopsBoxUpdateCartItem(
                                sku = mapper.sku,
                                changeQuantity = mapper.changeQuantity
                        )
                )
                .map(ReturnCartItemMapper(this))
    }

}
