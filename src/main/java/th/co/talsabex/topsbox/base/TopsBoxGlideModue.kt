/*
 * Registers the app's Glide module, from which Glide generates its GlideApp API.
 */
package th.co.talsabex.topsbox.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class TopsBoxGlideModue : AppGlideModule() {
    // TODO: Implement Glide
}
