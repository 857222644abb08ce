package th.co.talsabex.topsbox.enter.usecase

import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.ProductMedia
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider

/**
 * Loads the signed-in customer's newest order, with product image URLs filled in. No order at all
 * errors the Single.
 */
class LoadLatestOrderUseCase @Inject constructor(
    private val orderServiceProvider: OrderServiceProvider,
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade
) {
    fun execute(): Single<TopsBoxOrder> =
        orderServiceProvider.orderByCustomerId(1, 1, userProfileProvider.topsBoxCustomer.id.toString())
            .map { it.items.first() }
            .flatMap(::withProductImages)

    // One media request per item, in item order; an item without media gets the bare image path.
    private fun withProductImages(order: Order): Single<TopsBoxOrder> {
        val topsBoxOrder = TopsBoxOrder.createFrom(order)
        return topsBoxOrder.items.toObservable()
            .concatMapSingle { item ->
                productDetailServiceProvider.media(item.sku)
                    .subscribeOn(schedulersFacade.io)
                    .map { item.copy(_productImageUrl = storeConfigProvider.completeProductImageUrl((it.firstOrNull() ?: ProductMedia()).file)) }
            }
            .toList()
            .map { topsBoxOrder.copy(items = it) }
    }
}
