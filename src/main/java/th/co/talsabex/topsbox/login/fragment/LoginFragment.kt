/*
 * Shows the login page inside a WebView and turns the page's OAuth redirect into a login call or
 * an activity result. The page address comes from storeConfigProvider, and JavaScript is enabled
 * for it. Both shouldOverrideUrlLoading overloads pass the URL to handleRedirectUrl, which decides
 * whether the WebView may load it. The LoginViewModel is created lazily against the host activity,
 * so the injected factory must be set before first use. A WebChromeClient shows progressBar while
 * a page loads and hides it once loading completes.
 */
package th.co.talsabex.topsbox.login.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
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

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import kotlin.text.RegexOption

import kotlinx.android.synthetic.main.fragment_login.*

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.login.LoginViewModel
import th.co.talsabex.topsbox.login.LoginViewModelFactory

class LoginFragment : BaseFragment() {

    @Inject
    lateinit var mLoginViewModelFactory: LoginViewModelFactory

    @Inject
    lateinit var storeConfigProvider: StoreConfigProvider


    /**
     * The view model is scoped to nonNullActivity, not to this fragment, so the host activity
     * shares the same LoginViewModel instance.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProviders.of(
            nonNullActivity,
            mLoginViewModelFactory
        ).get(LoginViewModel::class.java)
    }

    override fun getScreenName(): String = TAG

    override fun getViewModelList(): MutableList<ViewModel> {
        // Reading loginViewModel here is what first triggers its lazy creation.
        return super.getViewModelList().toMutableList().apply {
            add(loginViewModel)
        }
    }

    private fun readArguments(bundle: Bundle?) {
        if (arguments != null) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(storeConfigProvider.getLoginUrl())

        webView.webViewClient = object : WebViewClient() {
            // This only calls super, and the default WebViewClient cancels the load on any SSL
            // error.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            // This overload is used from API 24. When request is null, request?.url.toString()
            // yields the text "null", which has no "/oauthredirect", so the WebView loads it as
            // usual.
            @TargetApi(24)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return handleRedirectUrl(request?.url.toString())
            }

            // This overload is used before API 24 and takes the same route through
            // handleRedirectUrl.
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                return handleRedirectUrl(url)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 40, for example, the bar is shown at 40. At 100 it is hidden.
                if (newProgress < 100) {
                    // ?.let skips the update when the synthetic lookup finds no progressBar.
                    progressBar?.let {
                        it.visibility = View.VISIBLE
                        // setProgress(int, boolean) animates the change and exists only from API
                        // 24.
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

    /**
     * Intercepts the OAuth redirect: logs in with its token, or finishes with RESULT_OK on error.
     */
    private fun handleRedirectUrl(url: String?): Boolean {
        // A null URL returns false, which lets the WebView handle the navigation.
        val callbackUrl = url ?: return false

        // This is a plain substring test, so "/oauthredirect" may appear anywhere in the URL.
        return if (callbackUrl.contains("/oauthredirect")) {
            // A URL with no query gives "", which cannot match, so control falls to the token
            // branch.
            val queryErrorSting = Uri.parse(callbackUrl).query ?: ""
            val regex = "error".toRegex(RegexOption.IGNORE_CASE)
            // The match is case-insensitive anywhere in the raw query, so "error=access_denied"
            // and "Error_code=1" both match. This branch only sets the result and does not finish
            // the activity.
            if (regex.containsMatchIn(queryErrorSting)) {
                nonNullActivity.setResult(Activity.RESULT_OK)
            } else {
                // "...?token=abc" passes "abc". With no token parameter, "" is passed to login.
                val accessToken = Uri.parse(callbackUrl).getQueryParameter("token") ?: ""
                loginViewModel.login(accessToken)
            }
            // Returning true in both branches keeps the WebView from loading the redirect URL
            // itself.
            true
        } else {
            false
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returned by getScreenName.
         */
        private val TAG = LoginFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): LoginFragment {
            // Attaches an empty arguments Bundle.
            return LoginFragment().apply {
                arguments = Bundle()
            }
        }
    }

}
