/*
 * Declares two paged GET searches, one for sales rules and one for coupons. Retrofit builds both
 * under the site code's REST root, and each returns one parsed page through an RxJava Single.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.CouponInfoPage
import tech.valteno.mmonetworking.model.SaleRulePage

interface SaleRuleService {

    /**
     * Each map entry becomes an extra query parameter. A key that repeats a paging name is sent as
     * a second parameter rather than replacing the explicit one.
     */
    @GET("rest/{siteCode}/V1/salesRules/search")
    fun saleRuleSearch(
        @Path("siteCode")
        siteCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: String,
        @QueryMap
        apiSearchCriteria: Map<String, String>
    ): Single<SaleRulePage>

    @GET("rest/{siteCode}/V1/coupons/search")
    fun couponSearch(
        @Path("siteCode")
        siteCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: String,
        @QueryMap
        apiSearchCriteria: Map<String, String>
    ): Single<CouponInfoPage>
}
