/*
 * Hosts a JavaScript-enabled WebView whose address comes from an injected WebViewViewModel. In
 * onViewCreated the WebView is configured first, then the fragment observes the view model's URL
 * LiveData, loading each non-null URL, and finally asks the view model to start with loadInit. A
 * WebChromeClient drives the progress bar from page-load progress, and a WebViewClient shows a
 * two-option dialog on certificate errors.
 */
package th.co.talsabex.topsbox.webview

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_web_view.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment

class WebViewFragment : BaseFragment() {

    @Inject
    lateinit var mWebViewViewModelFactory: WebViewViewModelFactory

    override fun getScreenName(): String = this::class.java.simpleName

    /**
     * Lazy delegate: the factory is read only on first access in onViewCreated, so injection must
     * have filled mWebViewViewModelFactory before then.
     */
    private val mWebViewViewModel by viewModels<WebViewViewModel> { mWebViewViewModelFactory }

    private fun readArguments(args: Bundle?) {
        arguments?.let {
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // retrieve additional arguments
        readArguments(savedInstanceState)

        if (savedInstanceState != null) {
            // restore the state if needed
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so URLs stop arriving once the view is destroyed and the
        // synthetic webView reference is not touched afterwards; a null emission is ignored.
        mWebViewViewModel.webViewUrlLiveData.observe(viewLifecycleOwner, Observer<String> { url: String? ->
            url?.let { webView.loadUrl(it) }
        })
        mWebViewViewModel.loadInit()
    }

    private fun setupWebView(view: View, savedInstanceState: Bundle?) {
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.setSupportZoom(true)

        // let the user decide whether to continue on an invalid certificate
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The first option calls proceed on the handler and the second calls cancel; both
                // are null-safe because the handler parameter is nullable.
                showMultipleOptionDialog(R.string.error,
                    R.string.error_ssl_invalid,
                    { handler?.proceed() },
                    { handler?.cancel() })
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Values 0–99 show and update the bar, so 40 makes it visible at 40, and reaching
                // 100 hides it.
                if (newProgress < 100) {
                    // The safe call skips the update when the synthetic progressBar lookup returns
                    // null.
                    progressBar?.let {
                        it.visibility = View.VISIBLE
                        // The animated setProgress overload exists only from API 24 (N); older
                        // devices set the value directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.setProgress(newProgress, true)
                        } else {
                            it.progress = newProgress
                        }
                    }
                } else {
                    progressBar?.let {
                        it.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_WEB_VIEW_MODE = "ARG_WEB_VIEW_MODE"

        @JvmStatic
        fun newInstance(): WebViewFragment {

            val bundle = Bundle()

            val fragment = WebViewFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
