/*
 * Lets the user enter a payment card by typing it into a form or scanning it with the camera,
 * shows it on a card view, and then turns it into encrypted card data through a bundled web page
 * so it can be stored. Tapping the card view starts a launch request, and the launch observer
 * opens either CardEditActivity (request 995) or card.io (request 994). onActivityResult then
 * builds a TopsBoxCreditCardInfo, and the card LiveData redraws the card view. The confirm button
 * calls performAddCreditCard, whose encrypted-info event runs fillWebForm; the page reports back
 * through processContent, which passes the result to addStoreCard. needsFill is shared by
 * fillWebForm, the page-finished callback and processContent, and processDisposable holds the
 * single pending parse or retry.
 */
package th.co.talsabex.topsbox.storecard_add

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import co.mobiwise.materialintro.shape.Focus
import co.mobiwise.materialintro.shape.FocusGravity
import co.mobiwise.materialintro.shape.ShapeType
import co.mobiwise.materialintro.view.MaterialIntroView

import com.cooltechworks.creditcarddesign.CardEditActivity
import com.cooltechworks.creditcarddesign.CreditCardView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.squareup.moshi.Moshi
import com.tbruyelle.rxpermissions2.RxPermissions

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.constant.CreditCardMode
import th.co.talsabex.topsbox.creditcard.CreditCardViewModel
import th.co.talsabex.topsbox.creditcard.relay.LaunchCreditCardWithModeRelay
import th.co.talsabex.topsbox.payment.constant.PaymentMode
import th.co.talsabex.topsbox.storecard.StoreCardViewModel

import timber.log.Timber

/**
 * The card-scanning, form-entry and web-encryption steps all report back into the fragment-scoped
 * CreditCardViewModel, and the screen reacts only to its LiveData events.
 */
class StoreCardAddFragment : BaseFragment() {

    companion object {
        /**
         * Returned by getScreenName as this screen's name.
         */
        private val simpleName: String = StoreCardAddFragment::class.java.simpleName
    }

    /**
     * Makes the page-finished callback fill and submit the web form once per load. fillWebForm
     * sets it to true before loading, the callback sets it to false before injecting, and the
     * empty-result retry sets it to true again.
     */
    private var needsFill: Boolean = true
    /**
     * Kept so the hint overlay can be dismissed in onDetach.
     */
    private var introView: MaterialIntroView? = null
    /**
     * Holds at most one pending task, either the parse of the web page's result or the 2-second
     * retry timer. A new processContent call disposes it first, and so does onDestroyView.
     */
    private var processDisposable: Disposable? = null

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var mMoshi: Moshi

    @Inject
    lateinit var mRxPermissions: RxPermissions

    /**
     * Scoped to the activity, so this instance is shared with the other screens hosted by that
     * activity.
     */
    private val mainViewModelDelegate by lazy {
        ViewModelProviders
            .of(nonNullActivity, mMainViewModelFactory)
            .get(MainViewModel::class.java)
    }

    private val mainViewModel: MainViewModel
        get() = mainViewModelDelegate

    /**
     * Activity-scoped as well, which lets the reload triggered after a successful save reach the
     * store card list screen.
     */
    private val storeCardViewModelDelegate by lazy {
        ViewModelProviders
            .of(nonNullActivity, mMainViewModelFactory)
            .get(StoreCardViewModel::class.java)
    }

    private val storeCardViewModel: StoreCardViewModel
        get() = storeCardViewModelDelegate

    /**
     * Scoped to this fragment, so the entered card and its events last only as long as this
     * screen.
     */
    private val creditCardViewModelDelegate by lazy {
        ViewModelProviders
            .of(this, mMainViewModelFactory)
            .get(CreditCardViewModel::class.java)
    }

    private val creditCardViewModel: CreditCardViewModel
        get() = creditCardViewModelDelegate

    /**
     * Adds the fragment-scoped card view model to the base class's list.
     */
    override fun getViewModelList(): List<ViewModel> =
        super.getViewModelList().toMutableList().apply {
            add(creditCardViewModel)
        }

