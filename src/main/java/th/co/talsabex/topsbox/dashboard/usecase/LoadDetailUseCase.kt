/*
 * Fetches a product by SKU and converts it to TopsBoxProductDetail, replacing its image list with
 * full URLs built from each media gallery entry's file.
 */
package th.co.talsabex.topsbox.dashboard.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.TopsBoxProductDetail
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider

class LoadDetailUseCase @Inject constructor(private val productDetailServiceProvider: ProductDetailServiceProvider, private val storeConfigProvider: StoreConfigProvider) {
    fun execute(sku: String): Single<TopsBoxProductDetail> {
        // copy keeps every field from createFrom except imageUrlList. The URLs keep gallery order,
        // and an empty gallery gives an empty list.
        return productDetailServiceProvider.detail(sku).map { product ->
            TopsBoxProductDetail.createFrom(product).copy(imageUrlList = product.mediaGalleryEntries.map {storeConfigProvider.completeProductImageUrl(it.file)})
        }
    }
}
