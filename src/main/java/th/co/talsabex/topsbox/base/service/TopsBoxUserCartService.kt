/*
 * Retrofit calls on the "carts/mine" paths. These carry no cart id, so the userToken sent in the
 * Authorization header is the only identification passed to the server. Each call emits one parsed
 * response or fails.
 */
package th.co.talsabex.topsbox.base.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.response.ShippingInformationResponse
import th.co.talsabex.topsbox.base.model.request.TopsBoxAddCartItemRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxShippingInformationRequest

interface TopsBoxUserCartService {
    @POST("rest/{siteCode}/V1/carts/mine/items")
    fun addItem(@Path("siteCode") siteCode: String,
                @Header("Authorization") userToken: String,
                @Body addCartItemRequest: TopsBoxAddCartItemRequest): Single<CartItem>

    @POST("rest/{siteCode}/V1/carts/mine/shipping-information")
    fun setShippingInformation(@Path("siteCode") siteCode: String,
                               @Header("Authorization") userToken: String,
                               @Body shippingInformation: TopsBoxShippingInformationRequest): Single<ShippingInformationResponse>
}
