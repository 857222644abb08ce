/*
 * Provides the Dagger bindings for the face detection screen: it builds the view model factory
 * from the use case and schedulers, and exposes the FaceDetectionActivity instance both as the
 * @ActivityContext Context and as the owner of the named RxPermissions that the activity injects.
 */
package th.co.talsabex.topsbox.facedetection

import android.content.Context
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides
import javax.inject.Named
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.facedetection.usecase.LoadT1CFromFaceUseCase

@Module
class FaceDetectionModule {

    @Provides
    fun provideFaceDetectionViewModelFactory(
        loadT1CFromFaceUseCase: LoadT1CFromFaceUseCase,
        schedulersFacade: SchedulersFacade
    ) : FaceDetectionViewModelFactory {
        return FaceDetectionViewModelFactory(loadT1CFromFaceUseCase, schedulersFacade)
    }

    @Provides
    @ActivityContext
    fun provideContext(faceDetectionActivity: FaceDetectionActivity): Context {
        return faceDetectionActivity
    }

    /**
     * Each provision creates a new RxPermissions bound to the activity; the name matches the
     * activity's injected field.
     */
    @Provides
    @Named("FACE_DETECTION_RX_PERMISSION")
    fun provideRxPermission(activity: FaceDetectionActivity): RxPermissions {
        return RxPermissions(activity)
    }
}
