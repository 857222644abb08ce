/*
 * Collects a three- or four-digit CVV for a stored card, one character per input field, and passes
 * it to a bundled HTML page in a WebView; the page's encrypted result goes to subscribers of
 * bindCvvRelay. The card comes in through newInstance's arguments and is read in onCreate, which
 * also decides whether a fourth field is used; onViewCreated then sets up the focus chain, the OK
 * button and validation. Pressing OK loads the asset page, and onPageFinished fills in the CVV,
 * clicks submit and calls processContent through the "INTERFACE" bridge. The autoSubmit flag is
 * shared by the page callback and processContent, so the CVV is injected once per round and the
 * flag is set again on success or retry.
 */
package th.co.talsabex.topsbox.shopping.dialog.cvv

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_fragment_cvv.*

import ru.dalsavel.rxvalidator.RxCombineValidator

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseDialogFragment
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.base.validator.RxValidator
import th.co.talsabex.topsbox.base.validator.rule.NotEmptyRule
import th.co.talsabex.topsbox.shopping.relay.StoreCardInfoRelay

import timber.log.Timber

class CVVDialogFragment : BaseDialogFragment() {

    /**
     * Set in readArguments from the fragment arguments; initInstance and processContent read it,
     * so any use before onCreate fails as an uninitialized lateinit.
     */
    private lateinit var topsBoxStoreCard: TopsBoxStoreCard

    /**
     * Controls whether the fourth field is shown, whether its validator is part of the combined
     * check, which fields the OK filter checks and how many fields are joined into the CVV.
     */
    private var fourDigit = false

    /**
     * Emits one StoreCardInfoRelay per successful page result; a PublishRelay keeps no value, so a
     * caller that subscribes through bindCvvRelay after the result arrives never sees it.
     */
    private val mCvvRelay by lazy { PublishRelay.create<StoreCardInfoRelay>() }

    /**
     * Each validator is lazy because the textInputLayout views exist only after the layout is
     * inflated; setupFieldValidation, which runs after initInstance, touches them first.
     */
    private val firstDigitValidator: Observable<Boolean> by lazy {
        RxValidator(textInputLayout1).apply {
            add(NotEmptyRule(getString(R.string.empty)))
        }.asObservable()
    }

    private val secondDigitValidator: Observable<Boolean> by lazy {
        RxValidator(textInputLayout2).apply {
            add(NotEmptyRule(getString(R.string.empty)))
        }.asObservable()
    }

    private val thirdDigitValidator: Observable<Boolean> by lazy {
        RxValidator(textInputLayout3).apply {
            add(NotEmptyRule(getString(R.string.empty)))
        }.asObservable()
    }

    /**
     * Built only when fourDigit is true, because setupFieldValidation spreads it in only in that
     * case.
     */
    private val fourthDigitValidator: Observable<Boolean> by lazy {
        RxValidator(textInputLayout4).apply {
            add(NotEmptyRule(getString(R.string.empty)))
        }.asObservable()
    }

    /**
     * Starts true so the first onPageFinished injects the CVV; onPageFinished clears it before
     * injecting, and processContent sets it true again on success or before a retry.
     */
    private var autoSubmit = true

    @Inject
    lateinit var mMoshi: Moshi

    companion object {

        private const val ARG_TOPS_BOX_STORE_CARD = "ARG_TOPS_BOX_STORE_CARD"

        private val TAG: String = CVVDialogFragment::class.java.simpleName

        /**
         * Stores the card as a Parcelable argument so the fragment can be re-created with it;
         * readArguments casts it back.
         */
        @JvmStatic
        fun newInstance(topsBoxStoreCard: TopsBoxStoreCard): CVVDialogFragment {
            return CVVDialogFragment().apply {
                val fragmentArgs = Bundle()

                fragmentArgs.putParcelable(ARG_TOPS_BOX_STORE_CARD, topsBoxStoreCard)
                arguments = fragmentArgs
            }
        }

    }

    /**
     * Returns the relay typed as Observable, so callers can subscribe but cannot emit.
     */
    fun bindCvvRelay(): Observable<StoreCardInfoRelay> = mCvvRelay

    private fun readArguments(savedInstanceState: Bundle?) {
        val arguments = arguments ?: return
        // If the entry is missing, this cast throws, because the target type is non-null.
        topsBoxStoreCard = arguments.getParcelable(ARG_TOPS_BOX_STORE_CARD) as TopsBoxStoreCard

        // American Express cards (34/37) use a four digit CVV
        val maskedPan = topsBoxStoreCard.maskedPan
        // For example, a masked PAN starting "37" sets fourDigit to true, while one starting "41"
        // leaves it false.
        if (maskedPan.startsWith("34", true)
                || topsBoxStoreCard.maskedPan.startsWith("37", true)) {
            fourDigit = true
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view exists, because initInstance reads topsBoxStoreCard and
        // fourDigit.
        readArguments(savedInstanceState)
        savedInstanceState?.let {
            restoreState(it)
        }
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_cvv, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)
        // Runs after initInstance, so the fourth field's visibility is already set when the
        // validators are combined.
        setupFieldValidation()
    }

