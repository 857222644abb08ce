/*
 * Drives the PIN login screen, where a PIN typed on the panel or recovered from the stored
 * encrypted PIN by fingerprint is passed to PINViewModel.performLogin. Login and logout results
 * come back through consumable LiveData observed in onViewCreated. A successful login marks the
 * activity-scoped MainViewModel authenticated. A logout, whether from the confirmed logout button
 * or an expired Facebook token, marks the MainViewModel logged out and pops this screen off the
 * back stack. Rx subscriptions are added to the base class's subscriptions container.
 */
package th.co.talsabex.topsbox.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

import arrow.core.Either

import co.taltevio.goldfinger.Goldfinger
import co.taltevio.goldfinger.rx.RxGoldfinger

import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_pin.*

import timber.log.Timber

import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.extension.loadUrlCircleCrop
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.view.TopsBoxPINPanel

class PINFragment : BaseFragment() {

    companion object {
        private val screenName: String = PINFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
            PINFragment().apply {
                arguments = Bundle()
            }
    }

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    @Inject
    lateinit var mPreferenceProvider: PreferenceProvider

    @Inject
    lateinit var mRxGoldfinger : RxGoldfinger

    /**
     * Holds the fingerprint prompt so later decrypt events can dismiss it, and so repeated INFO
     * events do not open a second prompt.
     */
    private var dialog: AlertDialog? = null

    /**
     * Shared with the host activity, so authentication and logout state reach other screens, while
     * mPINViewModel lives only as long as this fragment. Both use the injected factory, so
     * injection must happen before either is first read.
     */
    private val mMainViewModel: MainViewModel by activityViewModels { mMainViewModelFactory }

    private val mPINViewModel: PINViewModel by viewModels { mMainViewModelFactory }

    /**
     * Adds the fragment-scoped PIN view model to the list the base class gathers.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList() + mPINViewModel

    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.let {
            restoreState(it)
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.let {
        }
    }

    private fun restoreState(it: Bundle) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners(view, savedInstanceState)
        // A null picture URL leaves the logo unchanged.
        mPINViewModel.bindProfilePictureLiveData().observe(viewLifecycleOwner, Observer {
            it?.let {
                imageViewLogo.loadUrlCircleCrop(nonNullContext, it)
            }
        })
        // Either.Left carries a failure whose message chooses the branch. Either.Right means the
        // login succeeded.
        mPINViewModel.loginConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    is Either.Left -> {
                        // Only this exact message string triggers a logout. Any other error keeps
                        // the user on the PIN screen.
                        if ( it.a.message == "error_facebook_token_expire") {
                            mMainViewModel.showSnackBarError(R.string.error_facebook_token_expire)
                            mPINViewModel.logout()
                        } else {
                            pinPanel.clearPIN()
                            // A null or empty error message falls back to the generic login error
                            // text, e.g. a blank message shows R.string.error_login.
                            showErrorDialog(it.a.message.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.error_login)) {

                            }
                        }
                    }
                    is Either.Right -> {
                        mMainViewModel.markAuthenticated()
                    }
                }
            }
        })

        mPINViewModel.logoutConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
            it?.let {
                // The shared view model is updated before leaving, so the screen behind already
                // sees the logged-out state.
                mMainViewModel.markLogout()
                findNavController().popBackStack()
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // The fingerprint flow runs only when a PIN was stored earlier. An empty stored value
        // skips it, leaving manual entry as the only way in. It restarts on every onStart.
        if (mPreferenceProvider.encryptedPIN.isNotEmpty()) {
            // Decrypts under the key name "pin". Errors are logged and then close any open prompt.
            subscriptions += mRxGoldfinger.decrypt("pin", mPreferenceProvider.encryptedPIN)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { dialog?.dismiss() },
                    onNext = {
                        when(it.type()) {
                            Goldfinger.Type.SUCCESS -> {
                                dialog?.dismiss()
                                // A null decrypted value is passed on as an empty string rather
                                // than skipping the login.
                                mPINViewModel.performLogin(it.value() ?: "")

                            }
                            Goldfinger.Type.INFO -> {
                                // Show the fingerprint prompt unless it is already on screen
                                if (dialog?.isShowing != true) {
                                    dialog = showAlertDialog(R.string.pin_fingerprint, R.string.pin_fingerprint_touch_description) {

                                    }
                                }
                            }
                            else -> {
                                // Every other result type closes the prompt without logging in.
                                dialog?.dismiss()
                            }
                        }
                    }
                )
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupListeners(view: View, savedInstanceState: Bundle?) {
        // Each PIN the panel emits starts a login, handled on the UI thread.
        subscriptions += pinPanel.bindPINRelay()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onNext = {
                    mPINViewModel.performLogin(it)
                }
            )

        // Logout needs confirmation. Cancelling the dialog does nothing.
        subscriptions += imageButtonLogout.clicks()
            .subscribeBy(
                onNext = {
                    showMultipleOptionDialog(
                        titleResId = R.string.logout,
                        messageResId = R.string.logout_description,
                        successPredicate = { mPINViewModel.logout() },
                        failPredicate = { }
                    )
                }
            )

    }
}
