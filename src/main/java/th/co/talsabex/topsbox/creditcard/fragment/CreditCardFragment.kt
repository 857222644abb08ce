/*
 * Shows the add-credit-card screen and connects its views to a CreditCardViewModel shared at
 * activity scope. onViewCreated first wires the click and checkbox streams in initInstance, then
 * observes two LiveData streams: one fills the card preview and the other enables the confirm
 * button. Tapping the card view picks an entry mode, either manual ADD directly or, when the
 * device can scan with its camera, a dialog offering ADD or a camera-permission request that leads
 * to SCAN. Confirm clicks ask the ViewModel to add the card, and every Rx subscription goes into
 * the inherited subscriptions container.
 */
package th.co.talsabex.topsbox.creditcard.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.tbruyelle.rxpermissions2.RxPermissions
import io.card.payment.CardIOActivity
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_credit_card_add.*
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.model.constant.CreditCardMode
import th.co.talsabex.topsbox.creditcard.CreditCardViewModel
import th.co.talsabex.topsbox.creditcard.CreditCardViewModelFactory
import th.co.talsabex.topsbox.creditcard.relay.LaunchCreditCardWithModeRelay
import timber.log.Timber

class CreditCardFragment : BaseFragment() {

    companion object {
        private val screenName: String = CreditCardFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): CreditCardFragment {
            // An empty Bundle is attached so that arguments is non-null from the start.
            return CreditCardFragment().apply {
                arguments = Bundle()
            }
        }
    }

    @Inject
    lateinit var mCreditCardViewModelFactory: CreditCardViewModelFactory

    /**
     * The ViewModel is keyed to the activity, so other fragments of that activity get the same
     * instance. The lazy block reads the lateinit factory, so injection must happen before first
     * access or it throws.
     */
    private val mCreditCardViewModel: CreditCardViewModel by lazy {
        ViewModelProviders.of(
            nonNullActivity,
            mCreditCardViewModelFactory)[CreditCardViewModel::class.java]
    }

    @Inject
    lateinit var mRxPermissions: RxPermissions

    override fun getViewModelList(): List<ViewModel> {
        // Copies the parent list and appends this fragment's ViewModel. Reading
        // mCreditCardViewModel here creates it if it does not exist yet.
        return super.getViewModelList().toMutableList().apply { add(mCreditCardViewModel) }
    }

    override fun getScreenName(): String = screenName

    /**************
     *
     * System Calls
     *
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load arguments
        loadArguments(savedInstanceState)

        // Restore save instance state
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_credit_card_add, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init instance
        initInstance(view, savedInstanceState)

        mCreditCardViewModel.bindCreditCardLiveData()
            .observe(viewLifecycleOwner, Observer { creditCardInfo ->
                creditCardInfo?.let {
                    // A null card info is skipped, so the preview keeps whatever it showed before.
                    // The CVV is always set to a single space rather than taken from
                    // creditCardInfo.
                    storeCardView.apply {
                        cardNumber = it.cardNumber
                        setCVV(" ")
                        setCardExpiry(it.expireDate)
                        cardHolderName = it.cardHolderName
                    }
                }
            })

        mCreditCardViewModel.bindAddCreditCardButtonStateLiveData()
            .observe(viewLifecycleOwner, Observer {
                it?.let {
                    // Both flags follow the same Boolean, and a null value leaves the button
                    // unchanged.
                    buttonConfirm.apply {
                        isEnabled = it
                        isClickable = it
                    }
                }
            })
    }

    /*****************
     *
     * Private Methods
     *
     */

    private fun loadArguments(args: Bundle?) {
        val bundle = arguments
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    private fun initInstance(rootView: View, savedInstanceState: Bundle?) {
        // card.io's canReadCardWithCamera decides the path. Without camera scanning, a click goes
        // straight to ADD mode and no dialog appears.
        subscriptions += storeCardView.clicks()
            .subscribeBy(
                onNext = {
                    if (CardIOActivity.canReadCardWithCamera()) {
                        // One dialog callback launches ADD mode. The other requests the CAMERA
                        // permission and launches SCAN only when it is granted.
                        showMultipleOptionDialog(
                            R.string.credit_card_add,
                            R.string.credit_card_add_description,
                            R.string.credit_card_mode_add,
                            R.string.credit_card_mode_scan,
                            successPredicate = {
                                mCreditCardViewModel.launchCreditCard(
                                    LaunchCreditCardWithModeRelay(CreditCardMode.ADD)
                                )
                            },
                            failPredicate = {
                                subscriptions += mRxPermissions
                                    .request(Manifest.permission.CAMERA)
                                    .doOnError(Timber::e)
                                    .subscribeBy(
                                        onNext = {
                                            if (it) {
                                                // A denied permission emits false, so nothing is
                                                // launched. Errors are logged by doOnError and then
                                                // swallowed by the empty onError.
                                                mCreditCardViewModel.launchCreditCard(
                                                    LaunchCreditCardWithModeRelay(CreditCardMode.SCAN)
                                                )
                                            }
                                        },
                                        onError = {

                                        }
                                    )
                            }
                        )
                    } else {
                        mCreditCardViewModel.launchCreditCard(
                            LaunchCreditCardWithModeRelay(CreditCardMode.ADD)
                        )
                    }
                }
            )

        // RxBinding's checkedChanges emits the current checked state on subscription, so the
        // ViewModel receives the initial value before any user toggle.
        subscriptions += checkBox
            .checkedChanges()
            .subscribeBy(onNext = mCreditCardViewModel::updateCheckBoxState)

        // Each click triggers another add attempt. The button only blocks repeats while the state
        // LiveData keeps it disabled.
        subscriptions += buttonConfirm
            .clicks()
            .subscribeBy(onNext = {
                mCreditCardViewModel.performAddCreditCard()
            })
    }

}
