/*
 * Hosts the shopping dashboard: it places the summary and cart fragments, reads the app state from
 * the launch intent and records the next state through preferenceProvider. In onPostCreate it
 * subscribes to one-shot events from DashboardViewModel. These open the barcode scanner after
 * camera permission is granted, pop the scanner off the back stack, show the payment-method
 * dialog, fill the peek preview, show errors and mark a purchase complete. Results come back
 * through onActivityResult for request code 99, which either checks out or offers manual
 * mobile-number entry. Deep links in onNewIntent reset the state and close the task. onResume
 * reloads the cart totals on every return.
 */
package th.co.talsabex.topsbox.dashboard

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.material.snackbar.Snackbar
import com.peekandpop.shalskar.peekandpop.PeekAndPop
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Named

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.base.extension.launchWithBasic
import th.co.talsabex.topsbox.base.extension.loadUrlCircleCrop
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.base.model.constant.DeepLinkAction
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType
import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragment
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragment
import th.co.talsabex.topsbox.dashboard.fragment.DashboardSummaryFragment
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragment
import th.co.talsabex.topsbox.pos.PayAtPosActivity

import timber.log.Timber

class DashboardActivity : BaseActivity() {

    companion object {
        private val TAG = DashboardActivity::class.java.simpleName

        @JvmStatic
        fun newIntent(context: Context, appState: AppState = AppState.ENTER): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.putExtra("ARG_APP_STATE", appState)

            return intent
        }
    }

    /**
     * The factory must be injected before mDashboardViewModel is first read, because the lazy
     * initializer below uses it.
     */
    @Inject
    lateinit var mDashboardViewModelFactory: DashboardViewModelFactory
    @Inject
    lateinit var mPeekAndPop: PeekAndPop
    @Inject
    @field:Named("DASHBOARD_RX_PERMISSION")
    lateinit var mRxPermissions: RxPermissions

    /**
     * Created on first access and scoped to this activity through ViewModelProviders, so
     * getViewModelList and every observer below share one instance.
     */
    private val mDashboardViewModel: DashboardViewModel by lazy {
        ViewModelProviders.of(this, mDashboardViewModelFactory)
            .get(DashboardViewModel::class.java)
    }

    private var appState: AppState = AppState.ENTER

    private var errorSnackbar: Snackbar? = null

    /**
     * The base list is copied into a mutable list before the dashboard model is added, so the list
     * returned by super is not changed.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mDashboardViewModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 99 with RESULT_OK and a non-null intent is handled here; every other result
        // goes straight to super.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK && data != null) {
            val topsBoxT1CInfo = data.getParcelableExtra<TopsBoxT1CInfo>("ARG_TOPS_BOX_T1C_INFO")
            if (topsBoxT1CInfo.isSuccessful()) {
                // A successful result goes straight to checkout, the same call the CREDIT_CARD
                // payment choice makes.
                mDashboardViewModel.performCheckout()
            } else {
                // The snackbar is indefinite, so it stays on screen until the user acts on it or
                // it is dismissed.
                errorSnackbar = Snackbar.make(
                    findViewById(R.id.coordinatorLayout),
                    R.string.error_scan_face,
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    setAction(R.string.manual) {
                        // Manual entry accepts digits only, up to 10 characters, and reacts only
                        // to the positive button; empty input is ignored, and any other input is
                        // sent to t1CInfo as text.
                        MaterialDialog(context)
                            .title(R.string.mobile_no)
                            .input(
                                hintRes = R.string.manual_description,
                                inputType = InputType.TYPE_CLASS_NUMBER,
                                maxLength = 10,
                                waitForPositiveButton = true
                            ) { _, input ->
                                if (input.isNotEmpty()) {
                                    mDashboardViewModel.t1CInfo(input.toString())
                                }
                            }
                            .show()
                    }
                }
                errorSnackbar?.show()
            }
        }

        // Calling super after the handling above keeps the result flowing to the base class for
        // every request code, including 99.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Leaving needs confirmation: only the first handler calls the real back navigation, and
        // the second, empty handler leaves the screen as it is.
        showMultipleOptionDialog(
            R.string.close,
            R.string.close_description,
            {
                super.onBackPressed()
            },
            {

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        intent.extras?.let {
            // Without extras, or with a value that is not an AppState, appState keeps its ENTER
            // default.
            appState = it.getSerializable("ARG_APP_STATE") as? AppState ?: appState
        }

        // Fragments are placed only on first creation, because after recreation the fragment
        // manager restores them and replacing them again would reset them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerHeader, DashboardSummaryFragment.newInstance())
                .replace(R.id.container, CartItemFragment.newInstance())
                .commit()
        }

        // Only ENTER and PURCHASE_COMPLETE trigger work; IN_STORE needs nothing on creation.
        when (appState) {
            AppState.ENTER -> {
                // Update app state to in-store
                preferenceProvider.updateAppState(AppState.IN_STORE)
            }

            AppState.IN_STORE -> {

            }

            AppState.PURCHASE_COMPLETE -> {
                // Load latest order id
                mDashboardViewModel.loadLatestOrderId()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.also {
            // A missing URI or host becomes an empty action string, and only EXITED and
            // POS_COMPLETED lead to any work.
            val action: String = it.data?.host ?: ""
            when (DeepLinkAction.fromActionType(action)) {
                DeepLinkAction.EXITED,
                DeepLinkAction.POS_COMPLETED -> {
                    // Show thank you dialog
                    preferenceProvider.updateAppState(AppState.ENTER)
                    showAlertDialog(R.string.thank_you, R.string.thank_you_for_shopping) {
                        // finishAffinity closes this activity together with the activities below
                        // it in the same task.
                        finishAffinity()
                    }
                }

                else -> {

                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        mDashboardViewModel.bindBarcodeScanConsumableLiveData()
            .observeAndConsume(this, Observer {
                it?.also {
                    // A denied permission (false) does nothing, and errors are logged by doOnError
                    // and then dropped by the empty onError so the stream does not fail.
                    subscriptions += mRxPermissions.request(Manifest.permission.CAMERA)
                        .doOnError(Timber::e)
                        .subscribeBy(
                            onError = { },
                            onNext = {
                                if (it) {
                                    // The scanner is added on top of the header with a back stack
                                    // entry, which is what lets the complete-button event below
                                    // remove it with popBackStack.
                                    supportFragmentManager.beginTransaction()
                                        .add(R.id.containerHeader, BarcodeScanFragment.newInstance())
                                        .addToBackStack(null)
                                        .commit()
                                }
                            })
                }
            })

        mDashboardViewModel.bindCompleteButtonConsumableLiveData()
            .observeAndConsume(this, Observer {
                it?.also {
                    // Pops the most recent back stack entry, which is the scanner added by the
                    // barcode-scan event.
                    supportFragmentManager.popBackStack()
                }
            })

        mDashboardViewModel.bindCheckoutButtonConsumableLiveData()
            .observeAndConsume(this, Observer {
                it?.also {
                    // Each checkout event builds a new dialog and adds another relay subscription
                    // to subscriptions.
                    PaymentMethodDialogFragment
                        .newInstance()
                        .apply {
                            this@DashboardActivity.subscriptions += bindPaymentMethodRelay()
                                .map { relay ->
                                    relay.topsBoxPaymentMethod.topsBoxPaymentMethodType
                                }
                                .subscribeBy(onNext = {
                                    when (it) {
                                        // Card payment checks out directly through the view model.
                                        TopsBoxPaymentMethodType.CREDIT_CARD -> {
                                            mDashboardViewModel.performCheckout()
                                        }

                                        TopsBoxPaymentMethodType.PAY_AT_POS -> {
                                            // Paying at the POS hands off to PayAtPosActivity; the
                                            // deep link handled in onNewIntent then covers its
                                            // POS_COMPLETED outcome.
                                            PayAtPosActivity.newIntent(this@DashboardActivity)
                                                .launchWithBasic(this@DashboardActivity)
                                        }

                                        // ADD_NEW_CARD is accepted but takes no action.
                                        TopsBoxPaymentMethodType.ADD_NEW_CARD -> {
                                        }
                                    }
                                })
                        }
                        .show(supportFragmentManager, null)
                }
            })

        mDashboardViewModel.bindPeekDetailConsumableLiveData()
            .observeAndConsume(this, Observer {
                it?.also { productDetail ->
                    mPeekAndPop.peekView.apply {
                        // Only the first image URL is shown; an empty list loads an empty string.
                        findViewById<ImageView>(R.id.imageView).loadUrlCircleCrop(
                            this@DashboardActivity,
                            productDetail.imageUrlList.firstOrNull() ?: ""
                        )
                        findViewById<TextView>(R.id.textViewName).text = productDetail.name
                        findViewById<TextView>(R.id.textViewPrice).text =
                            productDetail.displayNormalPrice
                        // The description is parsed as HTML, so its markup is rendered rather than
                        // shown as plain text.
                        findViewById<TextView>(R.id.textViewDetail).text =
                            Html.fromHtml(productDetail.description)
                    }
                }
            })

        mDashboardViewModel.bindSnackbarErrorConsumableLiveData()
            .observeAndConsume(this, Observer {
                it?.also { errorMessage ->
                    showSnackBarError(
                        findViewById(R.id.coordinatorLayout),
                        getString(R.string.error_add_to_cart_sku, errorMessage)
                    )
                }
            })

        mDashboardViewModel.bindCheckoutCompleteConsumableLiveData()
            .observeAndConsume(this, Observer {
                it?.also {
                    // Checkout completed
                    preferenceProvider.updateAppState(AppState.PURCHASE_COMPLETE)
                }
            })

        mPeekAndPop.setOnGeneralActionListener(object :
            PeekAndPop.OnGeneralActionListener {
            // A peek starts the detail round trip: showPeekDetail asks the view model for the SKU,
            // and the result returns through the peek-detail observer above to fill this view.
            // Views without a TopsBoxCartTotalItem tag are ignored.
            override fun onPeek(peekedView: View?, position: Int) {
                peekedView?.also {
                    it.tag?.also { tag ->
                        if (tag is TopsBoxCartTotalItem) {
                            mDashboardViewModel.showPeekDetail(tag.sku)
                        }
                    }
                }
            }

            // Releasing a peek does nothing.
            override fun onPop(peekedView: View?, position: Int) {

            }
        })
    }

    override fun onResume() {
        super.onResume()

        // The cart total is reloaded on every resume, so returning from the scanner,
        // PayAtPosActivity or the face-scan screen refreshes the totals.
        mDashboardViewModel.loadCartTotal()
    }
}
