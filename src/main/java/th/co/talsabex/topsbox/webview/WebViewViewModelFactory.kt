/*
 * Builds WebViewViewModel for ViewModelProvider, passing on the application, the scheduler facade
 * and the WebViewMode that injection supplies under the name ARG_WEB_VIEW_MODE, so the view model
 * can take constructor arguments.
 */
package th.co.talsabex.topsbox.webview

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.webview.model.WebViewMode

class WebViewViewModelFactory @Inject constructor(private val application: Application,
                                                  @Named("ARG_WEB_VIEW_MODE")
                                                  private val webViewMode: WebViewMode,
                                                  private val schedulersFacade: SchedulersFacade) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of WebViewViewModel, and any
        // other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(WebViewViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WebViewViewModel(application, webViewMode, schedulersFacade) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
