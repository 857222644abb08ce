/*
 * Displays an existing customer's masked email, full name and T1C card, taken from a register view
 * model shared across the host activity, and lets the user confirm or call the T1C contact number.
 * Profile data and the verify-complete event arrive through LiveData observers bound to the view
 * lifecycle. Button clicks are RxBinding streams collected into the base class's subscriptions.
 * Confirm calls verify on the view model, and the screen moves on only when the completion event
 * fires, which clears the view model and navigates to the completion screen.
 */
package th.co.talsabex.topsbox.register.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import arrow.core.orNull
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_register_existing.*
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.extension.maskEmail
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.register.RegisterViewModel
import th.co.talsabex.topsbox.register.model.T1CProfileResult

class RegisterExistingFragment : BaseFragment() {

  @Inject
  lateinit var mMainViewModelFactory: MainViewModelFactory

  @Inject
  lateinit var mPreferenceProvider: PreferenceProvider

  /**
   * Reading mRegisterViewModel here runs its lazy initializer, which needs the injected factory,
   * so this must not be called before injection.
   */
  override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList()
      .apply {
        add(mRegisterViewModel)
      }

  override fun getScreenName(): String = RegisterExistingFragment.screenName

  /**
   * Scoped to the host activity, so fragments of that activity share this instance and its profile
   * and verify state.
   */
  private val mRegisterViewModel: RegisterViewModel by lazy {
    ViewModelProviders.of(nonNullActivity, mMainViewModelFactory)
      .get(RegisterViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    readArguments(savedInstanceState)
    savedInstanceState?.let { restoreState(it) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    inflater.inflate(R.layout.fragment_register_existing, container, false)

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    bindClickListeners(view, savedInstanceState)

    mRegisterViewModel.t1cProfileLiveData.observe(viewLifecycleOwner, Observer {
      it ?: return@Observer
      // orNull yields null for an absent or failed result, which matches no branch, so only an
      // Existing result fills the text views.
      when (val value = it.orNull()) {
        is T1CProfileResult.Existing -> {
          val topsBoxCustomerCheck = value.topsBoxCustomerCheck

          textViewEmail.text = topsBoxCustomerCheck.email.maskEmail
          textViewName.text = topsBoxCustomerCheck.fullName
          textViewT1C.text = topsBoxCustomerCheck.t1cCard
        }
      }
    })

    mRegisterViewModel.verifyCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
      it ?: return@Observer
      mRegisterViewModel.clear()

      findNavController().navigate(RegisterExistingFragmentDirections.actionRegisterExistingFragmentToRegisterCompleteFragment())
    })
  }

  private fun readArguments(savedInstanceState: Bundle?) {
    arguments?.let {
    }
  }

  private fun restoreState(savedInstanceState: Bundle) {
  }

  private fun bindClickListeners(view: View, savedInstanceState: Bundle?) {
    subscriptions += buttonConfirm
      .clicks()
      .subscribeBy {
        // The outcome comes back through verifyCompleteConsumableLiveData, not through this
        // callback.
        mRegisterViewModel.verify()
      }

    // Opens the dialer with the T1C contact number
    subscriptions += buttonT1CContact
      .clicks()
      .map { getString(R.string.t1c_contact) }
      .subscribeBy {
        // ACTION_DIAL with a tel URI opens the dialer with the number filled in and places no
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", it, null)))
      }
  }

  companion object {
    private val screenName = RegisterExistingFragment::class.java.simpleName

    @JvmStatic
    fun newInstance() =
      RegisterExistingFragment().apply {
        // Gives the instance a non-null, empty arguments Bundle.
        arguments = Bundle()
      }
  }
}
