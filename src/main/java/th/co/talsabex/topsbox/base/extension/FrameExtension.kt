/*
 * Turns a camera vision frame into a Bitmap. The frame's grayscale buffer is read as NV21 data,
 * compressed to JPEG and decoded back into a bitmap. The result is then flipped vertically and
 * rotated according to the frame's rotation metadata.
 */
package th.co.talsabex.topsbox.base.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import com.google.android.gms.vision.Frame
import java.io.ByteArrayOutputStream

fun Frame.toBitmap(): Bitmap {
    val buffer = grayscaleImageData
    // array() needs a buffer with an accessible backing array, and it throws for a direct or
    // read-only buffer.
    val bytes = buffer.array()
    val yuv: YuvImage = YuvImage(
            bytes,
            ImageFormat.NV21,
            metadata.width,
            metadata.height,
            null
    )

    val out = ByteArrayOutputStream()
    yuv.compressToJpeg(
            Rect(0, 0, metadata.width, metadata.height), 100, out)

    val imageBytes = out.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

    // Any other rotation value, including no rotation, becomes 0 degrees.
    val rotateDegrees = when (metadata.rotation) {
        Frame.ROTATION_90 -> 90
        Frame.ROTATION_180 -> 180
        Frame.ROTATION_270 -> 270
        else -> 0
    }
    var matrix = Matrix()
    // The flip comes before the rotation, so ROTATION_90 mirrors the image top to bottom and then
    // turns it 90 degrees clockwise.
    matrix.preScale(1.0f, -1.0f)
    matrix.postRotate(rotateDegrees.toFloat())

    return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.getWidth(),
            bitmap.getHeight(),
            matrix,
            true
    )
}
