/*
 * Requests the customer's orders from OrderServiceProvider, keeps only the first one, and hands it
 * to withProductImages. That function creates a TopsBoxOrder and fetches media for each item in
 * turn.
 */
package th.co.talsabex.topsbox.enter.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.order.usecase.withProductImages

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
    /**
     * The request asks for page size 1 of page 1, keyed by the profile's customer id as a string.
     * On an empty page, first() throws NoSuchElementException inside map, which Rx turns into the
     * Single's error.
     */
    fun execute(): Single<TopsBoxOrder> =
        orderServiceProvider.orderByCustomerId(1, 1, userProfileProvider.topsBoxCustomer.id.toString())
            .map { it.items.first() }
            .flatMap { withProductImages(it, productDetailServiceProvider, storeConfigProvider, schedulersFacade) }
}
