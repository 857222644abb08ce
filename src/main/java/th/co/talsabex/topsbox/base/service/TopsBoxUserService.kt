/*
 * Retrofit declaration of customer account calls: login, registration, t1c lookups, profile, email
 * availability, password reset and saved-card management. Most paths embed siteCode, but login and
 * both t1c lookups use site-less paths. Calls that take userToken send it as the Authorization
 * header and use "me" paths. The Completable calls report only success or failure.
 */
package th.co.talsabex.topsbox.base.service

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
import tech.valteno.mmonetworking.model.Customer
import th.co.talsabex.topsbox.base.model.TopsBoxCustomerCheck
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.base.model.request.CheckEmailRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxCreateCustomerRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxForgetPasswordRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxLoginRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxResetPasswordRequest

interface TopsBoxUserService {
    @POST("rest/V1/t1p/integration/customer/token")
    fun login(@Body topsBoxLoginRequest: TopsBoxLoginRequest): Single<String>

    @POST("rest/{siteCode}/V1/customers")
    fun createCustomer(@Path("siteCode") siteCode: String,
                       @Body topsBoxCreateCustomerRequest: TopsBoxCreateCustomerRequest): Single<Customer>

    @GET("rest/V1/customers/t1c")
    fun t1cCardNo(@Query("t1c_card_no") cardNo: String): Single<TopsBoxCustomerCheck>

    @GET("rest/V1/customers/t1c")
    fun t1cMobileNo(@Query("t1c_mobile_no") mobileNo: String): Single<TopsBoxCustomerCheck>

    @GET("rest/{siteCode}/V1/customers/me")
    fun userProfile(@Path("siteCode") siteCode: String,
                    @Header("Authorization") userToken: String): Single<Customer>

    @POST("rest/{siteCode}/V1/customers/isEmailAvailable")
    fun checkEmail(@Path("siteCode") siteCode: String,
                   @Body checkEmailRequest: CheckEmailRequest): Single<Boolean>

    @PUT("rest/{siteCode}/V1/customers/password")
    fun forgetPassword(@Path("siteCode") siteCode: String,
                       @Body topsBoxForgetPasswordRequest: TopsBoxForgetPasswordRequest): Completable

    @POST("rest/{siteCode}/V1/customers/resetPassword")
    fun resetPassword(@Path("siteCode") siteCode: String,
                      @Body topsBoxResetPasswordRequest: TopsBoxResetPasswordRequest): Completable

    @GET("rest/{siteCode}/V1/customers/{customerId}/password/resetLinkToken/{resetPasswordLinkToken}")
    fun validateToken(@Path("siteCode") siteCode: String,
                      @Path("customerId") customerId: Int,
                      @Path("resetPasswordLinkToken") token: String): Completable

    @GET("rest/{siteCode}/V1/customers/me/p2c2p/token")
    fun storeCard(@Path("siteCode") siteCode: String,
                  @Header("Authorization") userToken: String): Single<List<TopsBoxStoreCard>>

    @DELETE("rest/{siteCode}/V1/customers/me/p2c2p/token/{storeCardId}")
    fun removeStoreCard(@Path("siteCode") siteCode: String,
                        @Path("storeCardId") storeCardId: String,
                        @Header("Authorization") userToken: String): Completable
}
