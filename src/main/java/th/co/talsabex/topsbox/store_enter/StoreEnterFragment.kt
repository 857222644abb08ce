/*
 * Shows a signed-in customer's store-entry screen: name, card number, email and a QR image, all
 * fed by LiveData from StoreEnterViewModel. Both view models are fetched with the host activity as
 * scope, so they share state with other fragments of that activity. In bindViews, remote-config
 * flags set which buttons show, and click streams added to the base class's subscriptions either
 * navigate or open a logout dialog. Confirming logout calls the view model, whose logout event
 * then makes MainViewModel mark the logout.
 */
package th.co.talsabex.topsbox.store_enter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_store_enter.*

import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider

class StoreEnterFragment : BaseFragment() {

    companion object {
        /**
         * Built from the class's simple name and returned by getScreenName.
         */
        private val screenName: String = StoreEnterFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): StoreEnterFragment {
            return StoreEnterFragment()
                .apply {
                    // Gives the fragment a non-null but empty arguments bundle, which is what
                    // readArguments later reads.
                    arguments = Bundle()
                }
        }
    }

    override fun getScreenName(): String = screenName

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var mRemoteConfigProvider: RemoteConfigProvider

    /**
     * Lazy because the injected factory is not set at construction time, so the first access must
     * come after injection. Scoping to the activity returns the same instance across fragment
     * recreation.
     */
    private val mainViewModelLazy: Lazy<MainViewModel> = lazy {
        ViewModelProviders.of(nonNullActivity,
                mMainViewModelFactory)
                .get(MainViewModel::class.java)
    }

    private val mainViewModel: MainViewModel
        get() = mainViewModelLazy.value

    /**
     * Fetched through the same factory and activity scope as MainViewModel.
     */
    private val storeEnterViewModelLazy: Lazy<StoreEnterViewModel> = lazy {
        ViewModelProviders.of(nonNullActivity,
                mMainViewModelFactory)
                .get(StoreEnterViewModel::class.java)
    }

    private val storeEnterViewModel: StoreEnterViewModel
        get() = storeEnterViewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // readArguments runs on every creation, but restoreState runs only when a saved bundle
        // exists.
        readArguments(savedInstanceState)

        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_store_enter, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view, savedInstanceState)

        // A profile is shown only when it is non-null and its userToken is non-empty; otherwise
        // the views keep their previous text. An empty card number shows "-", and the connect
        // button appears only when there is no card number.
        storeEnterViewModel.bindUserProfileLiveData()
                .observe(viewLifecycleOwner, Observer { profile: TopsBoxCustomer? ->
                    profile?.takeIf { it.userToken.isNotEmpty() }?.let { customer ->
                        textViewName
                                .run {
                                    text = customer.customerName
                                }
                        textViewT1C
                                .run {
                                    text = customer.t1CNo.takeIf { it.isNotEmpty() } ?: "-"
                                }
                        textViewEmail
                                .run {
                                    text = customer.email
                                }
                        buttonConnectThe1
                                .run {
                                    visibility = if (customer.t1CNo.isNullOrEmpty()) View.VISIBLE else View.GONE
                                }
                    }
                })

        // A null bitmap swaps in a plain white drawable so a previous QR code does not stay on
        // screen.
        storeEnterViewModel.qrCodeLiveData.observe(viewLifecycleOwner, Observer { bitmap: Bitmap? ->
            if (bitmap == null) {
                imageViewQR.setImageDrawable(ColorDrawable(Color.WHITE))
            } else {
                imageViewQR.setImageBitmap(bitmap)
            }
        })

        // Any non-null value, true or false, leads to markLogout, because only null is filtered
        // out.
        storeEnterViewModel.logoutConsumableLiveData.observeAndConsume(viewLifecycleOwner,
                Observer { logout: Boolean? ->
                    logout?.let {
                        mainViewModel.markLogout()
                    }
                })
        // Called after every observer is registered, so any state it changes reaches the observers
        // above.
        mainViewModel.validateLoginState()

    }

    private fun readArguments(savedInstanceState: Bundle?) {
        val args = arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    private fun bindViews(view: View, savedInstanceState: Bundle?) {
        imageViewLogo.run {
            // The logo is hidden when the new QR flag is on.
            visibility = if (mRemoteConfigProvider.isNewQREnabled()) View.GONE else View.VISIBLE
        }

        // With the flag false, takeIf keeps false and also hides the button. With it true, takeIf
        // yields null and the run branch shows it. Returning this keeps the view for the click
        // subscription below.
        val buttonWallet = imageButtonWallet.run {
            mRemoteConfigProvider.isStoreCardManagementEnabled()
                    .takeIf { !it }
                    ?.also { visibility = View.GONE }
                    ?: run { visibility = View.VISIBLE }
            this
        }

        // Reverse of the wallet logic: true passes takeIf and shows the button, while false
        // becomes null and hides it.
        val buttonHistory = imageButtonHistory
                .run {
                    mRemoteConfigProvider.isOrderHistoryEnabled()
                            .takeIf { it }
                            ?.also { visibility = View.VISIBLE }
                            ?: run { visibility = View.GONE }
                    this
                }

        // Only the dialog's yes callback calls logout; no does nothing.
        subscriptions += imageButtonLogout.clicks()
                .subscribeBy(onNext = { unit: Unit ->
                    showMultipleOptionDialog(R.string.logout,
                            R.string.logout_description,
                            {
                                // yes
                                storeEnterViewModel.logout()
                            },
                            {
                                // no, do nothing
                            })
                })

        // findNavController is resolved once, while bindViews runs, and the bound reference is
        // reused for every click.
        subscriptions += buttonHistory.clicks()
                .map { StoreEnterFragmentDirections.actionStoreEnterFragmentToOrderFragment() }
                .subscribeBy(onNext = findNavController()::navigate)

        subscriptions += buttonWallet.clicks()
                .map { StoreEnterFragmentDirections.actionStoreEnterFragmentToStoreCardFragment() }
                .subscribeBy(onNext = findNavController()::navigate)

        // Visible only when the profile has no card number, as set by the profile observer.
        subscriptions += buttonConnectThe1.clicks()
                .map {
                    StoreEnterFragmentDirections.actionStoreEnterFragmentToNavigationConnectT1()
                }
                .subscribeBy(onNext = findNavController()::navigate)
    }

}
