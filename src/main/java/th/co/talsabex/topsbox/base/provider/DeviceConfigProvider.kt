/*
 * Derives default image widths from the pixel width of the default display, which is read on every
 * call.
 */
package th.co.talsabex.topsbox.base.provider

import android.graphics.Point
import android.view.WindowManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigProvider
@Inject
constructor(
        private val windowManager: WindowManager
) {
    fun getDefaultProductImageWidth(): Int {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        // Half the screen width, so a 1080 px wide display gives 540.
        return size.x / 2
    }

    fun getDefaultProductDetailImageWidth(): Int {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size.x
    }

    // This is the same full width as the product detail image.
    fun getDefaultCategoryImageWidth(): Int {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size.x
    }
}
