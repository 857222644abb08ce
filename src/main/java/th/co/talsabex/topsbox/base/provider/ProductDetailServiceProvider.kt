/*
 * Fetches a product's details or its media list by SKU through the networking library's
 * ProductDetailService, scoped to the current store code, and returns each result as an RxJava
 * Single.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.ProductDetail
import tech.valteno.mmonetworking.model.ProductMedia
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.ProductDetailService

@Singleton
class ProductDetailServiceProvider @Inject constructor(
        private val mmoNetworkingProvider: MMONetworkingProvider,
        private val storeConfigProvider: StoreConfigProvider
) {
    private fun getProductDetailService(): ProductDetailService = mmoNetworkingProvider.productDetailService

    /**
     * The store code is read on each call; with no store config, "default" is sent.
     */
    private fun getStoreCode(): String = storeConfigProvider.storeConfig?.code ?: "default"

    fun detail(sku: String): Single<ProductDetail> {
        return getProductDetailService().detail(getStoreCode(), sku)
    }

    fun media(sku: String): Single<List<ProductMedia>> {
        return getProductDetailService().media(getStoreCode(), sku)
    }
}