    private fun setupFieldValidation() {
        // For a three-digit card the fourth validator is left out, so the hidden, empty fourth
        // field cannot keep OK disabled; distinctUntilChanged writes isEnabled only when validity
        // flips.
        subscriptions += RxCombineValidator(
                firstDigitValidator,
                secondDigitValidator,
                thirdDigitValidator,
                *if (fourDigit) arrayOf(fourthDigitValidator) else emptyArray()
        ).asObservable()
                .distinctUntilChanged()
                .subscribeBy(
                        onNext = {
                            buttonOk.isEnabled = it
                        }
                )
    }

    /**
     * The injected script calls this with the value of the first element named androidInfo, or
     * with an empty string when the page has no such element yet.
     */
    @JavascriptInterface
    fun processContent(value: String) {
        Timber.d("value = $value")
        if (value.isNotEmpty()) {
            val adapter = mMoshi.adapter(TopsBoxEncryptedCardInfo::class.java)

            // filter turns the Single into a Maybe: a result whose encryptedCardInfo and
            // errorDescription are both empty completes without a value, so only doOnEvent runs,
            // the progress dialog is hidden, nothing is published and the dialog stays open.
            subscriptions += Single.fromCallable(CardInfoParser(adapter, value))
                    .filter(CardInfoResultFilter)
                    .doOnError {
                        Timber.e(it)
                    }
                    .subscribeOn(schedulersFacade.computation)
                    .observeOn(schedulersFacade.ui)
                    .doOnEvent { _, _ ->
                        hideProgressDialog()
                    }
                    .subscribeBy(
                            onError = {
                                hideProgressDialog()
                            },
                            onSuccess = {
                                hideProgressDialog()
                                autoSubmit = true
                                mCvvRelay.accept(StoreCardInfoRelay(
                                        topsBoxStoreCard,
                                        it
                                ))
                                dismiss()
                            }
                    )
        } else {
            // An empty value means the page has no result yet; after 2000 ms autoSubmit is set
            // again and OK is pressed in code, which runs the same click chain and reloads the
            // page through submitCvv.
            subscriptions += Single.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(schedulersFacade.ui)
                    .subscribeBy(
                            onSuccess = {
                                autoSubmit = true
                                hideProgressDialog()
                                buttonOk.callOnClick()
                            }
                    )
        }
    }

    /**
     * Runs on the computation scheduler through fromCallable; if fromJson returns null, an empty
     * info object takes its place and the filter then drops it, while malformed JSON throws and
     * reaches onError.
     */
    private class CardInfoParser(private val adapter: JsonAdapter<TopsBoxEncryptedCardInfo>,
                                 private val value: String) : Callable<TopsBoxEncryptedCardInfo> {
        override fun call(): TopsBoxEncryptedCardInfo {
            return adapter.fromJson(value) ?: TopsBoxEncryptedCardInfo()
        }
    }

    private object CardInfoResultFilter : Predicate<TopsBoxEncryptedCardInfo> {
        override fun test(t: TopsBoxEncryptedCardInfo): Boolean {
            // A result that carries only an errorDescription still passes and is published, so
            // subscribers must check which field is set.
            return t.encryptedCardInfo.isNotEmpty() || t.errorDescription.isNotEmpty()
        }
    }

