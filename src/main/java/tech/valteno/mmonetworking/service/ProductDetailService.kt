/*
 * Declares two Retrofit GETs keyed by sku under the store code bound to siteCode. detail returns
 * one ProductDetail, and media returns that product's media as a list.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.ProductDetail
import tech.valteno.mmonetworking.model.ProductMedia

interface ProductDetailService {

    @GET("rest/{siteCode}/V1/products/{sku}")
    fun detail(
        @Path("siteCode")
        storeCode: String,
        @Path("sku")
        sku: String
    ): Single<ProductDetail>

    @GET("rest/{siteCode}/V1/products/{sku}/media")
    fun media(
        @Path("siteCode")
        storeCode: String,
        @Path("sku")
        sku: String
    ): Single<List<ProductMedia>>
}
