/*
 * Declares Retrofit lookups for orders in one store. order fetches one Order by id.
 * orderByCustomerId fetches one OrderPage, with page size and page number in fixed searchCriteria
 * keys.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.OrderPage

interface OrderService {

    /**
     * orderId becomes a path segment, which Retrofit URL-encodes by default.
     */
    @GET("rest/{siteCode}/V1/orders/{orderId}")
    fun order(
        @Path("siteCode")
        storeCode: String,
        @Path("orderId")
        orderId: String
    ): Single<Order>

    /**
     * The customer filter travels in searchCriteria, like any other filter.
     */
    @GET("rest/{siteCode}/V1/orders")
    fun orderByCustomerId(
        @Path("siteCode")
        storeCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: String,
        @QueryMap
        searchCriteria: Map<String, String>
    ): Single<OrderPage>
}
