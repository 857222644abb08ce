package th.co.talsabex.topsbox.base.imagegetter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity

import androidx.appcompat.graphics.drawable.DrawableWrapper

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * This class allows to keep a reference of a [SimpleTarget] laying itself a [DrawableWrapper].
 * This allows to set a placeholder, the image when it's loading and then the image itself keeping
 * the same object with the same bounds making the displayed image appear correctly
 */
class GlideWrapperTarget(val size: Int, private val animated: Boolean) : SimpleTarget<Drawable>(size, size) {

    @SuppressLint("RestrictedApi")
    private val wrapper: DrawableWrapper
    private val emptyDrawable: ColorDrawable

    init {
        emptyDrawable = ColorDrawable(Color.TRANSPARENT)
        // The TextView only ever holds this wrapper; the inner drawable is swapped, so the span
        // keeps a fixed size x size box.
        wrapper = DrawableWrapper(null)
        setDrawable(null)
        wrapper.setBounds(0, 0, size, size)
    }

    private fun computeBounds(drawable: Drawable, gravity: Int): Rect {
        val result = Rect()
        var drawableWidth = drawable.intrinsicWidth
        var drawableHeight = drawable.intrinsicHeight
        val bounds = wrapper.bounds

        // Drawables with no intrinsic size, such as ColorDrawable, fill the whole wrapper bounds,
        // e.g. 100x100 when size is 100.
        if (drawableWidth == -1 && drawableHeight == -1) {
            drawableWidth = bounds.width()
            drawableHeight = bounds.height()
        }

        // For example, a 40x20 image in bounds 0,0,100,100 with bottom and horizontal-centre
        // gravity lands at 30,80,70,100.
        Gravity.apply(gravity, drawableWidth, drawableHeight, bounds, result)
        return result
    }

    @SuppressLint("RestrictedApi")
    private fun setDrawable(drawable: Drawable?) {
        // A null placeholder or error drawable falls back to transparent, so the wrapper always
        // has something to draw.
        val drawableNonNull = drawable ?: emptyDrawable
        val bounds = computeBounds(drawableNonNull, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        drawableNonNull.bounds = bounds
        wrapper.wrappedDrawable = drawableNonNull
        // This reaches the wrapper's callback, which is GlideImageGetter, and that redraws the
        // TextView.
        wrapper.invalidateSelf()
    }

    val lazyDrawable: Drawable
        get() {
            return wrapper
        }

    override fun onLoadCleared(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        setDrawable(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        setDrawable(resource)
        // An animated image, such as a GIF, plays once it is in the wrapper when animation is on.
        if (animated && resource is Animatable) resource.start()
    }
}
