/*
 * Maps a cart item to a Single that emits that same item, either at once or after a job use case
 * runs on a copy whose quantity is replaced by changeQuantity. ErrorDisplayConsumer and
 * UpdateFallbackMapper read viewModel, sku and changeQuantity back from this instance.
 */
package th.co.talsabex.topsbox.shopping

import io.reactivex.Single
import io.reactivex.functions.Function
import th.co.talsabex.topsbox.base.model.TopsBoxCartItem

class CartItemUpdateMapper(
        val viewModel: ShoppingViewModel,
        val changeQuantity: Int,
        val sku: String
) : Function<TopsBoxCartItem, Single<TopsBoxCartItem>> {

    override fun apply(topsBoxCartItem: TopsBoxCartItem): Single<TopsBoxCartItem> {
        // Items whose isRemovable() is true skip the use case entirely.
        return if (topsBoxCartItem.isRemovable()) {
            Single.just(topsBoxCartItem)
        } else {
            // The order matters: on failure the error is shown on the ui scheduler, then the
            // update fallback runs on io.
            viewModel.createStaffJobUseCase
                    .execute(
                            topsBoxCartItem.copy(
                                    quantity = changeQuantity
                            )
                    )
                    .toSingleDefault(topsBoxCartItem)
                    .observeOn(viewModel.schedulersFacade.ui)
                    .doOnError(ErrorDisplayConsumer(this))
                    .observeOn(viewModel.schedulersFacade.io)
                    .onErrorResumeNext(UpdateFallbackMapper(this, topsBoxCartItem))
        }
    }

}
