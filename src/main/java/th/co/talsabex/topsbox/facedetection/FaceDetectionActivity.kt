/*
 * Runs a front-camera face capture screen that sends each captured face image, Base64-encoded, to
 * FaceDetectionViewModel and returns the looked-up TopsBoxT1CInfo to the caller. Once camera
 * permission is granted, createCameraSource chains FaceDetector into FaceDetectorWrapper, a
 * LargestFaceFocusingProcessor and a 640x480, 10 fps CameraSource. The wrapper's relay delivers
 * images on the UI thread, where they are shown and passed to the view model. onResume starts the
 * preview only if the source already exists, onPause stops it and onDestroy releases it. When the
 * view model publishes a result, the activity puts it in the result intent and finishes.
 */
package th.co.talsabex.topsbox.facedetection

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.activity_face_detection.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.base.extension.getToBitmap
import th.co.talsabex.topsbox.base.extension.toBase64
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.facedetection.util.FaceDetectorWrapper
import th.co.talsabex.topsbox.facedetection.view.CameraSourcePreview
import timber.log.Timber

class FaceDetectionActivity : BaseActivity() {

    /**
     * Used only by the Log.e call in startCameraSource.
     */
    private val TAG = FaceDetectionActivity::class.java.simpleName
    /**
     * Stays null until permission is granted and createCameraSource runs, and is reset to null if
     * the preview fails to start, so every use must be null-safe.
     */
    private var cameraSource: CameraSource? = null

    /**
     * The factory field is read on first access, so it must already be injected by the time the
     * view model is first requested.
     */
    private val faceDetectionViewModelLazy = lazy {
        ViewModelProviders.of(
            this, mFaceDetectionViewModelFactory
        ).get(FaceDetectionViewModel::class.java)
    }

    @Inject
    lateinit var mFaceDetectionViewModelFactory: FaceDetectionViewModelFactory

    @Inject
    @Named("FACE_DETECTION_RX_PERMISSION")
    lateinit var mRxPermissions: RxPermissions

    private fun getFaceDetectionViewModel(): FaceDetectionViewModel {
        return faceDetectionViewModelLazy.value
    }

    /**
     * Adds this screen's view model to the list the base class collects.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(getFaceDetectionViewModel())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_detection)
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraSource?.release()
    }

    override fun onPause() {
        super.onPause()
        cameraPreview.stop()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Null values are ignored; any non-null value, including the info object carrying the
        // face-not-found status, ends the screen with RESULT_OK.
        getFaceDetectionViewModel().bindTopsBoxT1CInfoConsumableLiveData().observeAndConsume(this, Observer { value ->
            value?.let {
                Intent().apply {
                    putExtra(ARG_TOPS_BOX_T1C_INFO, it)
                }.let {
                    setResult(RESULT_OK, it)
                    finish()
                }
            }
        })

        // Denial leaves cameraSource null, so startCameraSource does nothing. A source created
        // here is started by startCameraSource on the next onResume, not by this callback.
        subscriptions += mRxPermissions.request(Manifest.permission.CAMERA).subscribeBy { isGranted ->
            if (isGranted) {
                createCameraSource()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startCameraSource()
    }

    /**
     * Builds the detection pipeline but does not start it; starting happens in startCameraSource.
     */
    private fun createCameraSource() {
        val detector = FaceDetector.Builder(this)
            .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
            .setMode(FaceDetector.ACCURATE_MODE)
            .build()

        val faceDetectorWrapper = FaceDetectorWrapper(detector)
        // Errors are only logged, and the empty onError ends the stream silently. For each emitted
        // image, the raw bitmap and a Base64 round-trip copy are both displayed, and the same
        // Base64 string is sent for lookup, so every emission starts a new request.
        subscriptions += faceDetectorWrapper.bindFaceDataRelay()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                },
                onNext = {
                    imageView.setImageBitmap(it)
                    imageViewDecoded.setImageBitmap(it.toBase64.getToBitmap())

                    getFaceDetectionViewModel().loadT1CFromFace(it.toBase64)
                }
            )
        // Only the largest face is followed, using a plain Tracker with no callbacks; the
        // processor is attached to the wrapper, not to the inner detector.
        val builder = LargestFaceFocusingProcessor.Builder(faceDetectorWrapper, Tracker<Face>())
        faceDetectorWrapper.setProcessor(builder.build())

        // The wrapper is the detector that receives the camera frames, which ties the camera to
        // the relay subscribed above.
        cameraSource = CameraSource.Builder(this, faceDetectorWrapper)
            .setRequestedPreviewSize(640, 480)
            .setFacing(CameraSource.CAMERA_FACING_FRONT)
            .setRequestedFps(10.0f)
            .build()
    }

    private fun startCameraSource() {
        // check that the device has play services available.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext)
        // The error dialog is shown, but execution still goes on to try starting the preview.
        if (code != ConnectionResult.SUCCESS) {
            val dialog = GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001)
            dialog?.show()
        }

        cameraSource?.let {
            // On IOException the source is released and nulled, so later resumes skip it; it can
            // only be rebuilt through createCameraSource.
            try {
                cameraPreview.start(it)
            } catch (e: IOException) {
                Log.e(TAG, "Unable to start camera source.", e)
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    companion object {
        /**
         * Creates an [Intent] that starts [FaceDetectionActivity].
         *
         * @param context the context used to build the intent.
         * @return the newly created [Intent].
         */
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, FaceDetectionActivity::class.java)

        /**
         * Intent extra key under which the TopsBoxT1CInfo result is returned.
         */
        const val ARG_TOPS_BOX_T1C_INFO = "ARG_TOPS_BOX_T1C_INFO"
    }
}
