/*
 * Declares one Retrofit GET that returns a CmsBlockPage for the store code bound to the siteCode
 * path. Page size and current page use fixed searchCriteria keys, and each map entry adds another
 * query parameter.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.CmsBlockPage

interface CmsService {

    @GET("rest/{siteCode}/V1/cmsBlock/search")
    fun cmsBlockSearch(
        @Path("siteCode")
        storeCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        currentPage: String,
        @QueryMap
        searchCriteria: Map<String, String>
    ): Single<CmsBlockPage>
}
