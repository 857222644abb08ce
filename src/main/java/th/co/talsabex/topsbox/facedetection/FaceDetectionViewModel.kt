/*
 * Sends Base64 face images to LoadT1CFromFaceUseCase and publishes the outcome through a
 * consumable live data that the activity observes. A success publishes the returned info. Failures
 * with the message "error_face_not_found" are counted, and only once the count passes ten is an
 * info with that status published. Other errors are logged and dropped.
 */
package th.co.talsabex.topsbox.facedetection

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.facedetection.usecase.LoadT1CFromFaceUseCase
import timber.log.Timber

class FaceDetectionViewModel(
    private val loadT1CFromFaceUseCase: LoadT1CFromFaceUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    /**
     * Shared by all calls and never reset: the 11th not-found failure publishes, and so does every
     * later one.
     */
    private var faceNotFoundCount = 0

    fun bindTopsBoxT1CInfoConsumableLiveData(): MutableConsumableLiveData<TopsBoxT1CInfo> {
        return topsBoxT1CInfoLiveData
    }

    /**
     * Each call starts an independent request, and nothing cancels earlier ones, so results are
     * published in the order they complete.
     */
    fun loadT1CFromFace(base64Image: String) {
        disposables += loadT1CFromFaceUseCase.execute(base64Image)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    when (it.message) {
                        "error_face_not_found" -> {
                            faceNotFoundCount++

                            if (faceNotFoundCount > 10) {
                                topsBoxT1CInfoLiveData.value = TopsBoxT1CInfo(status = "error_face_not_found")
                            }
                        }
                    }
                },
                onSuccess = {
                    topsBoxT1CInfoLiveData.value = it
                }
            )
    }

    /**
     * Created on first access; the binder and both result callbacks use the same instance.
     */
    private val topsBoxT1CInfoLiveData by lazy {
        MutableConsumableLiveData<TopsBoxT1CInfo>()
    }
 }
