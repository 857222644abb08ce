/*
 * Hosts a card payment page in a WebView and turns the gateway's result redirects into app
 * actions. In onCreate the navigation arguments are read into the card payment, the payment mode
 * and the factory's order. onViewCreated then builds a redirect URL, loads it and watches two
 * view-model events. WebView callbacks send each URL change through handleRedirectUrl, which
 * either calls the view model or shows an error dialog, depending on the payment mode. The view
 * model comes lazily from the injected factory, so initArguments sets the factory's order before
 * the view model is first read.
 */
package th.co.talsabex.topsbox.payment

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payment.*
import th.co.talsabex.topsbox.BuildConfig
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.model.CreditCardPayment
import th.co.talsabex.topsbox.payment.constant.PaymentMode

class PaymentFragment : BaseFragment() {

    companion object {
        private val TAG: String = PaymentFragment::class.java.simpleName
    }

    private val navArgsLazy: NavArgsLazy<PaymentFragmentArgs> = navArgs()

    /**
     * Lazy, so the injected factory is read only when the view model is first accessed, not while
     * the fragment is being constructed.
     */
    private val paymentViewModelLazy = lazy { ViewModelProviders.of(this, mPaymentViewModelFactory).get(PaymentViewModel::class.java) }

    private lateinit var mCreditCardPayment: CreditCardPayment

    private lateinit var mPaymentMode: PaymentMode

    @Inject
    lateinit var mPaymentViewModelFactory: PaymentViewModelFactory

    override fun getScreenName(): String = TAG

    override fun getViewModelList(): MutableList<ViewModel> {
        val viewModelList = super.getViewModelList().toMutableList()
        // Reading mPaymentViewModel here forces the lazy view model to be created if it does not
        // exist yet.
        viewModelList.add(mPaymentViewModel)
        return viewModelList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the navigation arguments on every creation, including recreation, so both lateinit
        // fields are set before onViewCreated uses them.
        initArguments(savedInstanceState)

        savedInstanceState?.let {
            restoreInstanceState(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView(view, savedInstanceState)

        // A non-null event means the newly added store card was updated, so the user is taken to
        // the store card screen.
        mPaymentViewModel.completeUpdateNewlyAddedStoreCardConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
            it?.let {
                findNavController().navigate(PaymentFragmentDirections.actionPaymentFragmentToStoreCardFragment())
            }
        })

        // A non-null event reports a failed store-card addition and is shown as the shared payment
        // error dialog.
        mPaymentViewModel.handleAddStoreCardFailConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
            it?.let {
                showPaymentErrorDialog()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        mCreditCardPayment = mPaymentFragmentArgs.creditCardPayment
        mPaymentMode = mPaymentFragmentArgs.paymentMode
        // Set here, in onCreate, before anything reads mPaymentViewModel, so the order is on the
        // factory before it is asked for the view model.
        mPaymentViewModelFactory.mTopsBoxOrder = mPaymentFragmentArgs.order
    }

    private fun showPaymentErrorDialog() {
        val errorMessage = getString(R.string.error_payment_fail)
        showErrorDialog(errorMessage) {
            // Dismissing the error dialog pops this screen off the back stack, returning the user
            // to the previous destination.
            view?.findNavController()?.popBackStack()
        }
    }

    private fun initWebView(view: View, savedInstanceState: Bundle?) {
        // Encoding keeps the gateway URL and payload as single query values, for example an "&" in
        // either becomes "%26" instead of starting a new parameter.
        val encodedUrl = Uri.encode(mCreditCardPayment.url)
        val encodedPayload = Uri.encode(mCreditCardPayment.payload)
        val topBoxApiUrl = BuildConfig.MMO_ENDPOINT
        val paymentUrl = "${topBoxApiUrl}central_p2c2p/index/redirect?url=$encodedUrl&payload=$encodedPayload"

        webView.settings.javaScriptEnabled = true
        webView.loadUrl(paymentUrl)
        webView.webViewClient = object : WebViewClient() {

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // The SSL error decision is left to the user: the dialog's success action proceeds
                // with the load and its fail action cancels it.
                showMultipleOptionDialog(R.string.error, R.string.error_ssl_invalid, successPredicate = {
                    handler?.proceed()
                }, failPredicate = {
                    handler?.cancel()
                })
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // If request is null this yields the string "null", which matches neither result
                // marker, so the WebView loads normally.
                val newUrl = request?.url.toString()
                return handleRedirectUrl(newUrl)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleRedirectUrl(url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Values below 100 show and advance the bar, animated on API 24 and later. A value
                // of 100 hides it.
                if (newProgress < 100) {
                    progressBar?.let {
                        it.visibility = View.VISIBLE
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

    // Intercepts the gateway's result redirects; returns true when the URL was handled here.
    private fun handleRedirectUrl(url: String?): Boolean {
        // "/success" is checked first, so a URL containing both markers counts as a success. A
        // null URL returns false and the WebView loads it as usual.
        return when {
            url?.contains("/success") == true -> {
                when (mPaymentMode) {
                    PaymentMode.PURCHASE -> {
                        mPaymentViewModel.purchaseComplete()
                    }
                    PaymentMode.ADD_STORE_CARD -> {
                        mPaymentViewModel.updateNewlyAddedStoreCard()
                    }
                }
                true
            }
            url?.contains("/failed") == true -> {
                when (mPaymentMode) {
                    PaymentMode.PURCHASE -> {
                        showPaymentErrorDialog()
                    }
                    PaymentMode.ADD_STORE_CARD -> {
                        mPaymentViewModel.handleAddStoreCardFailed()
                    }
                }
                true
            }
            else -> false
        }
    }

    /**
     * These delegates read the lazies declared near the top, which are initialized earlier in
     * declaration order.
     */
    private val mPaymentFragmentArgs: PaymentFragmentArgs by navArgsLazy
    private val mPaymentViewModel: PaymentViewModel by paymentViewModelLazy
}
