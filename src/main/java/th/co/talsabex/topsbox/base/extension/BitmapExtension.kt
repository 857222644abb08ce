/*
 * Encodes a bitmap as Base64 text of its JPEG form.
 */
package th.co.talsabex.topsbox.base.extension

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

val Bitmap.toBase64: String
    get() {
        val byteArrayOutputStream =
                ByteArrayOutputStream()
        // Quality 100 keeps the most detail, and JPEG drops any alpha channel.
        compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray: ByteArray =
                byteArrayOutputStream.toByteArray()
        // The DEFAULT flag inserts line breaks into the encoded text.
        return Base64.encodeToString(
                byteArray,
                Base64.DEFAULT
        )
    }
