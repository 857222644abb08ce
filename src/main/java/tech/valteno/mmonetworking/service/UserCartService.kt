/*
 * Declares the logged-in customer's cart operations, all under carts/mine on the site code's REST
 * root. Each call takes the raw Authorization header value, which is sent as given, so the caller
 * supplies the complete header text. No cart id appears in any path, so the cart acted on is the
 * one the server associates with that header value. Reads return RxJava Singles of parsed cart
 * data. Mutations whose reply is not needed return Completable, which reports only success or
 * failure.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.PaymentInformation
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.request.ReplaceCartItemRequest
import tech.valteno.mmonetworking.model.request.ShippingEstimationRequest
import tech.valteno.mmonetworking.model.request.ShippingInformationRequest
import tech.valteno.mmonetworking.model.response.ShippingInformationResponse

interface UserCartService {
    /**
     * couponCode is percent-encoded into the path. The Completable signals only whether the
     * request succeeded; it carries no body.
     */
    @PUT("rest/{siteCode}/V1/carts/mine/coupons/{couponCode}")
    fun applyCoupon(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Path("couponCode")
        couponCode: String
    ): Completable

    @GET("rest/{siteCode}/V1/carts/mine")
    fun cart(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Single<Cart>

    @GET("rest/{siteCode}/V1/carts/mine/items")
    fun cartItem(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Single<List<CartItem>>

    @GET("rest/{siteCode}/V1/carts/mine/totals")
    fun cartTotal(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Single<CartTotal>

    /**
     * A null companyId, the default, leaves company_id out of the query entirely, while "7"
     * appends company_id=7.
     */
    @GET("rest/{siteCode}/V1/carts/mine/payment-information")
    fun paymentInformation(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Query("company_id")
        companyId: String? = null
    ): Single<PaymentInformation>


    /**
     * Returns the created item. The same request type is reused by updateItem.
     */
    @POST("rest/{siteCode}/V1/carts/mine/items")
    fun addItem(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<CartItem>

    /**
     * Shares its path with the paymentInformation GET and its body type with
     * setPaymentInformation. Only this POST variant yields a String result.
     */
    @POST("rest/{siteCode}/V1/carts/mine/payment-information")
    fun checkout(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Body checkoutRequest: CheckoutRequest
    ): Single<String>

    @POST("rest/{siteCode}/V1/carts/mine/shipping-information")
    fun setShippingInformation(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Body shippingInformationRequest: ShippingInformationRequest
    ): Single<ShippingInformationResponse>

    /**
     * Sends the same CheckoutRequest as checkout, but to a different path, and expects no body
     * back.
     */
    @POST("rest/{siteCode}/V1/carts/mine/set-payment-information")
    fun setPaymentInformation(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Body checkoutRequest: CheckoutRequest
    ): Completable

    /**
     * Returns the shipping methods for the estimation request as a list, which may be empty.
     */
    @POST("rest/{siteCode}/V1/carts/mine/estimate-shipping-methods")
    fun shippingEstimation(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Body shippingEstimationRequest: ShippingEstimationRequest
    ): Single<List<ShippingMethod>>

    @GET("rest/{siteCode}/V1/carts/mine/payment-methods")
    fun paymentMethod(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Single<List<PaymentMethod>>

    /**
     * itemId is a string path segment. The body reuses AddCartItemRequest, and the updated item
     * comes back.
     */
    @PUT("rest/{siteCode}/V1/carts/mine/items/{itemId}")
    fun updateItem(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Path("itemId")
        itemId: String,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<CartItem>

    /**
     * A POST with no body. The reply is parsed as a String.
     */
    @POST("rest/{siteCode}/V1/carts/mine")
    fun createCart(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Single<String>

    /**
     * Reads the applied coupon as a plain String, while removeAllCoupons clears it without
     * returning data.
     */
    @GET("rest/{siteCode}/V1/carts/mine/coupons")
    fun currentCoupon(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Single<String>

    @DELETE("rest/{siteCode}/V1/carts/mine/coupons")
    fun removeAllCoupons(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Completable

    /**
     * Targets carts/mine itself, the same path createCart posts to, rather than an items path.
     */
    @DELETE("rest/{siteCode}/V1/carts/mine")
    fun removeAllItems(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Completable

    @DELETE("rest/{siteCode}/V1/carts/mine/items/{itemId}")
    fun removeItem(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Path("itemId")
        itemId: String
    ): Completable

    /**
     * Posts the whole replacement in one request and receives the resulting list of cart items.
     */
    @POST("rest/{siteCode}/V1/carts/mine/replaceMulti")
    fun replaceCart(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Body replaceCartItemRequest: ReplaceCartItemRequest
    ): Single<List<CartItem>>
}
