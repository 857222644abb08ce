/*
 * Retrofit declaration of two calls whose Completables report only success or failure and carry no
 * response data.
 */
package th.co.talsabex.topsbox.base.service

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import th.co.talsabex.topsbox.base.model.request.TopsBoxStaffRequest

interface ChickenLittleService {
    @GET("healthcheck")
    fun healthCheck(): Completable

    /**
     * siteCode and zone fill the path in order, so "a" and "b" give a/v1/b/jobs, and the request
     * object is serialized as the body.
     */
    @POST("{siteCode}/v1/{zone}/jobs")
    fun createJob(@Path("siteCode") siteCode: String,
                  @Path("zone") zone: String,
                  @Body topsBoxStaffRequest: TopsBoxStaffRequest): Completable
}
