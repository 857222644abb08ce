/*
 * Shows a full-screen dialog where the user types or scans a store card, previews it on a card
 * view, and sends it through a bundled web form to get an encrypted card result. Tapping the card
 * view asks the view model to launch either a card editor or a camera scanner, and their results
 * return through onActivityResult into the view model, whose LiveData redraws the card. When the
 * view model emits a card to encrypt, fillPaymentForm loads a local page, injects the card fields
 * with JavaScript and reads a hidden field back through the processContent bridge. The parsed
 * result is pushed on a PublishRelay and the dialog dismisses. The pageLoadPending flag is shared
 * by fillPaymentForm, the page-finished callback and processContent so the injection runs once per
 * load.
 */
package th.co.talsabex.topsbox.shopping.dialog.storecard

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import com.cooltechworks.creditcarddesign.CardEditActivity
import com.cooltechworks.creditcarddesign.CreditCardView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.tbruyelle.rxpermissions2.RxPermissions

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseDialogFragment
import th.co.talsabex.topsbox.base.extension.animateRevealHide
import th.co.talsabex.topsbox.base.extension.animateRevealShow
import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.constant.CreditCardMode
import th.co.talsabex.topsbox.creditcard.relay.LaunchCreditCardWithModeRelay
import th.co.talsabex.topsbox.shopping.relay.CreditCardInfoRelay

import timber.log.Timber

class StoreCardAddDialogFragment : BaseDialogFragment() {

    /**
     * Factory for both view models below, so it must be injected before either lazy property is
     * first read.
     */
    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var mMoshi: Moshi

    @Inject
    lateinit var mRxPermissions: RxPermissions

    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * get; here it is used only to show snackbar errors.
     */
    private val mMainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(
                nonNullActivity, mMainViewModelFactory
        ).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so it survives configuration changes and holds the card, the button
     * state and the one-shot events observed in onViewCreated.
     */
    private val mStoreCardAddViewModel: StoreCardAddViewModel by lazy {
        ViewModelProviders.of(
                this, mMainViewModelFactory
        ).get(StoreCardAddViewModel::class.java)
    }

    /**
     * Emits only from processContent on success; a PublishRelay drops values sent before anyone
     * subscribes through bindCreditCardInfoRelay.
     */
    private val mTopsBoxCreditCardInfoRelay: PublishRelay<CreditCardInfoRelay> by lazy {
        PublishRelay.create<CreditCardInfoRelay>()
    }

    /**
     * Kept so that a second processContent call disposes the parse still in flight before starting
     * a new one.
     */
    private var processDisposable: Disposable? = null

    /**
     * Set to true before each page load and cleared by the first onPageFinished, so the card
     * fields are injected and submitted once per load, not again when the submitted page finishes.
     */
    private var pageLoadPending: Boolean = true

