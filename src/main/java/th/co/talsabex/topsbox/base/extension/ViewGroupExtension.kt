/*
 * Extension functions for a ViewGroup: inflating a child layout, running circular reveal
 * animations to show or hide it, and rendering an HTML description as a vertical run of views.
 * bindDescription parses the HTML with Jsoup and replaces images and YouTube embeds with
 * placeholder keys. It then walks the keys in order, putting the HTML before each one into a
 * TextView and adding an image layout for image keys. Each text chunk becomes spans through
 * Glide-backed image loading, and its URL spans are swapped for clickable spans that send the link
 * to the relay.
 */
package th.co.talsabex.topsbox.base.extension

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.jakewharton.rxrelay2.Relay

import kotlin.math.hypot

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.imagegetter.GlideImageGetter
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.relay.LaunchUrlRelay
import th.co.talsabex.topsbox.base.view.LargestSizeFrameLayout

/**
 * Passing attachToRoot false returns the view unattached while still taking layout params from
 * this parent.
 */
fun ViewGroup.inflate(layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun ViewGroup.animateRevealShow(
    context: Context,
    startRadius: Float,
    @ColorRes endColor: Int,
    startX: Int,
    startY: Int,
    @IntegerRes duration: Int,
    @IntegerRes delay: Int,
    onAnimationEnd: () -> Unit
) {
    // The end radius is the view's diagonal, so the circle covers the whole view from any start
    // point inside it.
    val animator = ViewAnimationUtils.createCircularReveal(
        this,
        startX,
        startY,
        startRadius,
        hypot(this@animateRevealShow.width.toDouble(), this@animateRevealShow.height.toDouble())
            .toFloat()
    )
    // The duration and delay arguments are integer resource IDs resolved here, not millisecond
    // values.
    animator.duration = context.resources.getInteger(duration).toLong()
    animator.startDelay = context.resources.getInteger(delay).toLong()
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator?) {
            // The end colour is applied as the animation begins.
            setBackgroundColor(ContextCompat.getColor(context, endColor))
        }

        override fun onAnimationEnd(animator: Animator?) {
            // The view is marked visible only once the reveal finishes, and then the caller's
            // callback runs.
            this@animateRevealShow.visibility = View.VISIBLE
            onAnimationEnd.invoke()
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }
    })
    animator.start()
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun ViewGroup.animateRevealHide(
    context: Context,
    finalRadius: Float,
    @ColorRes endColor: Int,
    startX: Int,
    startY: Int,
    @IntegerRes duration: Int,
    onAnimationEnd: () -> Unit
) {
    // The circle shrinks from the view's width down to finalRadius.
    val animator = ViewAnimationUtils.createCircularReveal(
        this,
        startX,
        startY,
        this@animateRevealHide.width.toFloat(),
        finalRadius
    )
    animator.duration = context.resources.getInteger(duration).toLong()
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator?) {
            setBackgroundColor(ContextCompat.getColor(context, endColor))
        }

        override fun onAnimationEnd(animator: Animator?) {
            // Unlike the show variant, visibility is left unchanged; the callback is the caller's
            // hook for that.
            onAnimationEnd.invoke()
        }

        override fun onAnimationCancel(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }
    })
    animator.start()
}

