/*
 * Lists shipments page by page and fetches per-package delivery status for one order number, as
 * Retrofit GET calls returning RxJava Singles.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.Package
import tech.valteno.mmonetworking.model.ShipmentPage

interface ShipmentService {

    @GET("rest/{siteCode}/V1/shipments")
    fun shipments(
        @Path("siteCode")
        siteCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: String,
        @QueryMap
        apiSearchCriteria: Map<String, String>
    ): Single<ShipmentPage>

    /**
     * incrementId is percent-encoded into the last path segment, and the body is parsed as a list
     * of Package, which may be empty.
     */
    @GET("rest/{siteCode}/V1/deliveryItem/packageStatusSummary/{incrementId}")
    fun packageStatus(
        @Path("siteCode")
        siteCode: String,
        @Path("incrementId")
        incrementId: String
    ): Single<List<Package>>
}
