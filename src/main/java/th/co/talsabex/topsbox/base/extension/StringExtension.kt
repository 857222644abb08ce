/*
 * String helpers that build QR code bitmaps, append a mod-10 check digit, hash to SHA-256 hex,
 * mask emails and decode Base64 images. encodeAsQRCode encodes the string with ZXing into a
 * black-and-white bitmap. It can also rotate the code and stamp a logo at its centre. For empty
 * input, or when ZXing rejects the arguments, it returns a blank white bitmap of the requested
 * size.
 */
package th.co.talsabex.topsbox.base.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import java.security.MessageDigest
import th.co.talsabex.topsbox.R

/**
 * The returned size is ZXing's matrix size, not necessarily resultWidth by resultHeight. With
 * isNewQR set, the rotation enlarges it further.
 */
fun String.encodeAsQRCode(context: Context, resultWidth: Int, resultHeight: Int, isNewQR: Boolean): Bitmap {

    try {
        if (this.isEmpty()) {
            // return a blank white bitmap (not null)
            val bitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.setColor(whiteColor)
            canvas.drawRect(0f, 0f, resultWidth.toFloat(), resultHeight.toFloat(), paint)
            return bitmap
        }
        val hintMap = LinkedHashMap<EncodeHintType, String>()
        //UTF-8 encoding allow (Thai)
        for (c in this) {
            // Any character at U+0100 or above switches the encoding to UTF-8. Otherwise no
            // character set hint is passed, and ZXing uses its default.
            if (c >= '\u0100') {
                hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
                break
            }
        }

        val codeWriter = MultiFormatWriter()
        val encoded = codeWriter.encode(this,
                BarcodeFormat.QR_CODE, resultWidth, resultHeight, hintMap)
        val w = encoded.width
        val h = encoded.height

        val intArray = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                // Pixels are stored row-major at index y*w+x, which matches the stride w passed to
                // setPixels.
                intArray[offset + x] = if (encoded.get(x, y)) blackColor else whiteColor
            }
        }
        var bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(intArray, 0, w, 0, 0, w, h)

        if (isNewQR) {
            //tranform rotation for transform effect
            val matrix = Matrix()
            matrix.postRotate(45f)
            // The new bitmap is sized to the rotated bounds. A 300x300 code therefore becomes
            // about 424x424, and the corners outside the rotated square stay transparent in
            // ARGB_8888.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            //Add Logo to QR.
            val logoBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo_round)
            val sizeInPx = context.resources.getDimensionPixelSize(R.dimen.default_qr_logo_size)
            val roundedLogoBitmap = Bitmap.createScaledBitmap(logoBitmap, sizeInPx, sizeInPx, false)

            val combinedBitmap = Canvas(bitmap)
            val xAxis = (combinedBitmap.width/2)
            // The logo is centred on the rotated bitmap. Using its width for the vertical offset
            // works because the logo was scaled to a square.
            combinedBitmap.drawBitmap(roundedLogoBitmap, (xAxis - (roundedLogoBitmap.width / 2)).toFloat(),
                    ( (combinedBitmap.height/2) - (roundedLogoBitmap.width / 2)).toFloat(), null)
        }

        return bitmap
    } catch (error: IllegalArgumentException) {
        // Unsupported format
        val bitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.setColor(whiteColor)
        canvas.drawRect(0f, 0f, resultWidth.toFloat(), resultHeight.toFloat(), paint)
        return bitmap
    }

}

private val whiteColor = Color.WHITE
private val blackColor = Color.BLACK

/**
 * Every character must be a digit, or toInt throws. 1-based odd positions have weight 1 and even
 * positions weight 3. For "123": 1+3=4, plus 2*3=6, gives 10, so the check digit is 0 and the
 * result is "1230". An empty string yields "0".
 */
val String.appendChecksum: String get() {
    var value = 0
    var value2 = 0
    for (i in 0 until this.length) {
        if ((i + 1) % 2 != 0) {
            value += this[i].toString().toInt()
        } else {
            value2 += this[i].toString().toInt()
        }
    }
    value += value2 * 3
    // The outer % 10 turns a result of 10 into 0 when the sum is already a multiple of ten.
    val checksum = (10 - (value % 10)) % 10
    return this + checksum.toString()
}

fun String.getAsSha256(): String {
    val bytes = this.toByteArray()
    val md = MessageDigest.getInstance("SHA-256")
    val digest = md.digest(bytes)
    // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters.
    return digest.fold("", { str, it -> str + "%02x".format(it) })
}

val String.maskEmail: String get() {
    val index = indexOf('@')
    if (index != -1) {
        val emailName = substring(0, index)
        if (emailName.length > 3) {
            val head = emailName.take(3)
            val tail = generateSequence { 'x' }.take(emailName.length - 3).joinToString("")
            return replaceBeforeLast('@', "$head$tail")
        }
    }
    return this
}

fun String.getToBitmap(): Bitmap {
    val decodedString = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}
