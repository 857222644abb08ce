/*
 * Intent extensions that start the receiving intent as an activity through
 * ContextCompat.startActivity. Each passes an ActivityOptionsCompat bundle: a basic one, a
 * clip-reveal animation, or a scale-up animation. The two animated launches grow the new activity
 * out of a rectangle positioned relative to the given view. The deep-link helper branches on the
 * intent action, reading either the URI parts or the search query.
 */
package th.co.talsabex.topsbox.base.extension

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat.startActivity

fun Intent.generateDeepLinkIntent(context: Context) : Intent? {
    when {
        action == Intent.ACTION_VIEW -> {
            val hostName = data?.authority
            // Takes the first path segment and strips its first "/". It falls back to an empty
            // string when there is no data or no segments.
            val hostPath = data?.pathSegments?.getOrNull(0)?.replaceFirst("/", "") ?: ""
        }
        action == Intent.ACTION_SEARCH -> {
            val data = getStringExtra(SearchManager.QUERY)
        }
    }
    return null
}

fun Intent.launchWithBasic(context: Context) {
    startActivity(context, this, ActivityOptionsCompat.makeBasic().toBundle())
}

fun Intent.launchWithClipReveal(context: Context, view: View,
                                startX: Int = 0, startY: Int = 0,
                                width: Int = 0, height: Int = 0) {
    // startX and startY are offsets from the view's top-left corner, and width and height give the
    // starting rectangle. With all the defaults, the reveal starts from a zero-size point at that
    // corner.
    startActivity(context, this, ActivityOptionsCompat.makeClipRevealAnimation(view, startX, startY, width, height).toBundle())
}

fun Intent.launchWithScaleUp(context: Context, view: View,
                                startX: Int = 0, startY: Int = 0,
                                width: Int = 0, height: Int = 0) {
    startActivity(context, this, ActivityOptionsCompat.makeScaleUpAnimation(view, startX, startY, width, height).toBundle())
}