fun ViewGroup.bindDescription(
    context: Context,
    description: String,
    storeConfigProvider: StoreConfigProvider,
    launchUrlRelay: Relay<LaunchUrlRelay>
) {
    // Clearing old children makes rebinding replace the content rather than add to it.
    if (this.childCount > 0) {
        this.removeAllViews()
    }
    val doc: Document = Jsoup.parse(description)
    val images: Elements? = doc.imageInPost
    val imageMap: LinkedHashMap<String, String> = images?.let { imageList ->
        imageList.replaceImageWithPlaceHolder(storeConfigProvider)
    } ?: linkedMapOf()
    val youTube: Elements? = doc.youtubeInPost
    val youTubeMap: HashMap<String, MutableList<String>> = youTube?.let { youtubeList ->
        youtubeList.replaceYoutubeWithPlaceHolder()
    } ?: hashMapOf()

    // One loop pass per placeholder key, images and YouTube embeds combined.
    val mapSize: Int = imageMap.size + youTubeMap.size
    var oldHtml = doc.toString()
    var lastTv = createTextView(context)
    var isCreated = false
    var oldKey = ""

    // Each pass finds the earliest remaining key, flushes the HTML before it, then cuts through
    // the key.
    for (i in 0..(mapSize - 1)) {
        // placeholder keys start with "PRIME" and are 13 characters long
        val startOfKey = oldHtml.indexOf("PRIME")
        val endOfKey = startOfKey + 13
        oldKey = oldHtml.substring(startOfKey, endOfKey)
        // The previous TextView is already attached, so later text needs a fresh one.
        if (isCreated) {
            isCreated = false
            lastTv = createTextView(context)
        }
        // An empty prefix becomes null, so no empty append is made.
        val lastHtml = oldHtml.substring(0, startOfKey).takeIf { it.isNotEmpty() }
        if (lastHtml != null) {
            lastTv.appendTextViewHtml(context, lastHtml, launchUrlRelay)
        }
        // If an image key has no URL in the map, nothing is added and lastTv keeps its text for
        // the next pass.
        if (oldKey.contains("IMG", true)) { // create Image view
            imageMap[oldKey]?.let {
                addView(lastTv)
                addView(createImageLayout(context, oldKey, imageMap))
                isCreated = true
            }
        } else if (oldKey.contains("YOU", true)) { // create youTube view
            // Both the first and second entries must be present; only the preceding text is added,
            // with no view for the video itself.
            if (youTubeMap[oldKey]?.get(0) != null && youTubeMap[oldKey]?.get(1) != null) {
                addView(lastTv)
                isCreated = true
            }
        }
        // Everything from the start through the key is dropped. For example, "<p>a</p>" followed
        // by a 13-character key and then "<p>b</p>" leaves "<p>b</p>".
        val oldKeyPlaceHolder = oldHtml.substring(0, endOfKey)
        oldHtml = oldHtml.replace(oldKeyPlaceHolder, "")
    }

    // Leftover HTML goes into lastTv if it is still unattached, otherwise into a new TextView.
    if (!isCreated) {
        lastTv.appendTextViewHtml(context, oldHtml, launchUrlRelay)
        addView(lastTv)
    } else {
        lastTv = createTextView(context)
        lastTv.appendTextViewHtml(context, oldHtml, launchUrlRelay)
        addView(lastTv)
    }
}

private fun TextView.appendTextViewHtml(
    context: Context,
    str: String,
    relay: Relay<LaunchUrlRelay>
) {
    // Inline img tags are loaded through Glide at the emoji_size dimension.
    val itemSpan: Spanned = Html.fromHtml(
        str, GlideImageGetter(
            context,
            Glide.with(context),
            this@appendTextViewHtml,
            true,
            context.resources.getDimensionPixelSize(R.dimen.emoji_size)
        ), null
    )
    // The span is built on the IO dispatcher and appended on the main thread, so the text shows up
    // after this function returns.
    GlobalScope.launch(Dispatchers.Main) {
        append(createStringSpan(itemSpan, relay).trim())
    }
}

private suspend fun createStringSpan(
    itemSpan: Spanned,
    relay: Relay<LaunchUrlRelay>
): SpannableStringBuilder {
    return withContext(Dispatchers.IO) {
        val span = SpannableStringBuilder(itemSpan)
        // Every URLSpan in the text is replaced by a relay-backed clickable span.
        val urls = span.getSpans(0, itemSpan.length, URLSpan::class.java)
        for (url in urls) {
            span.makeSpanClickable(url, relay)
        }
        span
    }
}

private fun SpannableStringBuilder.makeSpanClickable(
    span: URLSpan,
    relay: Relay<LaunchUrlRelay>
) {
    // The clickable span copies the URLSpan's range and flags, and the URLSpan is then removed so
    // a click only triggers the relay.
    val start: Int = this.getSpanStart(span)
    val end: Int = this.getSpanEnd(span)
    val flags = this.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            relay.accept(LaunchUrlRelay(span.url))
        }
    }
    this.setSpan(clickable, start, end, flags)
    this.removeSpan(span)
}

private fun createImageLayout(
    context: Context,
    oldKey: String,
    imageMap: LinkedHashMap<String, String>
): FrameLayout {
    // A missing key loads an empty URL.
    val img = imageMap[oldKey] ?: ""
    val image = ImageView(context)
    image.adjustViewBounds = true
    image.loadUrlWithPlaceHolder(context, img)
    val frameLayout = LargestSizeFrameLayout(context)
    frameLayout.addView(image)
    return frameLayout
}

private fun createTextView(context: Context): TextView {
    with(AppCompatTextView(context)) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // LinkMovementMethod is what lets taps on the ClickableSpans reach onClick.
        movementMethod = LinkMovementMethod.getInstance()
        typeface = ResourcesCompat.getFont(context, R.font.product_sans)
        return this
    }
}
