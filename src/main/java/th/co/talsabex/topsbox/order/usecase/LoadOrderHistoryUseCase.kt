package th.co.talsabex.topsbox.order.usecase

import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.ProductMedia
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.model.TopsBoxOrderPage
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider

/**
 * Loads one page of the signed-in customer's orders, newest first, leaving out orders whose base
 * grand total is 1 or less. Product image URLs are filled in on every item.
 */
class LoadOrderHistoryUseCase @Inject constructor(
    private val orderServiceProvider: OrderServiceProvider,
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val schedulersFacade: SchedulersFacade
) {
    fun execute(pageSize: Int, page: Int): Single<TopsBoxOrderPage> =
        orderServiceProvider.orderByCustomerId(pageSize, page, userProfileProvider.topsBoxCustomer.id.toString(), true)
            .flatMap { orderPage ->
                orderPage.items.toObservable()
                    .concatMapSingle { withProductImages(it, productDetailServiceProvider, storeConfigProvider, schedulersFacade) }
                    .toList()
                    .map { TopsBoxOrderPage(orderPage.totalCount, it, orderPage.searchCriteria) }
            }
}

// One media request per item, in item order; an item without media gets the bare image path.
internal fun withProductImages(
    order: Order,
    productDetailServiceProvider: ProductDetailServiceProvider,
    storeConfigProvider: StoreConfigProvider,
    schedulersFacade: SchedulersFacade
): Single<TopsBoxOrder> {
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
