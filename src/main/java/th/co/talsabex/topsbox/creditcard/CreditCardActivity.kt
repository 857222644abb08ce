/*
 * Takes card details from a camera scanner or a card-entry screen, each started for a result, and
 * hands them to the view model. Card info the view model emits is typed into a local HTML form in
 * the WebView and submitted; each new page reports its androidInfo field through processContent,
 * which parses it off the UI thread and passes usable results to addStoreCard. An order carrying
 * credit-card payment data opens the gateway page, whose success or failed address sets the
 * completion value; otherwise completion is set true at once. The completion observer then
 * navigates by mCreditCardAddMode, which onCreate sets before onPostCreate registers observers.
 */
package th.co.talsabex.topsbox.creditcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.cooltechworks.creditcarddesign.CardEditActivity
import com.squareup.moshi.Moshi

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_credit_card.*

import org.json.JSONObject

import timber.log.Timber

import th.co.talsabex.topsbox.BuildConfig
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.base.extension.launchWithBasic
import th.co.talsabex.topsbox.base.model.CreditCardPayment
import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.constant.CreditCardMode
import th.co.talsabex.topsbox.creditcard.fragment.CreditCardFragment
import th.co.talsabex.topsbox.creditcard.model.constant.CreditCardAddMode
import th.co.talsabex.topsbox.creditcard.relay.LaunchCreditCardWithModeRelay
import th.co.talsabex.topsbox.enter.EnterActivity

class CreditCardActivity : BaseActivity() {

    /**
     * The lazy view model below reads this factory on first access, so nothing may touch
     * mCreditCardViewModel before injection has filled it in.
     */
    @Inject
    lateinit var mCreditCardViewModelFactory: CreditCardViewModelFactory

    /**
     * Used both to read payment data out of an order and to build the adapter that parses the
     * page's card JSON.
     */
    @Inject
    lateinit var mMoshi: Moshi

    /**
     * Created on first access, which getViewModelList triggers. ViewModelProviders hands back the
     * same instance after a configuration change, so pending values survive rotation.
     */
    private val mCreditCardViewModel: CreditCardViewModel by lazy {
        ViewModelProviders.of(this, mCreditCardViewModelFactory)
            .get(CreditCardViewModel::class.java)
    }
    /**
     * Holds the parse started by the latest processContent call, so a newer page result can cancel
     * an older one still running.
     */
    private var processDisposable: Disposable? = null

    /**
     * Lets onPageFinished fill and submit the form once per fillCardForm call. Without it, the
     * page reached after submitting would be filled and submitted again.
     */
    private var shouldFillForm: Boolean = true
    /**
     * Set in onCreate from the intent extras and read by the completion observer, so the activity
     * must be started with an intent from newIntent.
     */
    private lateinit var mCreditCardAddMode: CreditCardAddMode

    companion object {
        private const val ARG_CREDIT_CARD_ADD_MODE = "ARG_CREDIT_CARD_ADD_MODE"

        @JvmStatic
        fun newIntent(context: Context, creditCardAddMode: CreditCardAddMode = CreditCardAddMode.NORMAL): Intent {
            return Intent(context, CreditCardActivity::class.java).apply {
                putExtra(ARG_CREDIT_CARD_ADD_MODE, creditCardAddMode)
            }
        }
    }

