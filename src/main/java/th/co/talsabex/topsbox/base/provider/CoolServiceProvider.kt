/*
 * Wraps CoolService so callers can get TopsBoxT1CInfo either from a base64 image or from a mobile
 * number. Each call builds its request and returns the service's Single unchanged.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.base.model.request.TopsBoxT1CManualRequest
import th.co.talsabex.topsbox.base.model.request.TopsT1CFromImageRequest
import th.co.talsabex.topsbox.base.service.CoolService

@Singleton
class CoolServiceProvider
@Inject
constructor(
        private val coolService: CoolService
) {
    fun t1CFromImage(base64Image: String):
            Single<TopsBoxT1CInfo> {
        // The image string is passed on as given, with no encoding, decoding or size check here.
        val t1CRequest = TopsT1CFromImageRequest(base64Image)
        return coolService.t1CFromImage(t1CRequest)
    }

    fun t1CManual(mobileNo: String):
            Single<TopsBoxT1CInfo> {
        val t1CRequest = TopsBoxT1CManualRequest(mobileNo = mobileNo)
        return coolService.t1CManual(t1CRequest)
    }

    companion object {
        private val TAG = CoolServiceProvider::class.java.simpleName
    }
}
