/*
 * Holds the URL a web view should show, taken from the WebViewMode given at construction; loadInit
 * pushes it into a lazily created LiveData that observers read through webViewUrlLiveData.
 */
package th.co.talsabex.topsbox.webview

import android.app.Application

import androidx.lifecycle.MutableLiveData

import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.webview.model.WebViewMode

class WebViewViewModel(application: Application,
                       private val mode: WebViewMode,
                       schedulersFacade: SchedulersFacade) : BaseAndroidViewModel(application) {

    private val webViewUrlLazy = lazy {
        MutableLiveData<String>()
    }

    val webViewUrlLiveData: MutableLiveData<String>
        get() {
            return webViewUrlLazy.value
        }

    fun loadInit() {
        loadWebViewUrl()
    }

    fun loadWebViewUrl() {
        // URL is the only mode, so each call posts mode.url; setting value directly means this
        // must run on the main thread.
        when (mode) {
            is WebViewMode.URL -> {
                webViewUrlLiveData.value = mode.url
            }
        }
    }

    companion object {
        private val TAG = WebViewViewModel::class.java.simpleName
    }
}
