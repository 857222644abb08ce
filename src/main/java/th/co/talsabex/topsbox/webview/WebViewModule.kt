/*
 * Dagger module that supplies the fragment's WebViewMode under the ARG_WEB_VIEW_MODE name, read
 * from the fragment's arguments.
 */
package th.co.talsabex.topsbox.webview

import dagger.Module
import dagger.Provides
import javax.inject.Named
import th.co.talsabex.topsbox.webview.model.WebViewMode

@Module
class WebViewModule {

    @Module
    companion object {
        @Provides
        @Named(WebViewFragment.ARG_WEB_VIEW_MODE)
        @JvmStatic
        fun provideWebViewMode(webViewFragment: WebViewFragment): WebViewMode {
            // Null arguments fall back to WebViewMode.URL(""); a non-null Bundle goes through
            // fromBundle, which throws if the key is missing.
            return webViewFragment.arguments?.let {
                WebViewFragmentArgs.fromBundle(it).webViewMode
            } ?: WebViewMode.URL("")
        }
    }
}
