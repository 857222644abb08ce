/*
 * Finds store locations and fetches delivery or pickup time slots as Retrofit GET calls returning
 * RxJava Singles. The cart-scoped slot calls put the cart id, the shipping method and either a
 * sub-district or a retailer id into the path, while the deprecated pair leave out the cart id.
 * Retrofit fills each placeholder by name, so parameter order need not match the URL.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.StorePickupAll
import tech.valteno.mmonetworking.model.StoreTimeSlotInfo

interface StoreService {

    /**
     * With the defaults, a call with only siteCode and pageSize requests page 1 with no extra
     * criteria.
     */
    @GET("rest/{siteCode}/V1/storelocator")
    fun storeLocator(
        @Path("siteCode")
        siteCode: String,
        @Query("searchCriteria[pageSize]")
        pageSize: String,
        @Query("searchCriteria[currentPage]")
        page: Int = 1,
        @QueryMap
        apiSearchCriteria: Map<String, String> = emptyMap()
    ): Single<StorePickupAll>

    /**
     * Int ids are written into the path as their decimal text, so subDistrictId 1203 becomes the
     * segment 1203.
     */
    @GET("rest/{siteCode}/V1/carts/{cartId}/delivery-slots/{shippingMethod}/area/{subDistrictId}")
    fun storeDeliveryTimeSlotWithCart(
        @Path("siteCode")
        siteCode: String,
        @Path("cartId")
        cartId: String,
        @Path("shippingMethod")
        shippingMethod: String,
        @Path("subDistrictId")
        subDistrictId: Int
    ): Single<List<StoreTimeSlotInfo>>

    @GET("rest/{siteCode}/V1/carts/{cartId}/pickup-slots/{shippingMethod}/store/{retailerId}")
    fun storePickupTimeSlotWithCart(
        @Path("siteCode")
        siteCode: String,
        @Path("cartId")
        cartId: String,
        @Path("shippingMethod")
        shippingMethod: String,
        @Path("retailerId")
        retailerId: Int
    ): Single<List<StoreTimeSlotInfo>>

    /**
     * Here retailerId comes before shippingMethod in the URL, while the parameters list them the
     * other way round; binding is by placeholder name, so both still land correctly.
     */
    @Deprecated("Should only be used in Tops Legacy")
    @GET("rest/{siteCode}/V1/store-pickup/{retailerId}/shipping-method/{shippingMethod}/slots")
    fun storePickupTimeSlot(
        @Path("siteCode")
        siteCode: String,
        @Path("shippingMethod")
        shippingMethod: String,
        @Path("retailerId")
        retailerId: Int
    ): Single<List<StoreTimeSlotInfo>>

    @Deprecated("Should only be used in Tops Legacy")
    @GET("rest/{siteCode}/V1/delivery-slots/{shippingMethod}/area/{subDistrictId}")
    fun storeDeliveryTimeSlot(
        @Path("siteCode")
        siteCode: String,
        @Path("shippingMethod")
        shippingMethod: String,
        @Path("subDistrictId")
        subDistrictId: Int
    ): Single<List<StoreTimeSlotInfo>>

}
