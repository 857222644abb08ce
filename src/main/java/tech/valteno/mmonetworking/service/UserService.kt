/*
 * Covers customer and company accounts: password reset, login and social login, registration,
 * profile reads and updates, and company hierarchy lookup. Some routes sit under the site code and
 * others under the unscoped rest/V1 root. Only the two customers/me calls carry an Authorization
 * header; the rest identify their target by numeric id or by request body. Calls with no useful
 * reply return Completable, and the others return RxJava Singles.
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
import tech.valteno.mmonetworking.model.Company
import tech.valteno.mmonetworking.model.CompanyHierarchy
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.ForgetPasswordRequest
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.RegisterCompanyRequest
import tech.valteno.mmonetworking.model.request.RegisterCustomerRequest
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.model.request.SocialTokenRequest
import tech.valteno.mmonetworking.model.request.UpdateCompanyRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest

interface UserService {

    @PUT("rest/{siteCode}/V1/customers/password")
    fun forgetPassword(
        @Path("siteCode")
        siteCode: String,
        @Body forgetPasswordRequest: ForgetPasswordRequest
    ): Completable

    /**
     * companyId is written into the path as decimal text, and the hierarchy arrives as a list.
     */
    @GET("rest/V1/hierarchy/{companyId}")
    fun companyHierarchy(
        @Path("companyId")
        companyId: Int
    ): Single<List<CompanyHierarchy>>

    @GET("rest/{siteCode}/V1/company/{companyId}")
    fun companyProfileById(
        @Path("siteCode")
        siteCode: String,
        @Path("companyId")
        companyId: Int
    ): Single<Company>

    /**
     * Declares no body, so the DELETE carries only the id in its path. The Completable reports
     * only the outcome.
     */
    @DELETE("rest/V1/customers/{customerId}")
    fun delete(
        @Path("customerId")
        customerId: Int
    ): Completable

    /**
     * The reply from the customer token endpoint is parsed as a single String.
     */
    @POST("rest/V1/integration/customer/token")
    fun login(
        @Body loginRequest: LoginRequest
    ): Single<String>

    @POST("rest/V1/customers")
    fun register(
        @Body registerCustomerRequest: RegisterCustomerRequest
    ): Single<Customer>

    @POST("rest/V1/company")
    fun registerCompany(
        @Body registerCompanyRequest: RegisterCompanyRequest
    ): Single<Company>

    /**
     * The V1 social login posts SocialTokenRequest to the unscoped root. socialLoginV2 below uses
     * the site code and a different request type.
     */
    @POST("rest/V1/integration/customer/social_token")
    fun socialLogin(
        @Body socialTokenRequest: SocialTokenRequest
    ): Single<String>

    @POST("rest/{siteCode}/V2/integration/customer/social_token")
    fun socialLoginV2(
        @Path("siteCode")
        siteCode: String,
        @Body socialLoginRequest: SocialLoginRequest
    ): Single<String>

    /**
     * A PUT that sends the whole UpdateCompanyRequest for the company id in the path and returns a
     * Company.
     */
    @PUT("rest/{siteCode}/V1/company/{companyId}")
    fun updateCompanyProfile(
        @Path("siteCode")
        siteCode: String,
        @Path("companyId")
        companyId: Int,
        @Body updateCompanyRequest: UpdateCompanyRequest
    ): Single<Company>

    /**
     * customers/me selects the customer from the Authorization value rather than from an id in the
     * path.
     */
    @PUT("rest/{siteCode}/V1/customers/me")
    fun updateUserProfile(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String,
        @Body updateCustomerRequest: UpdateCustomerRequest
    ): Single<Customer>

    @GET("rest/{siteCode}/V1/customers/me")
    fun userProfile(
        @Path("siteCode")
        siteCode: String,
        @Header("Authorization")
        userToken: String
    ): Single<Customer>

    /**
     * Counterpart of userProfile that selects the customer by numeric id in the path instead of by
     * the header.
     */
    @GET("rest/{siteCode}/V1/customers/{customerId}")
    fun userProfileById(
        @Path("siteCode")
        siteCode: String,
        @Path("customerId")
        customerId: Int
    ): Single<Customer>

}
