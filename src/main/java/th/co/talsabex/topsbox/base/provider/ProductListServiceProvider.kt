/*
 * Builds search criteria for the product list endpoint and returns each request as an RxJava
 * Single of ProductPage. Every method starts from criteria holding a website_id filter taken from
 * the current store config. Each then adds its own filters for category, ids, SKUs, a text search,
 * a promotion number or caller-supplied deep-link criteria. Store code and website id are read
 * from StoreConfigProvider on every call, so a change of store config affects the next request.
 * Page size and page number are passed to the service as strings.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.extension.filterOf
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.ProductPage
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.ProductListService

@Singleton
class ProductListServiceProvider @Inject constructor(
        private val mmoNetworkingProvider: MMONetworkingProvider,
        private val storeConfigProvider: StoreConfigProvider
) {
    private fun getProductListService(): ProductListService = mmoNetworkingProvider.productListService

    /**
     * Without a store config the store code is an empty string, unlike the "default" used by
     * ProductDetailServiceProvider.
     */
    private fun getStoreCode(): String = storeConfigProvider.storeConfig?.code ?: ""

    /**
     * A missing config or website id gives "0", so a website_id filter is still sent.
     */
    private fun getWebsiteId(): String = (storeConfigProvider.storeConfig?.websiteId ?: 0).toString()

    /**
     * Returns a new criteria object on each call, so callers can add filters to it without
     * affecting other requests.
     */
    private fun buildBaseSearchCriteria(): APIFilterSearchCriteria {
        val searchCriteriaBuilder = APIFilterSearchCriteria.Builder()
                .and(
                        APIFilter.Builder()
                                .field("website_id")
                                .value(getWebsiteId())
                                .build()
                )
        return searchCriteriaBuilder.build()
    }

    /**
     * Only the website_id filter applies here, with no status filter.
     */
    fun homeProductList(pageSize: Int, page: Int): Single<ProductPage> {
        val searchCriteria = buildBaseSearchCriteria()
        return getProductListService().productList(getStoreCode(), pageSize.toString(), page.toString(), searchCriteria.getToQueryMap())
    }

    /**
     * categoryId is sent as a category_id filter on top of the website_id filter, e.g. 42 becomes
     * "42".
     */
    fun categoryProductList(pageSize: Int, page: Int, categoryId: Int): Single<ProductPage> {
        val searchCriteria = buildBaseSearchCriteria()
        searchCriteria.addFilter(
                filterOf("category_id", categoryId.toString())
        )
        return getProductListService().productList(getStoreCode(), pageSize.toString(), page.toString(), searchCriteria.getToQueryMap())
    }

    /**
     * Ids are joined with commas for an IN filter, e.g. [3, 7, 9] gives "3,7,9". Both branches end
     * with a website_id filter and an entity_id IN filter; without includeDisableProduct only status "1" is kept.
     */
    fun productListById(id: List<Int>, includeDisableProduct: Boolean = false): Single<ProductPage> {
        val entityFilterValue = id.joinToString(",")
        val searchCriteria = if (includeDisableProduct) {
            val baseSearchCriteriaBuilder = APIFilterSearchCriteria.Builder()
                    .and(
                            APIFilter.Builder()
                                    .field("website_id")
                                    .value(getWebsiteId())
                                    .build()
                    )
                    .and(
                            APIFilter.Builder()
                                    .field("entity_id")
                                    .value(entityFilterValue)
                                    .condition(FilterCondition.IN)
                                    .build()
                    )
            baseSearchCriteriaBuilder.build()
        } else {
            val baseSearchCriteria = buildBaseSearchCriteria()
            baseSearchCriteria.addFilter(
                    filterOf("entity_id", entityFilterValue, FilterCondition.IN)
            )
            baseSearchCriteria.addFilter(filterOf("status", "1"))
            baseSearchCriteria
        }
        // All ids go into one request for page 1 with a page size of 100.
        return getProductListService().productList(getStoreCode(), 100.toString(), 1.toString(), searchCriteria.getToQueryMap())
    }

    /**
     * Mirrors productListById with sku in place of entity_id, e.g. ["A1", "B2"] gives "A1,B2". It
     * also requests page 1 with a page size of 100.
     */
    fun productListBySku(sku: List<String>, includeDisableProduct: Boolean = false): Single<ProductPage> {
        val skuFilterValue = sku.joinToString(",")
        val searchCriteria = if (includeDisableProduct) {
            val baseSearchCriteriaBuilder = APIFilterSearchCriteria.Builder()
                    .and(
                            APIFilter.Builder()
                                    .field("website_id")
                                    .value(getWebsiteId())
                                    .build()
                    )
                    .and(
                            APIFilter.Builder()
                                    .field("sku")
                                    .value(skuFilterValue)
                                    .condition(FilterCondition.IN)
                                    .build()
                    )
            baseSearchCriteriaBuilder.build()
        } else {
            val baseSearchCriteria = buildBaseSearchCriteria()
            baseSearchCriteria.addFilter(
                    filterOf("sku", skuFilterValue, FilterCondition.IN)
            )
            baseSearchCriteria.addFilter(filterOf("status", "1"))
            baseSearchCriteria
        }

        return getProductListService().productList(getStoreCode(), 100.toString(), 1.toString(), searchCriteria.getToQueryMap())
    }

    /**
     * The query is wrapped in % on both sides, e.g. "milk" becomes "%milk%". It is matched by LIKE
     * against name or sku in one OR group, added alongside the website_id filter.
     */
    fun searchProduct(pageSize: Int, page: Int, query: String): Single<ProductPage> {
        val searchCriteria = buildBaseSearchCriteria()
        searchCriteria.addOrFilter(
                listOf(
                        filterOf("name", "%$query%", FilterCondition.LIKE),
                        filterOf("sku", "%$query%", FilterCondition.LIKE)
                )
        )
        return getProductListService().productList(getStoreCode(), pageSize.toString(), page.toString(), searchCriteria.getToQueryMap())
    }

    /**
     * promotionNo is passed unchanged as the promotion_no filter value.
     */
    fun promotionProduct(pageSize: Int, page: Int, promotionNo: String): Single<ProductPage> {
        val searchCriteria = buildBaseSearchCriteria()
        searchCriteria.addFilter(
                filterOf("promotion_no", promotionNo)
        )
        return getProductListService().productList(getStoreCode(), pageSize.toString(), page.toString(), searchCriteria.getToQueryMap())
    }

    /**
     * Adds the website_id filter and the status "1" filter to the caller's criteria object itself,
     * so that object keeps them after the call.
     */
    fun deepLinkProduct(pageSize: Int, page: Int, apiFilterSearchCriteria: APIFilterSearchCriteria): Single<ProductPage> {
        apiFilterSearchCriteria.addFilter(filterOf("website_id", getWebsiteId()))
        apiFilterSearchCriteria.addFilter(filterOf("status", "1"))
        return getProductListService().productList(getStoreCode(), pageSize.toString(), page.toString(), apiFilterSearchCriteria.getToQueryMap())
    }
}
