/*
 * Wraps another face Detector and returns its results unchanged, while cutting each detected face
 * out of the frame as a bitmap and pushing it to a relay. detect runs the delegate first. When a
 * frame is given, it copies the faces, crops one bitmap per face and only then publishes them all.
 * Subscribers of bindFaceDataRelay therefore get a frame's crops after all of them are cut. The
 * remaining Detector calls forward to the delegate.
 */
package th.co.talsabex.topsbox.facedetection.util

import android.graphics.Bitmap
import android.util.SparseArray
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import th.co.talsabex.topsbox.base.extension.toBitmap

class FaceDetectorWrapper(private val delegate: Detector<Face>) : Detector<Face>() {

    /**
     * The relay is created on first use, through either bindFaceDataRelay or detect.
     */
    private val faceDataRelayLazy = lazy { PublishRelay.create<Bitmap>() }

    /**
     * A PublishRelay keeps no past values, so a subscriber only receives crops from frames
     * detected after it subscribes.
     */
    fun bindFaceDataRelay(): Observable<Bitmap> = faceDataRelay

    private val faceDataRelay: PublishRelay<Bitmap> by faceDataRelayLazy

    override fun detect(frame: Frame?): SparseArray<Face> {
        val array = delegate.detect(frame)
        // With a null frame nothing is cropped, but the delegate's result is still returned.
        if (frame != null) {
            val list = arrayListOf<Face>().apply {
                for (i in 0 until array.size()) {
                    add(array.valueAt(i))
                }
            }
            val bitmapList = arrayListOf<Bitmap>().apply {
                list.forEach {
                    val bitmap = frame.toBitmap()
                    // A face reaching past an edge is cut at its own size, moved inside the frame.
                    val width = it.width.toInt().coerceAtMost(bitmap.width)
                    val height = it.height.toInt().coerceAtMost(bitmap.height)
                    // Example: in a 640-wide frame, a 200-wide face at x 500 is clamped to x 440,
                    // so the crop covers 440 to 640.
                    val faceBitmap = Bitmap.createBitmap(bitmap,
                            it.position.x.toInt().coerceIn(0, bitmap.width - width),
                            it.position.y.toInt().coerceIn(0, bitmap.height - height),
                            width,
                            height)
                    faceBitmap?.let {
                        add(faceBitmap)
                    }
                }
            }
            bitmapList.forEach { faceBitmap ->
                faceDataRelay.accept(faceBitmap)
            }
        }
        return array
    }

    override fun isOperational(): Boolean = delegate.isOperational

    override fun setFocus(id: Int): Boolean = delegate.setFocus(id)

    /**
     * Releases this wrapper's own detector state first, then the delegate's.
     */
    override fun release() {
        super.release()
        delegate.release()
    }

    companion object {
        private val TAG = FaceDetectorWrapper::class.java.simpleName
    }
}
