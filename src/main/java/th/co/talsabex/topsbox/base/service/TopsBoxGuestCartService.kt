/*
 * Retrofit call that posts payment information for one guest cart, chosen by siteCode and cartId
 * in the path. It emits the response body as a String, or fails on a non-2xx response.
 */
package th.co.talsabex.topsbox.base.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import th.co.talsabex.topsbox.base.model.request.TopsBoxCheckoutRequest

interface TopsBoxGuestCartService {
    @POST("rest/{siteCode}/V1/guest-carts/{cartId}/payment-information")
    fun checkout(@Path("siteCode") siteCode: String,
                 @Path("cartId") cartId: String,
                 @Body topsBoxCheckoutRequest: TopsBoxCheckoutRequest): Single<String>
}
