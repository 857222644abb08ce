/*
 * Retrofit declaration of two POST calls that each emit a TopsBoxT1CInfo. One sends a
 * TopsT1CFromImageRequest body and the other a TopsBoxT1CManualRequest body.
 */
package th.co.talsabex.topsbox.base.service

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.base.model.request.TopsBoxT1CManualRequest
import th.co.talsabex.topsbox.base.model.request.TopsT1CFromImageRequest

interface CoolService {
    @POST("api/checkouttest")
    fun t1CFromImage(@Body topsT1CFromImageRequest: TopsT1CFromImageRequest): Single<TopsBoxT1CInfo>

    /**
     * A non-2xx response makes the Single fail instead of emitting.
     */
    @POST("api/checkoutT1C")
    fun t1CManual(@Body topsBoxT1CManualRequest: TopsBoxT1CManualRequest): Single<TopsBoxT1CInfo>
}
