/*
 * Runs a PIN-creation screen: the keypad panel sends each entered PIN to PINCreateViewModel, and
 * the fragment reacts to the one-shot events the view model sends back. Email and token from the
 * navigation arguments are put on the view model factory in onCreate. The factory must get them
 * before the lazy view model is first read. Observers switch the title between prompt, confirm and
 * error states and offer fingerprint use when the device supports it. They also report success or
 * failure to the activity-scoped MainViewModel, and manage one fingerprint dialog that is
 * replaced, dismissed and cleared with the view.
 */
package th.co.talsabex.topsbox.pin_create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs

import co.taltevio.goldfinger.rx.RxGoldfinger

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_pin_create.*

import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment

class PINCreateFragment : BaseFragment() {

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    /**
     * Scoped to the host activity rather than this fragment, so the authentication state set here
     * outlives this screen.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(nonNullActivity, mMainViewModelFactory).get(MainViewModel::class.java)
    }


    @Inject
    lateinit var mRxGoldfinger: RxGoldfinger

    @Inject
    lateinit var mPINCreateViewModelFactory: PINCreateViewModelFactory

    /**
     * Scoped to this fragment and built on first access, so mEmail and mToken must already be set
     * on the factory by then.
     */
    private val pinCreateViewModel: PINCreateViewModel by lazy {
        ViewModelProviders.of(this, mPINCreateViewModelFactory).get(PINCreateViewModel::class.java)
    }

    private val args: PINCreateFragmentArgs by navArgs()


    /**
     * The fingerprint dialog currently shown, or null; kept so a new event or view destruction can
     * dismiss it.
     */
    private var fingerPrintDialog: AlertDialog? = null

    private lateinit var email: String


    companion object {
        private val screenName: String = PINCreateFragment::class.java.simpleName
    }

    override fun getScreenName(): String = Companion.screenName

    /**
     * Copies the base list and appends this screen's view model; reading pinCreateViewModel here
     * creates it if it does not exist yet.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(pinCreateViewModel)
        }
    }

    /**
     * Runs on every onCreate, including recreation, so the factory always carries the current
     * email and token before the view model is built.
     */
    private fun initArguments(savedInstanceState: Bundle?) {
        email = args.email
        mPINCreateViewModelFactory.mEmail = args.email
        mPINCreateViewModelFactory.mToken = args.token
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read arguments passing to this fragment
        initArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pin_create, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPinPanel(view, savedInstanceState)

        // A Boolean event: true marks the session authenticated, false unauthenticated, and null
        // is ignored.
        pinCreateViewModel.createPINCompleteConsumableLiveData.observeAndConsume(
            this,
            Observer {
                if (it != null) {
                    if (it) {
                        mainViewModel.markAuthenticated()
                    } else {
                        mainViewModel.markUnAuthenticated()
                    }
                }

            })

        // Any non-null value switches the title to the confirmation prompt in black, replacing an
        // earlier error colour.
        pinCreateViewModel.createPINConfirmConsumableLiveData.observeAndConsume(
            this,
            Observer {
                if (it != null) {
                    val viewTitle = textViewTitle
                    viewTitle.text = getString(R.string.pin_confirm)

                    viewTitle.setTextColor(
                        ContextCompat.getColor(
                            viewTitle.context,
                            android.R.color.black
                        )
                    )
                }
            })

        // Shows the mismatch message in the secondary colour; it stays until the reset relay
        // restores the normal title.
        pinCreateViewModel.confirmPINErrorConsumableLiveData.observeAndConsume(
            this,
            Observer {

                if (it != null) {
                    val viewTitle = textViewTitle
                    viewTitle.text = getString(R.string.error_confirm_pin)
                    viewTitle.setTextColor(
                        ContextCompat.getColor(
                            viewTitle.context,
                            R.color.colorSecondary
                        )
                    )
                }


            })

        pinCreateViewModel.fingerPrintConsumableLiveData.observeAndConsume(
            this,
            Observer {
                if (it != null) {
                    // Both an enrolled fingerprint and fingerprint hardware are required; if
                    // either is missing the PIN is created at once without the option.
                    if (mRxGoldfinger.hasEnrolledFingerprint() && mRxGoldfinger.hasFingerprintHardware()) {
                        showMultipleOptionDialog(
                            R.string.pin_fingerprint,
                            R.string.pin_fingerprint_description,
                            {
                                // This callback passes true; the other callback uses createPIN's
                                // default argument.
                                pinCreateViewModel.createPIN(true)
                            },
                            {
                                pinCreateViewModel.createPIN()
                            })
                    }else {
                        pinCreateViewModel.createPIN()
                    }
                }

            })

        pinCreateViewModel.fingerPrintDialogConsumableLiveData.observeAndConsume(
            this,
            Observer {

                if (it != null) {

                    // Dismissing first means false closes any open dialog and true replaces it, so
                    // two dialogs are never stacked.
                    fingerPrintDialog?.dismiss()
                    if (it) {
                        fingerPrintDialog = showFingerPrintDialog()
                    }
                }
            })

        pinCreateViewModel.fingerPrintDialogCompleteConsumableLiveData.observeAndConsume(
            this,
            Observer {
                if (it != null) {
                    // Closes the dialog but keeps the reference; onDestroyView clears it.
                    fingerPrintDialog?.dismiss()
                }
            })
    }

    private fun showFingerPrintDialog(): AlertDialog {
        // The dialog cannot be cancelled by the user, so it closes only through the dismiss calls
        // in the observers above and in onDestroyView.
        return AlertDialog.Builder(nonNullContext).setTitle(R.string.pin_fingerprint)
            .setMessage(R.string.pin_fingerprint_touch_description)
            .setCancelable(false)
            .show()
    }

    /**
     * Both relay subscriptions join the base class's subscriptions, and their results are handled
     * on the UI scheduler because they touch views.
     */
    private fun setupPinPanel(view: View, savedInstanceState: Bundle?) {

        textViewTitle.apply {
            text = getString(R.string.pin_title, email)
        }

        // After each PIN is handed to the view model, the panel is cleared so the next entry, such
        // as the confirmation, starts empty.
        subscriptions += pinPanel
            .bindPINRelay()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    pinCreateViewModel.updatePIN(it)
                    pinPanel.clearPIN()
                }

            )

        // A reset restarts input in the view model and restores the first prompt, undoing any
        // confirm or error title and colour.
        subscriptions += pinPanel
            .bindResetRelay()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    pinCreateViewModel.resetInput()

                    textViewTitle.apply {
                        text = getString(R.string.pin_title, email)
                        setTextColor(
                            ContextCompat.getColor(
                                context, android.R.color.black
                            )
                        )
                    }
                }

            )
    }

    private fun restoreState(savedInstanceState: Bundle) {
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog does not outlive it; nulling the field
        // keeps later events from touching a dead dialog.
        fingerPrintDialog?.dismiss()
        fingerPrintDialog = null
        super.onDestroyView()
    }
}
