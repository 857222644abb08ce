/*
 * Shows the login page in a WebView and watches its navigations for an OAuth redirect, which
 * `handleRedirectUrl` turns into a token for `T1PLoginViewModel.t1pLogin`. Loading progress drives
 * the progress bar until it reaches 100, when the bar is hidden. The fragment observes the view
 * model's login result and pops itself off the navigation back stack once a customer
 * (`Either.Right`) arrives. The view model is built lazily from the injected factory, so injection
 * must be complete before `getViewModelList` or `onViewCreated` first touches it.
 */
package th.co.talsabex.topsbox.t1p_login

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import arrow.core.Either
import javax.inject.Inject
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider

class T1PLoginFragment : BaseFragment() {

    companion object {
        private val screenName: String = T1PLoginFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = T1PLoginFragment().apply { arguments = Bundle() }
    }

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory
    @Inject
    lateinit var mStoreConfigProvider: StoreConfigProvider

    /**
     * `mMainViewModelFactory` is `lateinit`, so creating the view model before injection has set
     * it throws `UninitializedPropertyAccessException`.
     */
    private val viewModelLazy = lazy { ViewModelProviders.of(this, mMainViewModelFactory).get(T1PLoginViewModel::class.java) }
    private val t1PLoginViewModel: T1PLoginViewModel by viewModelLazy

    override fun getScreenName() = screenName

    /**
     * Reading `t1PLoginViewModel` here is enough to trigger its lazy creation.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList() + t1PLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments(savedInstanceState)
        if (savedInstanceState != null) handleSavedState(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_t1p_login, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView(view, savedInstanceState)

        // Only `Either.Right` does anything here. The error message for `Either.Left` is shown by
        // the view model itself through `showError`. `view` can already be null when the value
        // arrives, so navigation is skipped in that case.
        this.t1PLoginViewModel.loginCompleteConsumableLiveData.observeAndConsume(this, Observer {
            when (it) {
                is Either.Left -> Unit
                is Either.Right -> this@T1PLoginFragment.view?.findNavController()?.popBackStack()
            }
        })
    }

    private fun initArguments(bundle: Bundle?) {
        val bundle = arguments ?: return
    }

    private fun handleSavedState(bundle: Bundle) {
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(view: View, bundle: Bundle?) {
        // `requireView()` throws if the fragment has no view, so this must be called from
        // `onViewCreated` or later, not from `onCreate`.
        val webView = requireView().findViewById<WebView>(R.id.webView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            // API 24+ calls the `WebResourceRequest` overload and older versions call the `String`
            // one, so both delegate to the same handler. If `request` is null, `toString()` yields
            // the text "null", which has no redirect path, so the handler returns false.
            @TargetApi(24)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
               return handleRedirectUrl(request?.url.toString())
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleRedirectUrl(url)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Below 100 the bar is shown and updated, animated on Android N and later. At 100
                // it is hidden.
                if (newProgress < 100) {
                    val progressBar = this@T1PLoginFragment.view?.findViewById<ProgressBar>(R.id.progressBar)
                    progressBar?.let {
                        it.visibility = View.VISIBLE
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.setProgress(newProgress, true)
                        } else {
                            it.progress = newProgress
                        }
                    }
                } else {
                    val progressBar = this@T1PLoginFragment.view?.findViewById<ProgressBar>(R.id.progressBar)
                    progressBar?.visibility = View.GONE
                }
            }
        }
        // Page loading starts only after both clients are attached, so the first navigation and
        // progress events are already handled.
        webView.loadUrl(mStoreConfigProvider.getLoginUrl())
    }

    // Intercepts the OAuth redirect and logs in with its token unless the query reports an error
    private fun handleRedirectUrl(url: String?): Boolean {
        // Returning true stops the WebView from loading the redirect itself, whether or not a
        // login starts. False lets other pages load normally. The check is a plain substring test
        // anywhere in the URL.
        if (url?.contains("/oauthredirect") == true) {
            val uri = Uri.parse(url)
            uri.query?.let {
                // For example, the query "token=abc&state=x" contains no "error", so login runs
                // with "abc". The query "error=access_denied" is swallowed without a login. A
                // match is case-insensitive anywhere in the query, including inside parameter
                // values. A URL with no query does nothing.
                if (!"error".toRegex(RegexOption.IGNORE_CASE).containsMatchIn(it)) {
                    // A redirect without a `token` parameter still logs in, using an empty token.
                    val tempToken = uri.getQueryParameter("token") ?: ""

                    this.t1PLoginViewModel.t1pLogin(tempToken)
                }
            }
            return true
        }
        return false
    }
}
