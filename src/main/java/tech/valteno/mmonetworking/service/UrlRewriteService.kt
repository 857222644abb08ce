/*
 * Resolves a storefront URL path into its rewrite information. Retrofit percent-encodes urlPath,
 * slashes included, so a multi-segment path travels as a single segment.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.UrlInfo

interface UrlRewriteService {

    @GET("rest/{siteCode}/V1/url-rewrite/{urlPath}")
    fun urlRewrite(
        @Path("siteCode")
        siteCode: String,
        @Path("urlPath")
        urlPath: String
    ): Single<UrlInfo>
}