    private fun initInstance(view: View, savedInstanceState: Bundle?) {
        // Formats the cvv_description string with the card's masked PAN.
        textViewDescription.text = getString(R.string.cvv_description, topsBoxStoreCard.maskedPan)
        textInputLayout4.visibility = if (fourDigit) View.VISIBLE else View.GONE
        // Each field moves focus to the next once it becomes non-empty; skipInitialValue keeps
        // text already in the field at subscription time from moving focus, and deleting a
        // character gives an empty value that the filter drops.
        subscriptions += textInputLayout1.editText!!.afterTextChangeEvents()
                .skipInitialValue()
                .filter(FirstDigitFilter)
                .subscribeBy(
                        onNext = {
                            textInputLayout2.editText?.requestFocus()
                        }
                )

        subscriptions += textInputLayout2.editText!!.afterTextChangeEvents()
                .skipInitialValue()
                .filter(SecondDigitFilter)
                .subscribeBy(
                        onNext = {
                            textInputLayout3.editText?.requestFocus()
                        }
                )

        // For three-digit cards the third field is last, so the keyboard is hidden here instead of
        // moving focus.
        subscriptions += textInputLayout3.editText!!.afterTextChangeEvents()
                .skipInitialValue()
                .filter(ThirdDigitFilter)
                .subscribeBy(
                        onNext = {
                            if (fourDigit) {
                                textInputLayout4.editText?.requestFocus()
                            } else {
                                hideSoftKeyboard()
                            }
                        }
                )

        subscriptions += textInputLayout4.editText!!.afterTextChangeEvents()
                .skipInitialValue()
                .filter(FourthDigitFilter)
                .subscribeBy(
                        onNext = {
                            hideSoftKeyboard()
                        }
                )

        // Cancel closes the dialog without emitting anything on the relay.
        subscriptions += buttonCancel.clicks()
                .subscribeBy(
                        onNext = {
                            dismiss()
                        }
                )

        // debounce merges rapid taps into one submission, sent after 300 ms with no new tap; it
        // emits on another scheduler by default, which is why observeOn switches back to the UI
        // scheduler before submitCvv.
        subscriptions += buttonOk.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter {
                    // This check also guards the retry path, which presses OK in code through
                    // callOnClick.
                    if (fourDigit) {
                        !(textInputLayout1.editText?.text.isNullOrEmpty()
                                || textInputLayout2.editText?.text.isNullOrEmpty()
                                || textInputLayout3.editText?.text.isNullOrEmpty()
                                || textInputLayout4.editText?.text.isNullOrEmpty())
                    } else {
                        !(textInputLayout1.editText?.text.isNullOrEmpty()
                                || textInputLayout2.editText?.text.isNullOrEmpty()
                                || textInputLayout3.editText?.text.isNullOrEmpty())
                    }
                }
                .map {
                    // Joins the fields in order; for example "1", "2", "3" gives "123", and with a
                    // fourth field holding "4" it gives "1234".
                    if (fourDigit) {
                        "${textInputLayout1.editText!!.text}" +
                                "${textInputLayout2.editText!!.text}" +
                                "${textInputLayout3.editText!!.text}" +
                                "${textInputLayout4.editText!!.text}"
                    } else {
                        "${textInputLayout1.editText!!.text}" +
                                "${textInputLayout2.editText!!.text}" +
                                "${textInputLayout3.editText!!.text}"
                    }
                }
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onNext = {
                            showProgressDialog()
                            submitCvv(it)
                        }
                )

    }

    /**
     * Each call clears the cache and reloads the asset page; the result does not come back from
     * this method but arrives later through processContent.
     */
    private fun submitCvv(cvv: String) {
        with(webView) {
            clearCache(true)
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // Registers this fragment under the name "INTERFACE", which the injected script calls
            // as window.INTERFACE.processContent; only methods marked @JavascriptInterface can be
            // reached from the page.
            addJavascriptInterface(this@CVVDialogFragment, "INTERFACE")
            loadUrl("file:///android_asset/html/cvv_info.html")

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Fill in and submit the CVV once, then read the result back through the JavaScript interface
                    if (autoSubmit) {
                        // Cleared before injecting, so a later page finish while it is still
                        // false, such as one caused by the submit click, does not inject again.
                        autoSubmit = false
                        webView?.loadUrl("javascript: document.getElementsByName('cvv')[0].value = '$cvv';\n" +
                                "document.getElementsByName('submit')[0].click();")

                        // When no androidInfo element exists the script passes an empty string,
                        // which makes processContent schedule a retry.
                        webView?.loadUrl("javascript:window.INTERFACE.processContent(" +
                                "document.getElementsByName('androidInfo').length != 0 ? " +
                                "document.getElementsByName('androidInfo')[0].value : " +
                                "\"\");")

                        webView?.stopLoading()
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * All four digit filters are the same: each lets an event through only when the field's text
     * is non-empty.
     */
    private object FirstDigitFilter : Predicate<TextViewAfterTextChangeEvent> {
        override fun test(t: TextViewAfterTextChangeEvent): Boolean {
            return !t.editable().isNullOrEmpty()
        }
    }

    private object SecondDigitFilter : Predicate<TextViewAfterTextChangeEvent> {
        override fun test(t: TextViewAfterTextChangeEvent): Boolean {
            return !t.editable().isNullOrEmpty()
        }
    }

    private object ThirdDigitFilter : Predicate<TextViewAfterTextChangeEvent> {
        override fun test(t: TextViewAfterTextChangeEvent): Boolean {
            return !t.editable().isNullOrEmpty()
        }
    }

    private object FourthDigitFilter : Predicate<TextViewAfterTextChangeEvent> {
        override fun test(t: TextViewAfterTextChangeEvent): Boolean {
            return !t.editable().isNullOrEmpty()
        }
    }

}