    /**
     * On Lollipop and later, runs a circular reveal from the centre of the coordinator layout (for
     * example 1080x1920 gives centre 540, 960) and fades the content in when it ends; older
     * versions fade the content in at once.
     */
    private fun showWithReveal(
            animate: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireView()
                    .findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
                    .animateRevealShow(
                            nonNullContext, 0f, R.color.colorSecondary, requireView()
                        .findViewById<CoordinatorLayout>(R.id.coordinatorLayout).width / 2, requireView()
                        .findViewById<CoordinatorLayout>(R.id.coordinatorLayout).height / 2,
                    R.integer.animation_duration, R.integer.animation_delay
            ) {
                initAnimationViews()
            }
        } else {
            initAnimationViews()
        }
    }

    private fun initAnimationViews() {
        // Runs on the main dispatcher because it touches views; requireView throws if the view is
        // already gone.
        GlobalScope.launch(Dispatchers.Main) {
            // Falls back to 200 ms when resources are unavailable.
            val shortAnimTime = nonNullContext
                    .resources
                    ?.getInteger(android.R.integer.config_shortAnimTime)
                    ?.toLong() ?: 200L
            val animation = AnimationUtils.loadAnimation(nonNullContext, android.R.anim.fade_in).apply {
                duration = shortAnimTime
            }
            // The fade starts and the container is made visible in the same step, so the content
            // appears through the fade.
            requireView().findViewById<NestedScrollView>(R.id.layoutContainer).startAnimation(animation)
            requireView().findViewById<NestedScrollView>(R.id.layoutContainer).visibility = View.VISIBLE
        }
    }

    /**
     * Callers subscribe here to receive the entered card paired with its encrypted result, which
     * is sent just before the dialog dismisses.
     */
    fun bindCreditCardInfoRelay(): Observable<CreditCardInfoRelay> = getCreditCardInfoRelay()

    /**
     * Adds this fragment's own view model to the list the base class provides.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList()
        .apply {
            add(getStoreCardAddViewModel())
        }

    /**
     * Turns results from the card editor and the scanner into a card for the view model; any other
     * request code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ADD_CARD -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Missing intent data or extras become empty strings, which then fail the
                    // check below.
                    var cardHolderName = data?.extras?.getString("card_holder_name", "") ?: ""
                    var cardNumber = data?.extras?.getString("card_number", "") ?: ""
                    var cardExpiry = data?.extras?.getString("card_expiry", "") ?: ""
                    var cardCVV = data?.extras?.getString("card_cvv", "") ?: ""
                    // All four fields are required; for example a card with no holder name shows
                    // the error snackbar instead of updating the card.
                    val isValid = (true
                            && cardNumber.isNotEmpty()
                            && cardExpiry.isNotEmpty()
                            && cardCVV.isNotEmpty()
                            && cardHolderName.isNotEmpty()
                            )

                    if (isValid) {
                        // Flags the card as one to store that is not yet a stored card.
                        getStoreCardAddViewModel().updateCreditCard(TopsBoxCreditCardInfo(
                                cardNumber,
                                cardExpiry,
                                cardHolderName,
                                cardCVV,
                                shouldStoreCard = true,
                                isStoreCard = false
                        ))
                    } else {
                        getMainViewModel().showSnackBarError(R.string.error_credit_card_info)
                    }
                } else {
                    // A cancelled editor also shows the card-info error.
                    getMainViewModel().showSnackBarError(R.string.error_credit_card_info)
                }
            }

            REQUEST_CODE_SCAN_CARD -> {
                // For the scanner the result code is not checked; only the presence of the scan
                // result extra decides.
                if (data?.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) == true) {
                    val result = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)

                    // Builds expiry as MM/YY: month 3 and year 2027 give "03/27", month 11 stays
                    // "11".
                    getStoreCardAddViewModel().updateCreditCard(TopsBoxCreditCardInfo(
                            result.cardNumber,
                            "${
                            if (result.expiryMonth.toString().length < 2) {
                                result.expiryMonth.toString().padStart(2, '0')
                            } else {
                                result.expiryMonth.toString()
                            }
                            }/${result.expiryYear.toString().takeLast(2)}"
                            ,
                            result.cardholderName,
                            result.cvv,
                            shouldStoreCard = true,
                            isStoreCard = false
                    ))
                } else {
                    getMainViewModel().showSnackBarError(R.string.error_credit_card_info)
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Arguments are read before the style is set, and saved state is restored only when the
     * fragment is being recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleArguments(savedInstanceState)
        setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.AppTheme_BaseTheme
        )
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateDialog(
            savedInstanceState: Bundle?
    ): Dialog = super.onCreateDialog(
            savedInstanceState
    ).apply {
        // The reveal starts once the dialog is shown, when the layout has a real width and height
        // for the centre point.
        setOnShowListener {
            showWithReveal(true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A transparent window background lets the circular reveal show its edges; older
            // versions use a slide window animation instead.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            window?.attributes?.windowAnimations = R.style.SlideInRight_SlideOutRight_Animation
        }
        // Not cancelable, so back presses and outside touches do not close it directly; the key
        // listener below routes back to the animated dismiss.
        setCancelable(false)
        setOnKeyListener { dialog, keyCode, event ->
            // back key release runs the animated dismiss instead of the default cancel
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onDismiss(dialog)
                // Consuming the key-up event stops further handling; key-down returns false and,
                // since the dialog is not cancelable, does not close it.
                true
            } else {
                false
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(
            R.layout.dialog_fragment_credit_card_add,
            container,
            false
    )

    /**
     * On Lollipop and later, runs the reveal-hide on the content container, passing a width/8
     * float (1080 px gives 135f) and the centre point, then dismisses after a 300 ms delay; older
     * versions dismiss at once. Any exception raised here, such as requireView without a view, is
     * caught and the method returns without dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                requireView().findViewById<NestedScrollView>(R.id.layoutContainer)
                        .animateRevealHide(
                                nonNullContext, (requireView().findViewById<NestedScrollView>(R.id.layoutContainer).width / 8).toFloat(), R.color.colorSecondary,
                                requireView().findViewById<NestedScrollView>(R.id.layoutContainer).width / 2, requireView().findViewById<NestedScrollView>(R.id.layoutContainer).height / 2,
                                R.integer.animation_duration
                        ) {
                        }
                // The 300 ms timer runs on the computation scheduler and dismisses on the UI
                // scheduler; both success and error paths dismiss.
                val delay = Single.just(true).delay(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(schedulersFacade.computation)
                                .observeOn(schedulersFacade.ui)
                // Added to subscriptions so the pending dismiss is tied to the fragment's
                // subscription set.
                subscriptions += delay.subscribeBy(
                        onError = {
                            dismiss()
                        },
                        onSuccess = {
                            dismiss()
                        }
                )
            } else {
                dismiss()
            }
        }catch (e: Exception){
        }


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Wires the click handlers first, then observes the view model with this fragment as lifecycle
     * owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)

        getStoreCardAddViewModel()?.creditCardLiveData?.observe(this, Observer { creditCardInfo ->
            if (creditCardInfo != null) {
                // Draws the card with a blank CVV instead of the entered value.
                requireView().findViewById<CreditCardView>(R.id.storeCardView).apply {
                    cardNumber = creditCardInfo.cardNumber
                    setCVV(  " ")
                    cardExpiry = creditCardInfo.expireDate
                    cardHolderName = creditCardInfo.cardHolderName
                }
            }
        })

        getStoreCardAddViewModel()?.addCreditCardButtonStateLiveData?.observe(this, Observer { isEnabled ->
            if (isEnabled != null) {
                // The confirm button follows the view model's enabled state; null values leave it
                // unchanged.
                requireView().findViewById<MaterialButton>(R.id.buttonConfirm).isEnabled = isEnabled
            }
        })

        getStoreCardAddViewModel()?.bindCardErrorConsumableLiveData()?.observeAndConsume(this, Observer { cardErrorInfoJson ->
                    if (cardErrorInfoJson != null) {
                        // The error JSON goes to showErrorDialog with an action that pops the
                        // navigation back stack.
                        showErrorDialog(cardErrorInfoJson, {this@StoreCardAddDialogFragment.view?.findNavController()?.popBackStack()})
                    }
        })

        getStoreCardAddViewModel()?.bindLaunchCreditCardConsumableLiveData()?.observeAndConsume(this, Observer { launchCreditCardRelay ->
            if (launchCreditCardRelay != null) {
                // The mode is read on the computation scheduler and acted on in the UI scheduler,
                // where startActivityForResult must run.
                subscriptions += Observable.just(launchCreditCardRelay)
                        .map { it.creditCardMode }
                        .subscribeOn(schedulersFacade.computation)
                        .observeOn(schedulersFacade.ui)
                        .subscribeBy(
                                onNext = { creditCardMode ->
                                    when (creditCardMode) {
                                        CreditCardMode.ADD -> {
                                            // The card editor is asked to collect an expiry date;
                                            // its result returns as REQUEST_CODE_ADD_CARD.
                                            startActivityForResult(Intent(nonNullContext, CardEditActivity::class.java).apply {
                                                putExtra("expiry_date", true)
                                            }, REQUEST_CODE_ADD_CARD)
                                        }

                                        CreditCardMode.SCAN -> {
                                            // The scanner must collect expiry, CVV and holder
                                            // name, because onActivityResult reads all of them
                                            // from the scan result.
                                            val scanIntent = Intent(nonNullContext, CardIOActivity::class.java)
                                            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                                            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
                                            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
                                            scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                                            scanIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)

                                            // start scanning
                                            startActivityForResult(scanIntent, REQUEST_CODE_SCAN_CARD)
                                        }
                                    }
                                }
                        )
            }
        })

        // Each card the view model asks to encrypt starts a new web form fill.
        getStoreCardAddViewModel()?.bindGenerateEncryptedCardInfoConsumableLiveData()?.observeAndConsume(this, Observer { topsBoxCreditCardInfo ->
            if (topsBoxCreditCardInfo != null) {
                fillPaymentForm(topsBoxCreditCardInfo)
            }
        })
    }

    /**
     * Called from page JavaScript through the bridge added in fillPaymentForm; the WebView calls
     * it on its own thread, so work that touches views is moved to the UI scheduler.
     */
    @JavascriptInterface
    fun processContent(value: String) {
        hideProgressDialog()

        Timber.d("value = $value")

        // A non-empty value is parsed; an empty value means the page gave no result, so the else
        // branch retries.
        if (value.isNotEmpty()) {
            val adapter = mMoshi.adapter(TopsBoxEncryptedCardInfo::class.java)

            // Only one parse runs at a time; a newer value replaces the older one.
            processDisposable?.dispose()
            // Parses on the computation scheduler. The filter turns the Single into a Maybe, so a
            // result with both fields empty completes without success and nothing is emitted;
            // parse errors are logged and otherwise ignored.
            processDisposable = Single.fromCallable(
                    EncryptedCardInfoCallable(
                            adapter,
                            value
                    )
            ).filter(
                    NonEmptyCardInfoPredicate
            ).doOnError {
                Timber.e(it)
            }.subscribeOn(
                    schedulersFacade.computation
            ).observeOn(
                    schedulersFacade.ui
            ).subscribeBy(
                    onError = {
                    },
                    onSuccess = { topsBoxEncryptedCardInfo ->
                        getCreditCardInfoRelay().accept(CreditCardInfoRelay(
                                getStoreCardAddViewModel().creditCardLiveData?.value ?: TopsBoxCreditCardInfo(),
                                topsBoxEncryptedCardInfo
                        ))
                        dismiss()
                    }
            )
            processDisposable?.let { subscriptions += it }
        } else {
            // After 2 s, re-arms the injection flag and clicks confirm again, which asks the view
            // model to add the card once more.
            subscriptions += Single.timer(
                    2000, TimeUnit.MILLISECONDS
            ).observeOn(schedulersFacade.ui).subscribeBy(
                    onSuccess = {
                        pageLoadPending = true
                        hideProgressDialog()
                        requireView().findViewById<MaterialButton>(R.id.buttonConfirm).callOnClick()
                    }
            )
        }
    }

    private fun handleArguments(
            savedInstanceState: Bundle?
    ) = arguments?.apply {
    }

    /**
     * The card view click asks the view model to launch a mode. With a usable camera the user
     * picks add or scan, and scan first asks for the camera permission and launches only if it is
     * granted. Without a camera it goes straight to add.
     */
    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        subscriptions += requireView().findViewById<CreditCardView>(R.id.storeCardView).clicks().subscribeBy(
                onNext = {
                    if (CardIOActivity.canReadCardWithCamera()) {
                        showMultipleOptionDialog(R.string.credit_card_add, R.string.credit_card_add_description, R.string.credit_card_mode_add, R.string.credit_card_mode_scan, {
                            getStoreCardAddViewModel().launchCreditCard(LaunchCreditCardWithModeRelay(CreditCardMode.ADD))
                        }, {
                            subscriptions += mRxPermissions.request(Manifest.permission.CAMERA)
                                    .doOnError {
                                        Timber.e(it)
                                    }
                                    .subscribeBy(
                                            onError = {},
                                            onNext = { granted ->
                                                if (granted) {
                                                    getStoreCardAddViewModel().launchCreditCard(LaunchCreditCardWithModeRelay(
                                                            CreditCardMode.SCAN
                                                    ))
                                                }
                                            }
                                    )
                        })
                    } else {
                        getStoreCardAddViewModel().launchCreditCard(LaunchCreditCardWithModeRelay(CreditCardMode.ADD))
                    }
                }
        )

        // Confirm only asks the view model to add the card; the web form step starts when the view
        // model emits on its encrypt event.
        subscriptions += requireView().findViewById<MaterialButton>(R.id.buttonConfirm).clicks().subscribeBy(
                onNext = {
                    getStoreCardAddViewModel().performAddCreditCard()
                }
        )
    }

    /**
     * Resets the injection flag, clears the WebView cache and history, enables JavaScript and DOM
     * storage, and exposes this fragment to the page as INTERFACE before loading the bundled
     * payment page.
     */
    private fun fillPaymentForm(
            creditCardInfo: TopsBoxCreditCardInfo
    ) {
        pageLoadPending = true

        requireView().findViewById<WebView>(R.id.webView).clearCache(true)
        requireView().findViewById<WebView>(R.id.webView).clearHistory()

        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.webView).addJavascriptInterface(this, "INTERFACE")
        requireView().findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/html/payment_info.html")
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The first finish injects the card number, month, year and CVV into the form
                // fields and clicks submit; each value goes through escapeForJs so quotes or
                // backslashes cannot end the string literal.
                if (pageLoadPending) {
                    pageLoadPending = false
                    this@StoreCardAddDialogFragment.view?.findViewById<WebView>(R.id.webView)?.loadUrl("javascript: " +
                            "document.getElementsByName('cardNumber')[0].value = '${escapeForJs(creditCardInfo.cardNumber)}';\n" +
                            "document.getElementsByName('month')[0].value = '${escapeForJs(creditCardInfo.expireMonth)}';\n" +
                            "document.getElementsByName('year')[0].value = '${escapeForJs(creditCardInfo.expireYear)}';\n" +
                            "document.getElementsByName('cvv')[0].value = '${escapeForJs(creditCardInfo.cvv)}';\n" +
                            "document.getElementsByName('submit')[0].click();"
                    )
                    // Reads the form's androidInfo field and passes its value to processContent
                    // through the bridge.
                    this@StoreCardAddDialogFragment.view?.findViewById<WebView>(R.id.webView)?.loadUrl("javascript:window.INTERFACE.processContent(document.getElementsByName('androidInfo')[0].value);")
                    this@StoreCardAddDialogFragment.view?.findViewById<WebView>(R.id.webView)?.stopLoading()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    // escapes a value for use inside a single-quoted JavaScript string literal
    private fun escapeForJs(value: Any?): String = value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")

    private fun getMainViewModel() = mMainViewModel

    internal fun getStoreCardAddViewModel() = mStoreCardAddViewModel

    private fun restoreState(
            savedInstanceState: Bundle
    ) = savedInstanceState.apply {
    }

    private fun getCreditCardInfoRelay() = mTopsBoxCreditCardInfoRelay

    /**
     * Turns the bridge JSON into a result; a null parse gives an empty default, because a Callable
     * for Single.fromCallable must not return null.
     */
    private class EncryptedCardInfoCallable constructor(
            private val adapter: JsonAdapter<TopsBoxEncryptedCardInfo>,
            private val value: String
    ) : Callable<TopsBoxEncryptedCardInfo> {

        override fun call(): TopsBoxEncryptedCardInfo = adapter.fromJson(
                value
        ) ?: TopsBoxEncryptedCardInfo()
    }

    /**
     * Passes when either the encrypted card or the error description has text; for example both
     * empty means the page gave no usable result and it is dropped.
     */
    private object NonEmptyCardInfoPredicate : Predicate<TopsBoxEncryptedCardInfo> {
        override fun test(
                value: TopsBoxEncryptedCardInfo
        ): Boolean = value.encryptedCardInfo.isNotEmpty() || value.errorDescription.isNotEmpty()
    }

    companion object {

        /**
         * Request codes that tell the scanner result apart from the card editor result in
         * onActivityResult.
         */
        private const val REQUEST_CODE_SCAN_CARD = 994

        private const val REQUEST_CODE_ADD_CARD = 995

        /**
         * Always sets an empty arguments bundle, so handleArguments has a non-null bundle to read.
         */
        @JvmStatic
        fun newInstance() = StoreCardAddDialogFragment().apply {
            arguments = Bundle()
        }
    }
}
