/*
 * Declares product search, catalog-service product search and type-ahead suggestion as Retrofit
 * GET calls returning RxJava Singles. The two searches take paging strings plus a free-form
 * criteria map, while suggestion sends only the typed text as q.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.mmonetworking.model.SearchPage
import tech.valteno.mmonetworking.model.response.SuggestionResponse

interface SearchService {


    /**
     * requestName defaults to catalog_view_container. Because apiSearchCriteria follows it without
     * a default, Kotlin callers that skip requestName must pass the map by name.
     */
    @GET("rest/{siteCode}/V1/search")
    fun searchProduct(
        @Path("siteCode")
        siteCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: String,
        @Query("searchCriteria[requestName]")
        requestName: String = "catalog_view_container",
        @QueryMap
        apiSearchCriteria: Map<String, String>
    ): Single<SearchPage>

    /**
     * Takes the same paging and criteria parameters as searchProduct but is routed under
     * catalog-service and has no requestName.
     */
    @GET("rest/catalog-service/{siteCode}/V1/products/search")
    fun searchCatalogProduct(
        @Path("siteCode")
        siteCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: String,
        @QueryMap
        apiSearchCriteria: Map<String, String>
    ): Single<CatalogSearchPage>

    @GET("rest/catalog-service/{siteCode}/V1/products/suggest")
    fun suggestion(
        @Path("siteCode")
        siteCode: String,
        @Query("q")
        query: String
    ): Single<SuggestionResponse>
}
