/*
 * Builds the face detection view model for the lifecycle library, passing it the use case and
 * scheduler holder given to this factory, and refuses any other class.
 */
package th.co.talsabex.topsbox.facedetection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.facedetection.usecase.LoadT1CFromFaceUseCase

class FaceDetectionViewModelFactory(private val loadT1CFromFaceUseCase: LoadT1CFromFaceUseCase,
                                    private val schedulersFacade: SchedulersFacade) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Because this uses isAssignableFrom, a request for a supertype of FaceDetectionViewModel
        // also passes, and any unrelated class throws before a model is built.
        if (!modelClass.isAssignableFrom(FaceDetectionViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because of the check above.
        return FaceDetectionViewModel(loadT1CFromFaceUseCase, schedulersFacade) as T
    }

}
