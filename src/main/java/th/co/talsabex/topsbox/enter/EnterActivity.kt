/*
 * Shows the customer's profile and entry QR code, opens order history or store cards on button
 * taps, and forwards to the dashboard when the restored app state allows it. Click streams are
 * wired in onCreate once the layout exists. LiveData observers are attached in onPostCreate before
 * restoreAppState is called, so whatever state that call publishes already has an observer.
 */
package th.co.talsabex.topsbox.enter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.activity_enter.*

import timber.log.Timber

import javax.inject.Inject

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.base.extension.launchWithBasic
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.dashboard.DashboardActivity
import th.co.talsabex.topsbox.order.OrderActivity
import th.co.talsabex.topsbox.storecard.StoreCardActivity

class EnterActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, EnterActivity::class.java)
    }

    @Inject
    lateinit var mEnterViewModelFactory: EnterViewModelFactory

    /**
     * Lazy, so the factory is read only on first use in onPostCreate; mEnterViewModelFactory must
     * be injected by then or the lateinit access throws.
     */
    private val mEnterViewModel by lazy { ViewModelProviders.of(this, mEnterViewModelFactory).get(EnterViewModel::class.java) }

    private fun initView() {
        // Each tap is logged on error by doOnError, and the empty onError stops subscribeBy from
        // raising an unhandled error. The subscription joins the shared subscriptions composite so
        // it is disposed with the rest.
        subscriptions += RxView.clicks(imageButtonHistory).map(AnyToUnit).doOnError(Timber::e).subscribeBy(
            onNext = {
                OrderActivity.newIntent(this).launchWithBasic(this)
            },
            onError = {}
        )

        subscriptions += RxView.clicks(imageButtonWallet).map(AnyToUnit).doOnError(Timber::e).subscribeBy(
            onNext = {
                StoreCardActivity.newIntent(this).launchWithBasic(this)
            },
            onError = {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because the synthetic view references need the inflated
        // layout.
        setContentView(R.layout.activity_enter)
        initView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mEnterViewModel.bindUserProfileLiveData().observe(this, Observer {
            it?.let {
                textViewName.text = it.customerName
                textViewEmail.text = it.email
                textViewT1CNo.text = getString(R.string.t1c_no, it.t1CNo)
                // The number text is still set when hidden, so it shows if availability later
                // flips.
                textViewMobile.visibility = if (!it.isMobileNoAvailable) View.GONE else View.VISIBLE
                textViewMobile.text = it.mobileNo
            }
        })
        mEnterViewModel.bindQRContentLiveData().observe(this, Observer {
            it?.let {
                imageViewQR.setImageBitmap(it)
            }
        })
        mEnterViewModel.bindAppStateConsumableLiveData().observeAndConsume(this, Observer {
            it?.let {
                // Only IN_STORE and PURCHASE_COMPLETE open the dashboard, passing that state
                // along; any other state keeps the user on this screen.
                when (it) {
                    AppState.IN_STORE, AppState.PURCHASE_COMPLETE -> {
                        DashboardActivity.newIntent(this, it).launchWithBasic(this)
                    }
                    else -> {}
                }
            }
        })
        mEnterViewModel.restoreAppState()
    }
}
