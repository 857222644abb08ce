/*
 * Loads an image URL into a bitmap with Glide, blocking inside a Single, and emits the first
 * swatch that Palette analysis returns for it. If the load fails, Glide uses the splash logo
 * drawable instead.
 */
package th.co.talsabex.topsbox.shopping.usecase

import android.content.Context
import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.quarivik.android.rxbinding.rxpalettle.RxPalette
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.GlideApp
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

class LoadColorSwatchUseCase @Inject constructor(
    @ActivityContext private val context: Context
) {
    fun execute(imageUrl: String): Single<Palette.Swatch> {
        // get() blocks until the bitmap is ready. Subscribe on a background thread, because Glide
        // does not allow this blocking call on the main thread.
        return Single.fromCallable {
            GlideApp.with(context)
                .asBitmap()
                .load(imageUrl)
                .error(R.drawable.ic_logo_splash)
                .submit()
                .get()
        }.flatMap(SwatchAnalyzer)
    }

    private object SwatchAnalyzer : Function<Bitmap, Single<Palette.Swatch>> {
        override fun apply(t: Bitmap): Single<Palette.Swatch> {
            // firstOrError takes only the first analysis emission. If the image yields no
            // swatches, first() throws NoSuchElementException, which reaches the subscriber as an
            // error.
            return RxPalette.analyze(t).map(FirstSwatchSelector).firstOrError()
        }

        private object FirstSwatchSelector : Function<List<Palette.Swatch>, Palette.Swatch> {
            override fun apply(t: List<Palette.Swatch>): Palette.Swatch {
                return t.first()
            }
        }
    }
}