    override fun getScreenName(): String = simpleName

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Matches the request code used for the card.io scan. resultCode is not checked, so
            // any result that carries the scan extra is accepted. The expiry is built as MM/YY;
            // for example, month 3 and year 2027 give "03/27".
            994 -> {
                if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                    val scanResult = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")
                    creditCardViewModel.updateCreditCard(
                        TopsBoxCreditCardInfo(
                            cardNumber = scanResult.cardNumber,
                            expireDate = "${if (scanResult.expiryMonth.toString().length < 2)
                                scanResult.expiryMonth.toString().padStart(2, '0') else scanResult.expiryMonth.toString()
                            }/${scanResult.expiryYear.toString().takeLast(2)}",
                            cvv = scanResult.cvv,
                            cardHolderName = scanResult.cardholderName,
                            shouldStoreCard = true,
                            isStoreCard = false
                        )
                    )
                } else {
                    // Reached when there is no data or no scan extra, which includes a cancelled
                    // scan.
                    mainViewModel.showSnackBarError(R.string.error_credit_card_info)
                }
            }
            // Matches the request code used for CardEditActivity. The card is accepted only with
            // RESULT_OK and all four fields non-empty; missing fields become "" and fall through
            // to the error.
            995 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.extras?.let { extras ->
                        val name = extras.getString("card_holder_name", "")
                        val number = extras.getString("card_number", "")
                        val expiry = extras.getString("card_expiry", "")
                        val cvv = extras.getString("card_cvv", "")

                        if (number.isNotEmpty() && expiry.isNotEmpty() && cvv.isNotEmpty() && name.isNotEmpty()) {
                            creditCardViewModel.updateCreditCard(
                                TopsBoxCreditCardInfo(
                                    cardNumber = number,
                                    expireDate = expiry,
                                    cvv = cvv,
                                    cardHolderName = name,
                                    shouldStoreCard = true,
                                    isStoreCard = false
                                )
                            )
                        } else {
                            mainViewModel.showSnackBarError(R.string.error_credit_card_info)
                        }
                    } ?: mainViewModel.showSnackBarError(R.string.error_credit_card_info)
                } else {
                    mainViewModel.showSnackBarError(R.string.error_credit_card_info)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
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

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_credit_card_add, container, false)

    }

    /**
     * Dismisses the hint overlay, which was built on the activity, so it does not outlive this
     * fragment.
     */
    override fun onDetach() {
        introView?.dismiss()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeViews(view, savedInstanceState)

        // Redraws the card view whenever the view model publishes a card; a null value is ignored.
        creditCardViewModel
            .bindCreditCardLiveData()
            .observe(viewLifecycleOwner, Observer<TopsBoxCreditCardInfo?> { info ->
                info?.let { cardInfo: TopsBoxCreditCardInfo ->
                    requireView().findViewById<CreditCardView>(R.id.storeCardView).let { card ->
                        card.setCardNumber(cardInfo.cardNumber)
                        // The CVV is shown as a blank space, so the real CVV is never drawn on the
                        // card view.
                        card.setCVV(" ")
                        card.setCardExpiry(cardInfo.expireDate)
                        card.setCardHolderName(cardInfo.cardHolderName)
                    }
                }
            })

        // The view model alone decides whether confirm is enabled, for example from the checkbox
        // state it receives in subscribeViews.
        creditCardViewModel
            .bindAddCreditCardButtonStateLiveData()
            .observe(viewLifecycleOwner, Observer { enabled ->
                enabled?.let {
                    requireView().findViewById<MaterialButton>(R.id.buttonConfirm).isEnabled = it
                }
            })

        // Each card error is shown once, and closing the dialog leaves this screen.
        creditCardViewModel
            .bindCardErrorConsumableLiveData()
            .observeAndConsume(viewLifecycleOwner, Observer { message ->
                message?.let { s ->
                    showErrorDialog(s) {
                        this.view?.findNavController()?.popBackStack()
                    }
                }
            })

        // The activity-scoped store card list is reloaded before popping, so the previous screen
        // can show the new card.
        creditCardViewModel
            .bindCompleteStoreCardConsumableLiveData()
            .observeAndConsume(viewLifecycleOwner, Observer { completed ->
                completed?.let {
                    storeCardViewModel.loadStoreCard()
                    this.view?.findNavController()?.popBackStack()
                }
            })

        // The mode is read on the computation scheduler and the activity is started on the UI
        // thread. A null mode starts nothing.
        creditCardViewModel
            .bindLaunchCreditCardConsumableLiveData()
            .observeAndConsume(viewLifecycleOwner, Observer { relay ->
                relay?.let { launchRelay ->
                    subscriptions += Observable.just(launchRelay)
                        .map { it.creditCardMode }
                        .subscribeOn(schedulersFacade.computation)
                        .observeOn(schedulersFacade.ui)
                        .subscribeBy(
                            onNext = { mode ->
                                mode?.let {
                                    when (mode) {
                                        CreditCardMode.ADD -> {
                                            // The expiry_date extra asks the card editor to
                                            // collect an expiry, which the 995 branch requires.
                                            val i = Intent(nonNullContext, CardEditActivity::class.java)
                                            i.putExtra("expiry_date", true)
                                            startActivityForResult(i, 995)
                                        }
                                        CreditCardMode.SCAN -> {
                                            // The expiry, CVV and cardholder name that card.io is
                                            // asked for here are exactly the fields the 994 branch
                                            // reads back.
                                            val i = Intent(nonNullContext, CardIOActivity::class.java)
                                            i.putExtra("io.card.payment.requireExpiry", true)
                                            i.putExtra("io.card.payment.requireCVV", true)
                                            i.putExtra("io.card.payment.requireCardholderName", true)
                                            i.putExtra("io.card.payment.hideLogo", true)
                                            i.putExtra("io.card.payment.keepApplicationTheme", true)
                                            startActivityForResult(i, 994)
                                        }
                                    }
                                }
                            }
                        )
                }
            })

        // Each encrypted-info event loads the web page once, through fillWebForm.
        creditCardViewModel
            .bindGenerateEncryptedCardInfoConsumableLiveData()
            .observeAndConsume(viewLifecycleOwner, Observer { info ->
                info?.let { cardInfo ->
                    // launch the form simulation
                    fillWebForm(cardInfo)
                }
            })

        // An order event navigates to payment only when the order's payment allows a credit card;
        // otherwise nothing happens.
        creditCardViewModel
            .orderConsumableLiveData
            .observeAndConsume(viewLifecycleOwner, Observer { topsBoxOrder ->
                topsBoxOrder?.let { order ->

                    if (order.payment.isCreditCardPaymentAvailable(mMoshi)) {
                        val payment = order.payment.loadCreditCardPayment(mMoshi)
                        this.view?.findNavController()?.navigate(
                            StoreCardAddFragmentDirections.actionStoreCardAddFragmentToPaymentFragment(
                                creditCardPayment = payment,
                                paymentMode = PaymentMode.ADD_STORE_CARD,
                                order = order
                            )
                        )
                    }

                }
            })

        // perform the hint display
        introView = MaterialIntroView.Builder(nonNullActivity)
            .enableDotAnimation(true)
            .enableIcon(true)
            .setFocusGravity(FocusGravity.CENTER)
            .setFocusType(Focus.MINIMUM)
            .setDelayMillis(500)
            .enableFadeAnimation(true)
            .performClick(true)
            .setInfoText(getString(R.string.credit_card_add_hint))
            .setShape(ShapeType.CIRCLE)
            .setTarget(requireView().findViewById<CreditCardView>(R.id.storeCardView))
            .show()
    }

    private fun readArguments(bundle: Bundle?) {
        arguments.let {
        }
    }

    private fun restoreState(bundle: Bundle?) {
        bundle?.let {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * The WebView calls this through the INTERFACE bridge on its own background thread rather than
     * the UI thread, which is why the work is moved to the UI scheduler. An empty value means the
     * page had no androidInfo field when it was read.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun processContent(value: String) {
        Timber.d("value = $value")

        // Only the latest callback is acted on; an earlier parse or retry timer is cancelled.
        processDisposable?.dispose()

        if (value.isNotEmpty()) {
            // An unparsable null result becomes an empty object. The filter turns the Single into
            // a Maybe that completes without a value when both fields are empty, so addStoreCard
            // runs only when there is encrypted data or an error description.
            val adapter = mMoshi.adapter(TopsBoxEncryptedCardInfo::class.java)
            processDisposable = Single.fromCallable {
                adapter.fromJson(value) ?: TopsBoxEncryptedCardInfo()
            }.filter { encryptedInfo ->
                encryptedInfo.encryptedCardInfo.isNotEmpty() || encryptedInfo.errorDescription.isNotEmpty()
            }.subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .doOnEvent { _, _ ->
                    hideProgressDialog()
                }
                .doOnError {
                    // Errors are only logged, and the empty onError handler keeps them from
                    // reaching RxJava's global error handler. doOnEvent above still hides the
                    // progress dialog on success, empty completion or error.
                    Timber.e(it)
                }
                .subscribeBy(
                    onError = {},
                    onSuccess = { encryptedInfo ->
                        creditCardViewModel.addStoreCard(encryptedInfo)
                    }
                )
        } else {
            // When there is no result, the code waits 2000 ms and then re-enables filling and
            // clicks confirm. That runs performAddCreditCard again and starts the whole web round
            // trip over.
            Single.timer(2000L, TimeUnit.MILLISECONDS).doOnError { t ->
                Timber.e(t)
            }
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onSuccess = {
                        needsFill = true
                        // call the button to execute the default code
                        hideProgressDialog()
                        requireView().findViewById<MaterialButton>(R.id.buttonConfirm).callOnClick()
                    }
                ).also {
                    // Stored so that a later callback or onDestroyView can cancel the retry before
                    // it touches the view.
                    processDisposable = it
                }
        }
    }

    private fun subscribeViews(view: View, savedInstanceState: Bundle?) {
        // setup source click
        requireView().findViewById<CreditCardView>(R.id.storeCardView).let { v ->
            subscriptions += RxView
                .clicks(v)
                .map { Unit }
                .subscribeBy(
                    onNext = {

                        fun performCreditCard() {
                            // Without camera support, form entry is started directly, with no
                            // choice offered.
                            if (CardIOActivity.canReadCardWithCamera()) {
                                // The first option opens form entry. The second requests the
                                // CAMERA permission first and launches the scan only if it is
                                // granted; a denial does nothing.
                                showMultipleOptionDialog(
                                    R.string.credit_card_add,
                                    R.string.credit_card_add_description,
                                    R.string.credit_card_mode_add,
                                    R.string.credit_card_mode_scan,
                                    { dialog ->
                                        creditCardViewModel
                                            .launchCreditCard(
                                                LaunchCreditCardWithModeRelay(
                                                    creditCardMode = CreditCardMode.ADD
                                                )
                                            )
                                    },
                                    { dialog ->
                                        subscriptions += mRxPermissions
                                            .request(Manifest.permission.CAMERA)
                                            .doOnError { t -> Timber.e(t) }
                                            .subscribeBy(
                                                onError = {},
                                                onNext = { granted ->
                                                    if (granted) {
                                                        // scan
                                                        creditCardViewModel
                                                            .launchCreditCard(
                                                                LaunchCreditCardWithModeRelay(
                                                                    creditCardMode = CreditCardMode.SCAN
                                                                )
                                                            )
                                                    }
                                                }
                                            )
                                    }
                                )
                            } else {
                                // Same ADD launch as the first dialog option.
                                creditCardViewModel
                                    .launchCreditCard(
                                        LaunchCreditCardWithModeRelay(
                                            creditCardMode = CreditCardMode.ADD
                                        )
                                    )
                            }
                        }

                        performCreditCard()
                    })
        }

        // setup checkbox
        requireView().findViewById<CheckBox>(R.id.checkBox).let { v ->
            subscriptions += RxCompoundButton.checkedChanges(v)
                .subscribeBy(onNext = creditCardViewModel::updateCheckBoxState)
        }

        // setup confirmation button
        requireView().findViewById<MaterialButton>(R.id.buttonConfirm).let { v ->
            subscriptions += RxView.clicks(v)
                .map { Unit }
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onNext = {
                        creditCardViewModel.performAddCreditCard()
                    }
                )
        }
    }

    /**
     * Each call clears the WebView's cache and history and reloads the bundled page, so earlier
     * form state is not reused.
     */
    private fun fillWebForm(cardInfo: TopsBoxCreditCardInfo) {
        // Set before loading so that the next page-finished callback fills the form.
        needsFill = true

        requireView().findViewById<WebView>(R.id.webView).clearCache(true)
        requireView().findViewById<WebView>(R.id.webView).clearHistory()

        // JavaScript is needed for the injected fill script and the bridge call, and DOM storage
        // is enabled for the page itself.
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true

        // The name INTERFACE must match window.INTERFACE in the script that calls processContent.
        requireView().findViewById<WebView>(R.id.webView).addJavascriptInterface(this, "INTERFACE")

        requireView().findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/html/payment_info.html")

        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // This callback can run again, for example after the submit click loads a page.
            // needsFill is cleared before injecting, so the form is filled and submitted only once
            // per fillWebForm call.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (needsFill) {
                    needsFill = false
                    // Looked up null-safely, because the fragment's view may already be gone when
                    // the page finishes.
                    this@StoreCardAddFragment.view?.findViewById<WebView>(R.id.webView)?.also { v ->
                        v.loadUrl("" +
                                "javascript: document.getElementsByName('cardNumber')[0].value = '${cardInfo.cardNumber}';\n" +
                                "document.getElementsByName('month')[0].value = '${cardInfo.expireMonth}';\n" +
                                "document.getElementsByName('year')[0].value = '${cardInfo.expireYear}';\n" +
                                "document.getElementsByName('cvv')[0].value = '${cardInfo.cvv}';\n" +
                                "document.getElementsByName('submit')[0].click();"
                        )
                        // Sends the androidInfo field's value to processContent, or an empty
                        // string when the field is absent, which starts the 2-second retry.
                        v.loadUrl(
                            "javascript:window.INTERFACE.processContent(document.getElementsByName('androidInfo').length != 0 ? document.getElementsByName('androidInfo')[0].value : \"\");"
                        )

                        // Stops any further loading once both scripts have been issued.
                        v.stopLoading()
                    }
                }
            }
        }
    }

    /**
     * Cancels a pending parse or retry timer, whose UI callbacks would otherwise call requireView
     * after the view is destroyed.
     */
    override fun onDestroyView() {
        processDisposable?.dispose()
        super.onDestroyView()
    }

}
