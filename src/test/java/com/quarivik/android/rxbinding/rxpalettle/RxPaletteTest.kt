/*
 * Checks RxPalette.analyze in two cases. A bitmap that is half red and half blue yields a single
 * list of swatches. A bitmap with no pixels set fails with the stream's error message instead.
 */
package com.quarivik.android.rxbinding.rxpalettle

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RxPaletteTest {

    @Test
    fun analyzeEmitsTheSwatchesOfTheBitmap() {
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 40) {
            bitmap.setPixel(x, y, if (x < 20) Color.rgb(200, 30, 30) else Color.rgb(30, 30, 200))
        }
        val swatches = RxPalette.analyze(bitmap).test().assertNoErrors().assertComplete().values().single()
        val colours = swatches.map { it.rgb }.toSet()
        // Only the number of distinct swatch colours, two, is compared, not their RGB values.
        assertEquals(setOf(Color.rgb(200, 30, 30), Color.rgb(30, 30, 200)).size, colours.size)
        assertTrue(swatches.all { it.population > 0 })
    }

    @Test
    fun analyzeFailsOnABlankBitmap() {
        // No pixel is set on this bitmap before it is analyzed.
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        RxPalette.analyze(bitmap).test()
            .assertNoValues()
            .assertError { it.message == "couldn't get colors from bitmap" }
    }
}
