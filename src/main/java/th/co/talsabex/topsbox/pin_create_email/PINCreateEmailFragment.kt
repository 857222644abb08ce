/*
 * Shows a PIN entry panel titled with the email from the navigation arguments, and passes each
 * entered PIN to PINCreateEmailViewModel. One-shot LiveData events from that view model then drive
 * the screen: the title switches to a confirm prompt or an error, fingerprint use is offered when
 * the device supports it, and a fingerprint dialog is shown and dismissed. The last event marks
 * the activity-scoped MainViewModel authenticated or unauthenticated. The email is loaded in
 * onCreate, before onViewCreated builds the title from it.
 */
package th.co.talsabex.topsbox.pin_create_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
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

class PINCreateEmailFragment : BaseFragment() {

    /**
     * Set in onCreate and read by the title setup and the reset handler; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEmail: String
    /**
     * Keeps the dialog currently on screen so that later events can dismiss it; it stays null
     * until a dialog is first shown.
     */
    private var fingerprintDialog: AlertDialog? = null

    @Inject
    lateinit var mPINCreateEmailViewModelFactory: PINCreateEmailViewModelFactory

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var mRxGoldfinger: RxGoldfinger

    /**
     * The factory lambda runs on first access, so injection must finish before this view model is
     * first read.
     */
    private val mPINCreateEmailViewModel by viewModels<PINCreateEmailViewModel> { mPINCreateEmailViewModelFactory }

    /**
     * This view model is scoped to the host activity, so the authentication state set here is
     * shared beyond this fragment.
     */
    private val mMainViewModel by activityViewModels<MainViewModel> { mMainViewModelFactory }

    private val mPINCreateFragmentArgs by navArgs<PINCreateEmailFragmentArgs>()

    companion object {
        const val ARG_PASSWORD = "ARG_PASSWORD"
        const val ARG_EMAIL = "ARG_EMAIL"
        private val screenName = PINCreateEmailFragment::class.java.simpleName
    }

    private fun loadEmail(savedInstanceState: Bundle?) {
        mEmail = mPINCreateFragmentArgs.email
    }

    /**
     * Keeps every view model reported by the base class and adds this screen's own.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mPINCreateEmailViewModel)
        }
    }

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, because setupPinPanel reads mEmail.
        loadEmail(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pin_create, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPinPanel(view, savedInstanceState)

        // True marks the session authenticated and false marks it unauthenticated; a null value
        // does nothing.
        mPINCreateEmailViewModel.createPINCompleteConsumableLiveData.observeAndConsume(this, Observer { isSuccess ->
            isSuccess?.apply {
                if (this) {
                    mMainViewModel.markAuthenticated()
                } else {
                    mMainViewModel.markUnAuthenticated()
                }
            }
        })

        // Any non-null value switches the title to the confirm prompt in black, whatever the value
        // is.
        mPINCreateEmailViewModel.createPINConfirmConsumableLiveData.observeAndConsume(this, Observer {
            it?.apply {
                // Set text
                textViewTitle.apply {
                    text = getString(R.string.pin_confirm)
                    setTextColor(ContextCompat.getColor(context, android.R.color.black))
                }
            }
        })

        // The error title stays in the secondary colour until a reset restores the original title.
        mPINCreateEmailViewModel.confirmPINErrorConsumableLiveData.observeAndConsume(this, Observer {
            it?.apply {
                // Set text
                textViewTitle.apply {
                    text = getString(R.string.error_confirm_pin)
                    setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
                }
            }
        })

        // The first callback passes true to createPIN and the second uses its default. Without
        // both an enrolled fingerprint and fingerprint hardware, createPIN runs with its default
        // and no prompt is shown.
        mPINCreateEmailViewModel.fingerPrintConsumableLiveData.observeAndConsume(this, Observer { startFingerPrint ->
            startFingerPrint?.apply {
                if (mRxGoldfinger.hasEnrolledFingerprint() && mRxGoldfinger.hasFingerprintHardware()) {
                    showMultipleOptionDialog(R.string.pin_fingerprint, R.string.pin_fingerprint_description, {
                        mPINCreateEmailViewModel.createPIN(true)
                    }, {
                        mPINCreateEmailViewModel.createPIN()
                    })
                } else {
                    mPINCreateEmailViewModel.createPIN()
                }
            }
        })

        // The old dialog is dismissed first, so at most one is tracked. True opens a new dialog
        // and false only closes the old one.
        mPINCreateEmailViewModel.fingerPrintDialogConsumableLiveData.observeAndConsume(this, Observer { createDialog ->
            createDialog?.apply {
                fingerprintDialog?.dismiss()
                if (this) {
                    fingerprintDialog = showFingerprintDialog()
                }
            }
        })

        // Any non-null message closes the dialog; the message itself is not shown here.
        mPINCreateEmailViewModel.fingerPrintDialogCompleteConsumableLiveData.observeAndConsume(this, Observer { errorMessage ->
            errorMessage?.apply {
                fingerprintDialog?.dismiss()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    private fun setupPinPanel(view: View, savedInstanceState: Bundle?) {
        textViewTitle.apply {
            text = getString(R.string.pin_title, mEmail)
        }

        // Each PIN goes to the view model on the UI thread, and then the panel is cleared so the
        // confirmation entry starts empty.
        subscriptions += pinPanel
            .bindPINRelay()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy {
                mPINCreateEmailViewModel.updatePIN(it)
                pinPanel.clearPIN()
            }

        // Clears the view model's input and restores the first title in black, undoing any confirm
        // or error text.
        subscriptions += pinPanel
            .bindResetRelay()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy {
                mPINCreateEmailViewModel.resetInput()
                textViewTitle.apply {
                    text = getString(R.string.pin_title, mEmail)
                    setTextColor(ContextCompat.getColor(context, android.R.color.black))
                }
            }

    }

    /**
     * The dialog cannot be cancelled by the user, so only the dialog events observed above dismiss
     * it through fingerprintDialog.
     */
    private fun showFingerprintDialog(): AlertDialog {
        return AlertDialog
            .Builder(nonNullContext)
            .setTitle(R.string.pin_fingerprint)
            .setMessage(R.string.pin_fingerprint_touch_description)
            .setCancelable(false)
            .show()
    }
}
