package th.co.talsabex.topsbox.base.imagegetter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * This class implements all the dirty work needed to add support for loading images using
 * Glide to [Html.ImageGetter]. It is important to clear this class by calling [.clear]
 * when the data has changed or the view needs to be reused.
 *
 *
 * For example, a [RecyclerView.Adapter] should call [.clear] when the
 * ViewHolders gets recycled so the ImageGetter stops loading images is it's not needed anymore.
 */
class GlideImageGetter(val context: Context,
    val glide: RequestManager,
    private val targetView: TextView,
    private val animated: Boolean,
    private val size: Int

) : Html.ImageGetter, Drawable.Callback {

    private val targets = ArrayList<GlideWrapperTarget>()

    init {
        // Storing itself as the view tag lets the companion clear(view) find this getter and
        // cancel its loads.
        targetView.tag = this
    }

    /**
     * Clear all the pending loads of this instance
     */
    fun clear() {
        for (target in targets) {
            Glide.with(context).clear(target)
        }
        targets.clear()
    }

    override fun getDrawable(url: String): Drawable {
        val target = GlideWrapperTarget(size, animated)
        val drawable = target.lazyDrawable
        // The wrapper reports redraw requests here, so the TextView is invalidated when a
        // placeholder or loaded image replaces the inner drawable.
        drawable.setCallback(this)
        glide.load(url).into(target)
        // Every target is kept so that clear() can cancel all loads started for the current text.
        targets.add(target)
        return drawable
    }

    override fun invalidateDrawable(who: Drawable) {
        targetView.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) { }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) { }

    //region [ Static methods ]
    companion object {

        /**
         * Clear an image from a TextView
         *
         * @param view - The TextView used to load the image
         */
        fun clear(view: TextView) {
            // The text is cleared first so the view stops showing spans that hold these drawables.
            view.text = null
            val tag = view.tag
            if (tag is GlideImageGetter) {
                tag.clear()
                view.tag = null
            }
        }
    }
    //endregion
}
