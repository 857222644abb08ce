/*
 * Reads store views, store configurations and pickup locations as Retrofit GET calls returning
 * RxJava Singles. Only storeView takes no site code and targets the unscoped REST root.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.mmonetworking.model.StorePage
import tech.valteno.mmonetworking.model.StoreView

interface SiteService {

    @GET("rest/V1/store/storeViews")
    fun storeView(): Single<List<StoreView>>

    /**
     * Each array element is sent as its own storeCodes[] parameter, so ["a","b"] yields two of
     * them and an empty array adds none.
     */
    @GET("rest/{siteCode}/V1/store/storeConfigs")
    fun storeConfig(
        @Path("siteCode")
        siteCode: String,
        @Query("storeCodes[]")
        storeCodes: Array<String>
    ): Single<List<StoreConfig>>

    /**
     * page defaults to 1 and the map to empty, so passing only siteCode and pageSize fetches the
     * first unfiltered page.
     */
    @GET("rest/{siteCode}/V1/pickup-locations")
    fun storeLocation(
        @Path("siteCode")
        siteCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: Int = 1,
        @QueryMap
        apiSearchCriteria: Map<String, String> = emptyMap()
    ): Single<StorePage>
}