    /**
     * Appends this screen's view model to the base list; reading mCreditCardViewModel here also
     * creates it.
     */
    override fun getViewModelList(): List<ViewModel> {
        val viewModelList = super.getViewModelList().toMutableList()
        viewModelList.add(mCreditCardViewModel)
        return viewModelList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The request codes match those passed to startActivityForResult in onPostCreate: 994 for
        // the scanner, 995 for the card-entry screen. Other codes go to the base class.
        when (requestCode) {
            994 -> {

                // This branch decides by the presence of the scan result alone and ignores
                // resultCode; a cancelled scan with no data shows the error snackbar.
                if (data != null && data.hasExtra("io.card.payment.scanResult")) {

                    val scanResult = data.getParcelableExtra<CreditCard>("io.card.payment.scanResult")

                    // The expiry is joined as month/year from the scanner's int fields, so month 7
                    // gives "7/" with no leading zero.
                    mCreditCardViewModel.updateCreditCard(TopsBoxCreditCardInfo(cardNumber = scanResult.cardNumber,
                                                                           expireDate = "${scanResult.expiryMonth}/${scanResult.expiryYear}",
                                                                           cardHolderName = scanResult.cardholderName,
                                                                           cvv = scanResult.cvv,
                                                                           shouldStoreCard = true,
                                                                           isStoreCard = false))
                } else {
                    showSnackBarError(coordinatorLayout, R.string.error_credit_card_info)
                }
            }

            995 -> {

                // Here both RESULT_OK and a non-null intent are needed; anything else, including a
                // back press, shows the error snackbar.
                if (resultCode == Activity.RESULT_OK && data != null) {

                    // Each value is passed on as returned, so a missing extra arrives in the card
                    // info as null.
                    val cardHolderName = data.getStringExtra("card_holder_name")
                    val cardNumber = data.getStringExtra("card_number")
                    val expire = data.getStringExtra("card_expiry")
                    val cvv = data.getStringExtra("card_cvv")
                    mCreditCardViewModel.updateCreditCard(TopsBoxCreditCardInfo(cardNumber = cardNumber,
                                                                           expireDate = expire,
                                                                           cardHolderName = cardHolderName,
                                                                           cvv = cvv,
                                                                           shouldStoreCard = true,
                                                                           isStoreCard = false))
                } else {
                    showSnackBarError(coordinatorLayout, R.string.error_credit_card_info)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_card)

        // With no extras the mode is left unset; the cast fails if the extra holds another type.
        intent.extras?.run {
            this@CreditCardActivity.mCreditCardAddMode = getSerializable(ARG_CREDIT_CARD_ADD_MODE) as CreditCardAddMode
        }

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would reset it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, CreditCardFragment.newInstance())
                    .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        mCreditCardViewModel.bindLaunchCreditCardConsumableLiveData()
                .observeAndConsume(this@CreditCardActivity, Observer { scanPackageRelay ->
                    scanPackageRelay?.run {
                        // The relay's mode is read on the computation scheduler and acted on on
                        // the UI thread; the subscription joins the base class's subscriptions.
                        subscriptions += Observable.just(this@run)
                                .map(LaunchCreditCardWithModeRelay::creditCardMode)
                                .subscribeOn(schedulersFacade.computation)
                                .observeOn(schedulersFacade.ui)
                                .subscribeBy { creditCardModel ->
                                    when (creditCardModel) {
                                        CreditCardMode.ADD -> {
                                            // Inside apply, this is the Intent, which is why it is
                                            // passed as the intent to start.
                                            Intent(this@CreditCardActivity, CardEditActivity::class.java).apply {
                                                putExtra("expiry_date", true)
                                                ActivityCompat.startActivityForResult(this@CreditCardActivity, this, 995,
                                                                       ActivityOptionsCompat.makeBasic().toBundle())
                                            }
                                        }
                                        // The scanner is asked for expiry, CVV and cardholder name
                                        // so the 994 branch can build a full card info.
                                        CreditCardMode.SCAN -> {
                                            Intent(this@CreditCardActivity, CardIOActivity::class.java).apply {
                                                putExtra("io.card.payment.requireExpiry", true)
                                                putExtra("io.card.payment.requireCVV", true)
                                                putExtra("io.card.payment.requireCardholderName", true)
                                                putExtra("io.card.payment.hideLogo", true)
                                                putExtra("io.card.payment.keepApplicationTheme", true)
                                                ActivityCompat.startActivityForResult(this@CreditCardActivity, this, 994,
                                                                       ActivityOptionsCompat.makeBasic().toBundle())
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                    }
                })

        mCreditCardViewModel.bindGenerateEncryptedCardInfoConsumableLiveData()
                .observeAndConsume(this@CreditCardActivity, Observer { topsBoxRealCreditCard ->
                    topsBoxRealCreditCard?.run { fillCardForm(this@run) }
                })

        // The card is stored once the card-fee order is paid: on its 3-D Secure page where the order has one.
        mCreditCardViewModel.orderConsumableLiveData
                .observeAndConsume(this@CreditCardActivity, Observer { order ->
                    order?.run {
                        // Payment data in the order opens the gateway page; without it the card
                        // counts as stored and the completion observer below runs at once.
                        if (payment.isCreditCardPaymentAvailable(mMoshi)) openPaymentPage(payment.loadCreditCardPayment(mMoshi))
                        else mCreditCardViewModel.bindCompleteStoreCardConsumableLiveData().value = true
                    }
                })

        // On success a NORMAL screen moves on to EnterActivity and an ADD_MORE screen returns
        // RESULT_OK to its caller. On failure the dialog's callback restarts a NORMAL screen or
        // returns RESULT_CANCELED, then finishes.
        mCreditCardViewModel.bindCompleteStoreCardConsumableLiveData()
                .observeAndConsume(this@CreditCardActivity, Observer { isSuccess ->
                    isSuccess?.apply {
                        if (isSuccess) {
                            when (mCreditCardAddMode) {
                                CreditCardAddMode.NORMAL -> EnterActivity.newIntent(this@CreditCardActivity).launchWithBasic(this@CreditCardActivity)
                                CreditCardAddMode.ADD_MORE -> setResult(Activity.RESULT_OK)
                                else -> {}
                            }
                            supportFinishAfterTransition()
                        } else {
                            showAlertDialog(R.string.error, R.string.error_add_card, {
                                when (mCreditCardAddMode) {
                                    CreditCardAddMode.NORMAL -> CreditCardActivity.newIntent(this@CreditCardActivity).launchWithBasic(this@CreditCardActivity)
                                    CreditCardAddMode.ADD_MORE -> setResult(Activity.RESULT_CANCELED)
                                    else -> {}
                                }
                                supportFinishAfterTransition()
                            })
                        }
                    }
                })

        // Any card error restarts the screen in NORMAL mode whatever the current mode, so an
        // ADD_MORE screen is replaced by a NORMAL one.
        mCreditCardViewModel.bindCardErrorConsumableLiveData()
                .observeAndConsume(this@CreditCardActivity, Observer { errorMessage ->
                    errorMessage?.run {
                        showAlertDialog(R.string.error, errorMessage, {
                            CreditCardActivity.newIntent(this@CreditCardActivity).launchWithBasic(this@CreditCardActivity)
                            supportFinishAfterTransition()
                        })
                    }
                })
    }


    // Loads the local payment page, fills in the card once it has loaded and submits it;
    // the resulting page reports back through processContent.
    private fun fillCardForm(topsBoxRealCreditCard: TopsBoxCreditCardInfo) {
        // Re-armed on each call so the newly loaded page is filled exactly once.
        shouldFillForm = true
        webView.apply {
            // Passing true also drops the disk cache, so the page is read fresh from the assets.
            clearCache(true)
        }
        webView.apply {
            clearHistory()
        }
        webView.apply {
            settings.javaScriptEnabled = true
        }
        webView.apply {
            webView.settings.domStorageEnabled = true
        }
        webView.apply {
            // Exposes processContent to page scripts as window.INTERFACE; only methods marked
            // @JavascriptInterface are reachable.
            addJavascriptInterface(this@CreditCardActivity, "INTERFACE")
        }
        webView.apply {
            // Loading is asynchronous and its callbacks arrive later on the UI thread, so the
            // client set just below still receives them for this load.
            loadUrl("file:///android_asset/html/payment_info.html")
        }
        webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, loadedUrl: String?) {
                    super.onPageFinished(view, loadedUrl)
                    // The flag is cleared before submitting, so the page that the submit click
                    // loads finishes without filling again.
                    if (shouldFillForm) {
                        shouldFillForm = false
                        // Every value goes through jsString, so a CVV of 12"3 becomes the JS
                        // literal "12\"3" and stays inside its string.
                        val url = "javascript: " +
                                "document.getElementsByName('cardNumber')[0].value = " + jsString(topsBoxRealCreditCard.cardNumber) + ";\n" +
                                "document.getElementsByName('month')[0].value = " + jsString(topsBoxRealCreditCard.expireMonth) + ";\n" +
                                "document.getElementsByName('year')[0].value = " + jsString(topsBoxRealCreditCard.expireYear) + ";\n" +
                                "document.getElementsByName('cvv')[0].value = " + jsString(topsBoxRealCreditCard.cvv) + ";\n" +
                                "document.getElementsByName('submit')[0].click();"
                        this@CreditCardActivity.webView.loadUrl(url)
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Runs at the start of every page load, including the first; with no
                    // androidInfo element it passes an empty string, which processContent ignores.
                    val processContentUrl = "javascript:window.INTERFACE.processContent(document.getElementsByName('androidInfo').length != 0 ? document.getElementsByName('androidInfo')[0].value : \"\");"
                    this@CreditCardActivity.webView.loadUrl(processContentUrl)
                    super.onPageStarted(view, url, favicon)
                }
            }
        }
    }

    // Shows the shop's page for [payment] over the screen; the gateway's success address completes the card, its
    // failure address fails it, as on the payment screen.
    private fun openPaymentPage(payment: CreditCardPayment) {
        // Stretches the view over the screen and reassigns the params so the new size takes
        // effect.
        webView.layoutParams = webView.layoutParams.apply { width = MATCH_PARENT; height = MATCH_PARENT }
        webView.visibility = View.VISIBLE
        // Replacing the client ends the form-filling callbacks, so processContent is no longer
        // called for the gateway's pages.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // "/success" is tested first, so a URL such as .../payment/success?ref=1 counts as
                // paid. A URL containing neither word returns false and loads normally, while a
                // match returns true and cancels that navigation.
                val paid = url?.contains("/success") == true
                if (!paid && url?.contains("/failed") != true) return false
                mCreditCardViewModel.bindCompleteStoreCardConsumableLiveData().value = paid
                return true
            }
        }
        // Both values are percent-encoded so an & or = inside them cannot split the query string.
        webView.loadUrl("${BuildConfig.MMO_ENDPOINT}central_p2c2p/index/redirect?url=${Uri.encode(payment.url)}&payload=${Uri.encode(payment.payload)}")
    }

    /**
     * JSONObject.quote wraps the text in double quotes and escapes quotes and backslashes; a null
     * value becomes the literal "null".
     */
    private fun jsString(value: Any?): String = JSONObject.quote(value.toString())

    /**
     * The WebView calls this on a background thread, not the UI thread, which is why the results
     * are observed on the UI scheduler before touching the view.
     */
    @JavascriptInterface
    fun processContent(value: String) {

        Timber.d("value = $value")
        if (value.isNotEmpty()) {
            val cardInfoAdapter = mMoshi.adapter(TopsBoxEncryptedCardInfo::class.java)
            // Cancels any earlier parse so only the newest page's result reaches the view model.
            processDisposable?.dispose()
            processDisposable =
                    Single.fromCallable<TopsBoxEncryptedCardInfo>(EncryptedCardInfoParser(cardInfoAdapter, value))
                            .filter(NonEmptyCardInfoPredicate)
                            .doOnError(Timber::e)
                            .subscribeOn(schedulersFacade.computation)
                            .observeOn(schedulersFacade.ui)
                            .subscribeBy(
                                    onError = {
                                        hideProgressDialog()
                                        mCreditCardViewModel.bindCompleteStoreCardConsumableLiveData().value = false
                                    },
                                    onSuccess = { cardInfo ->
                                        webView.stopLoading()
                                        hideProgressDialog()
                                        mCreditCardViewModel.addStoreCard(cardInfo)
                                    }
                            )
        }
    }
}
