/*
 * Declares the Retrofit calls that drive a guest cart from creation to order. createCart takes
 * only the store code and emits a String. Every other method here names its cart through the
 * cartId path segment, next to the store code bound to siteCode. Items are listed, added, updated
 * and removed; totals, payment methods and shipping estimates are read; shipping information is
 * set; and checkout posts the payment information. Results come as RxJava Single values, except
 * removeItem, which is a Completable.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.request.ShippingEstimationRequest
import tech.valteno.mmonetworking.model.request.ShippingInformationRequest
import tech.valteno.mmonetworking.model.response.ShippingInformationResponse

/**
 * The guest counterpart of UserCartService: the cart is named by cartId in the path instead of
 * the Authorization header.
 */
interface GuestCartService {

    /**
     * Sends no request body, and the response is read as a single String value.
     */
    @POST("rest/{siteCode}/V1/guest-carts")
    fun createCart(
        @Path("siteCode")
        storeCode: String
    ): Single<String>

    @GET("rest/{siteCode}/V1/guest-carts/{cartId}")
    fun cart(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String
    ): Single<Cart>

    /**
     * Despite the singular name, this returns every item of the cart as a list.
     */
    @GET("rest/{siteCode}/V1/guest-carts/{cartId}/items")
    fun cartItem(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String
    ): Single<List<CartItem>>

    @GET("rest/{siteCode}/V1/guest-carts/{cartId}/totals")
    fun cartTotal(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String
    ): Single<CartTotal>

    /**
     * Posts to the cart's item collection and emits the CartItem the server sends back.
     */
    @POST("rest/{siteCode}/V1/guest-carts/{cartId}/items")
    fun addItem(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<CartItem>

    /**
     * itemId picks the item to change, and the body reuses AddCartItemRequest, the same type
     * addItem sends.
     */
    @PUT("rest/{siteCode}/V1/guest-carts/{cartId}/items/{itemId}")
    fun updateItem(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String,
        @Path("itemId")
        itemId: String,
        @Body addCartItemRequest: AddCartItemRequest
    ): Single<CartItem>

    /**
     * Completes with no value, so to see the cart afterwards a caller has to request cartItem or
     * cart again.
     */
    @DELETE("rest/{siteCode}/V1/guest-carts/{cartId}/items/{itemId}")
    fun removeItem(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String,
        @Path("itemId")
        itemId: String
    ): Completable

    @GET("rest/{siteCode}/V1/guest-carts/{cartId}/payment-methods")
    fun paymentMethod(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String
    ): Single<List<PaymentMethod>>

    /**
     * A POST because the estimation request travels in the body, and the result is a list of
     * ShippingMethod.
     */
    @POST("rest/{siteCode}/V1/guest-carts/{cartId}/estimate-shipping-methods")
    fun shippingEstimation(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String,
        @Body shippingEstimationRequest: ShippingEstimationRequest
    ): Single<List<ShippingMethod>>

    /**
     * Sends shippingInformationRequest in the body for the cart named by cartId and emits the
     * server's ShippingInformationResponse.
     */
    @POST("rest/{siteCode}/V1/guest-carts/{cartId}/shipping-information")
    fun setShippingInformation(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String,
        @Body shippingInformationRequest: ShippingInformationRequest
    ): Single<ShippingInformationResponse>

    /**
     * Places the order; the response body is the order id as a plain String.
     */
    @POST("rest/{siteCode}/V1/guest-carts/{cartId}/payment-information")
    fun checkout(
        @Path("siteCode")
        storeCode: String,
        @Path("cartId")
        cartId: String,
        @Body checkoutRequest: CheckoutRequest
    ): Single<String>
}
