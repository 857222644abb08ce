/*
 * Declares one Retrofit GET that returns a ProductPage. pageSize and page fill fixed
 * searchCriteria keys, and each map entry becomes one more query parameter.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.ProductPage

interface ProductListService {

    @GET("rest/{siteCode}/V1/products")
    fun productList(
        @Path("siteCode")
        storeCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: String,
        @QueryMap
        searchCriteria: Map<String, String>
    ): Single<ProductPage>
}
