/*
 * Hands a two-frame AnimationDrawable to GlideWrapperTarget.onResourceReady as a freshly loaded
 * image, the way Glide delivers it. The test then checks that the target's boolean constructor
 * argument alone decides whether the animation starts.
 */
package th.co.talsabex.topsbox.base.imagegetter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawable that an HTML image getter hands to its text, once the image has loaded. */
@RunWith(RobolectricTestRunner::class)
class GlideWrapperTargetTest {

    @Test
    fun `a loaded animated image plays when the getter animates, and stays still when it doesn't`() {
        // Each target gets its own drawable, so starting one animation cannot make the other
        // appear to run.
        fun frames() = AnimationDrawable().apply { addFrame(ColorDrawable(Color.RED), 100); addFrame(ColorDrawable(Color.BLUE), 100) }
        // No transition is passed; only the drawable is delivered.
        val animated = frames().also { GlideWrapperTarget(10, true).onResourceReady(it, null) }
        val still = frames().also { GlideWrapperTarget(10, false).onResourceReady(it, null) }
        assertTrue(animated.isRunning)
        assertFalse(still.isRunning)
    }
}
