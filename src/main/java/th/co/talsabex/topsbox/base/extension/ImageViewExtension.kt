/*
 * Three ImageView extensions that each start a Glide request for the given URL in the given
 * context and load the result into the receiving view with a cross-fade. The first two decode the
 * image at a reduced size using CENTER_INSIDE and show an error drawable if loading fails; one
 * fits the image inside the view, and the other crops it to a circle. The third shows a
 * placeholder while the image loads.
 */
package th.co.talsabex.topsbox.base.extension

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.GlideApp

fun ImageView.loadUrl (context: Context, imageUrl:  String, @DrawableRes errorDrawable: Int = R.drawable.ic_logo_splash) {
    GlideApp
        .with(context)
        .load(imageUrl)
        .downsample(DownsampleStrategy.CENTER_INSIDE)
        .centerInside()
        .error(errorDrawable)
        .transition(withCrossFade())
        .into(this)
}


fun ImageView.loadUrlCircleCrop (context: Context, imageUrl:  String, @DrawableRes errorDrawable: Int = R.drawable.ic_logo_splash) {
    GlideApp
        .with(context)
        .load(imageUrl)
        .downsample(DownsampleStrategy.CENTER_INSIDE)
        .circleCrop()
        .error(errorDrawable)
        .transition(withCrossFade())
        .into(this)
}
fun ImageView.loadUrlWithPlaceHolder (context: Context, imageUrl:  String,
                                       @DrawableRes placeholderDrawable: Int = R.drawable.bg_grey_placeholder) {
    GlideApp
        .with(context)
        .load(imageUrl)
        .placeholder(placeholderDrawable)
        .transition(withCrossFade())
        .into(this)
}
