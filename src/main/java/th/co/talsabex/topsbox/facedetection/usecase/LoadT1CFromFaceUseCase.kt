/*
 * Sends a base64 image to the service provider and turns the reply into a stream result. A reply
 * that reports success passes through, and any other reply becomes an error whose message is
 * ERROR_FACE_NOT_FOUND.
 */
package th.co.talsabex.topsbox.facedetection.usecase

import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.base.provider.CoolServiceProvider
import timber.log.Timber

class LoadT1CFromFaceUseCase @Inject constructor(
        private val coolServiceProvider: CoolServiceProvider) {

    fun execute(base64Image: String): Single<TopsBoxT1CInfo> {
        return coolServiceProvider.t1CFromImage(base64Image)
                .flatMap(T1CResultMapper)
    }

    /**
     * flatMap with this mapper makes a failed reply reach subscribers as onError instead of as a
     * value, so they handle it on the error path.
     */
    private object T1CResultMapper : Function<TopsBoxT1CInfo, Single<TopsBoxT1CInfo>> {

        override fun apply(info: TopsBoxT1CInfo): Single<TopsBoxT1CInfo> {
            Timber.d(info.toString())
            return if (info.isSuccessful()) Single.just(info)
            else Single.error(Throwable(ERROR_FACE_NOT_FOUND))
        }
    }

    companion object {
        /**
         * This is public so callers can compare an error's message with it.
         */
        const val ERROR_FACE_NOT_FOUND = "error_face_not_found"
        private val TAG = LoadT1CFromFaceUseCase::class.java.simpleName
    }
}
