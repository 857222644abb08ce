/*
 * A view group holding one SurfaceView that shows a CameraSource preview. The camera starts only
 * once a start has been requested and the surface exists. start marks a start as pending, and both
 * surface creation and onLayout retry startCameraIfReady, so whichever of these happens last
 * starts the camera. onLayout sizes the child to the preview's aspect ratio inside the view's
 * bounds. stop halts the camera, while release frees it and drops the reference.
 */
package th.co.talsabex.topsbox.facedetection.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.common.images.Size
import com.google.android.gms.vision.CameraSource
import java.io.IOException
import timber.log.Timber

class CameraSourcePreview(private val context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {
    private var cameraSource: CameraSource? = null
    /**
     * Set by start and cleared only after the camera has started, so later retries do not start it
     * again.
     */
    private var startPending: Boolean = false
    /**
     * Follows the surface callback, because the camera cannot start on a surface that does not
     * exist yet.
     */
    private var surfaceAvailable: Boolean = false
    private val surfaceView = SurfaceView(context).apply {
        holder.addCallback(SurfaceCallback())
    }

    init {
        addView(surfaceView)
    }

    /**
     * Square and undefined orientations count as landscape.
     */
    private val isPortrait: Boolean
        get() {
            val orientation: Int = context.resources.configuration.orientation
            return when (orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> false
                Configuration.ORIENTATION_PORTRAIT -> true
                else -> false
            }
        }

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    private fun startCameraIfReady() {
        if (startPending && surfaceAvailable) {
            val code = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            // Without camera permission the start stays pending, so a later layout or surface
            // creation tries again.
            if (code != PackageManager.PERMISSION_GRANTED) {
                return
            } else {
                cameraSource?.start(surfaceView.holder)
                startPending = false
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val size: Size? = cameraSource?.previewSize
        // These defaults apply while no camera source or preview size is known.
        var previewWidth: Int = 320
        var previewHeight: Int = 240

        when {
            size != null -> {
                previewWidth = size.width
                previewHeight = size.height
            }
        }

        // The preview's width and height are swapped when the device is not in portrait.
        if (!isPortrait) {
            val tmp = previewHeight
            previewHeight = previewWidth
            previewWidth = tmp
        }

        var layoutWidth: Int = right - left
        var viewHeight: Int = bottom - top
        var previewHeightFloat = previewHeight.toFloat()
        var previewWidthFloat = previewWidth.toFloat()
        // Example: with a portrait preview of 640 by 480 and a layout width of 720, scaledHeight
        // is 720 / 480 * 640 = 960. If the view height is 800, the width shrinks to 800 / 640 *
        // 480 = 600 and the height becomes 800.
        val scaledHeight: Int = (layoutWidth / previewHeightFloat * previewWidthFloat).toInt()
        val childHeight: Int = when {
            scaledHeight > viewHeight -> {
                layoutWidth = (viewHeight / previewWidthFloat * previewHeightFloat).toInt()
                viewHeight
            }
            else -> {
                scaledHeight
            }
        }

        // Children are placed at the top-left corner, not centered.
        repeat(childCount) {
            getChildAt(it).layout(0, 0, layoutWidth, childHeight)
        }

        // The IOException is logged here because onLayout cannot throw it.
        try {
            startCameraIfReady()
        } catch (error: IOException) {
            Timber.e(error)
        }

    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?) {

        // A null source stops the current camera before the reference is replaced, but does not
        // release it.
        when (cameraSource) {
            null -> stop()
        }
        this.cameraSource = cameraSource
        if (this.cameraSource != null) {
            startPending = true
            startCameraIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surface: SurfaceHolder) {
            surfaceAvailable = true
            try {
                startCameraIfReady()
            } catch (e: IOException) {
                Timber.e(e)
            }

        }

        override fun surfaceDestroyed(surface: SurfaceHolder) {
            surfaceAvailable = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

    }
}
