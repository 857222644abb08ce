/*
 * Retrofit lookups that each emit a T1CProfile, keyed by card number, mobile number or citizen id
 * sent as query parameters.
 */
package th.co.talsabex.topsbox.base.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import th.co.talsabex.topsbox.base.model.T1CProfile

interface T1CService {
    @GET("v2/t1c/check_card_no")
    fun t1cCardNo(@Query("card_no") cardNo: String): Single<T1CProfile>

    @GET("v2/t1c/check_mobile")
    fun t1cMobile(@Query("mobile") mobileNo: String, @Query("mobile_country") mobileCountry: String = "66"): Single<T1CProfile>

    @GET("v2/t1c/accounts")
    fun t1cCitizenId(@Query("id") citizenId: String, @Query("document_country_code") documentCountryCode: String = "THA"): Single<T1CProfile>
}
