/*
 * Screen where a user asks for a password reset by entering an email address. The email field is
 * checked reactively, and the send button is enabled only while every rule passes. A click reads
 * the field's text and hands it to the fragment-scoped view model's forgetPassword. The outcome
 * comes back as an Either on a LiveData. Left shows an error dialog, and Right(true) posts a
 * message through the activity-scoped MainViewModel and pops this screen.
 */
package th.co.talsabex.topsbox.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import arrow.core.Either
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_forget_password.*
import ru.dalsavel.rxvalidator.RxCombineValidator
import ru.dalsavel.rxvalidator.RxValidator
import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.validator.rule.EmailRule
import th.co.talsabex.topsbox.base.validator.rule.NotEmptyRule
import javax.inject.Inject

class ForgetPasswordFragment : BaseFragment() {

    /**
     * Both lazy view models below read this factory, so it must be injected before either is first
     * accessed.
     */
    @Inject lateinit var mMainViewModelFactory: MainViewModelFactory

    companion object {
        private val screenName: String = ForgetPasswordFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
            ForgetPasswordFragment().apply {
                arguments = Bundle().apply {}
            }
    }

    override fun getScreenName(): String = ForgetPasswordFragment.screenName

    /**
     * Scoped to this fragment, and handed to the base class through getViewModelList.
     */
    private val forgetPasswordViewModel by lazy {
        ViewModelProviders.of(this, mMainViewModelFactory).get(ForgetPasswordViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so it is the instance other fragments of that activity get from
     * the same factory.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(nonNullActivity, mMainViewModelFactory)
            .get(MainViewModel::class.java)
    }

    /**
     * Reading this list forces the lazy ForgetPasswordViewModel to be created.
     */
    override fun getViewModelList(): List<ViewModel> = super.getViewModelList().toMutableList().apply { add(forgetPasswordViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)

        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forget_password, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both subscriptions are added to the base class's subscriptions, which is also where
        // their lifetime is managed.
        bindSendButton(view, savedInstanceState)
        setupFieldValidation()

        forgetPasswordViewModel.forgetPasswordConsumableLiveData.observeAndConsume(this, Observer {
            when (it) {
                is Either.Left -> {
                    getString(R.string.error_forget_password).let {
                        showErrorDialog(it) {}
                    }
                }
                is Either.Right -> {
                    // Only true is acted on; a false result leaves the screen as it is.
                    when (it.b) {
                        true -> {
                            // forget password success
                            mainViewModel.showSnackBarError(R.string.forget_password_message)

                            // close fragment
                            this@ForgetPasswordFragment.view?.findNavController()?.popBackStack()
                        }
                    }
                }
            }
        })
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.run {
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.run {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupFieldValidation() {
        // Emits whether all rules pass. For example, an empty field fails NotEmptyRule, so the
        // button stays disabled, and a well-formed address passes both rules and enables it.
        subscriptions += RxCombineValidator(
            RxValidator.bindTo(textInputLayoutEmail).apply {
                add(NotEmptyRule(getString(R.string.error_empty)))
                add(EmailRule(getString(R.string.error_email)))
            }.asObservable()
        ).asObservable()
            .subscribeBy(
                onNext = { isValid ->
                    buttonSend.isEnabled = isValid
                }
            )
    }

    private fun bindSendButton(view: View, savedInstanceState: Bundle?) {
        subscriptions += buttonSend
            .clicks()
            .map {
                // If the layout has no EditText, the empty string is sent.
                textInputLayoutEmail.editText?.text?.toString() ?: ""
            }
            .subscribeBy(
                onError = {
                },
                onNext = { email ->
                    forgetPasswordViewModel.forgetPassword(email)
                }
            )
    }
}
