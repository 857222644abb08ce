/*
 * Drives an email sign-up screen: it validates email, first name, last name, password and password
 * confirmation as the user types, and it enables the signup button only while every check passes.
 * When the button is pressed, the entered data goes to a view model. onViewCreated wires the click
 * streams and field validators, then observes the view model for email availability and for the
 * registration outcome. That outcome either opens an error dialog or navigates to PIN creation.
 * Every Rx subscription goes into the inherited subscriptions container, and the view model is
 * built lazily from the injected factory.
 */
package th.co.talsabex.topsbox.register_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import arrow.core.Either
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_register_email_account.*
import ru.dalsavel.rxvalidator.RxCombineValidator
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.extension.hideError
import th.co.talsabex.topsbox.base.extension.showError
import th.co.talsabex.topsbox.base.model.CustomerRegister
import th.co.talsabex.topsbox.base.validator.RxValidator
import th.co.talsabex.topsbox.base.validator.rule.EmailRule
import th.co.talsabex.topsbox.base.validator.rule.NotEmptyRule
import th.co.talsabex.topsbox.base.validator.rule.PasswordRule
import th.co.talsabex.topsbox.base.validator.rule.SameAsRule

class RegisterEmailAccountFragment : BaseFragment() {

    companion object {
        /**
         * Returned by getScreenName; it is the class's simple name, so renaming the class changes
         * it.
         */
        private val screenName = RegisterEmailAccountFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() =
                RegisterEmailAccountFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }

    private fun readArguments(bundle: Bundle?) {
        arguments?.let {
        }
    }

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    /**
     * The factory lambda runs only on the first read of viewModel, so mMainViewModelFactory must
     * be injected before then. The view model lives in this fragment's own store, so it outlives
     * configuration changes but is not shared with other fragments.
     */
    private val viewModelLazy = createViewModelLazy(
            viewModelClass = RegisterEmailAccountViewModel::class,
            storeProducer = {
                viewModelStore
            },
            factoryProducer = {
                mMainViewModelFactory
            }
    )

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * Copies the parent's list and appends this screen's view model; reading viewModel here is
     * enough to create it.
     */
    override fun getViewModelList(): MutableList<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        savedInstanceState?.let { restoreInstanceState(it) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_email_account, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)
        setupFieldValidation()
        // Null counts as valid, so no error shows before the first check result arrives; only an
        // explicit false shows the already-exists error.
        viewModel.emailValidLiveData.observe(viewLifecycleOwner, Observer {
            if (it == null || it == true) {
                textInputLayoutEmail.hideError()
            } else {
                textInputLayoutEmail.showError(R.string.error_email_already_exist)
            }
        })
        viewModel.registerCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner,
                Observer {
                    // Left carries the failure, shown with its message or a generic register
                    // error; Right carries a pair of email and password.
                    when (it) {
                        is Either.Left -> showErrorDialog(it.a.message ?: getString(R.string.error_register), { })
                        is Either.Right -> {

                            // Destructures the Right pair, email first and password second, which
                            // become the navigation arguments for PIN creation.
                            val (emailAddress, password) = it.b
                            findNavController().navigate(
                                    RegisterEmailAccountFragmentDirections.actionGlobalPinCreateEmailFragment(email = emailAddress, password = password)
                            )
                        }
                    }
                })
    }

    private fun setupFieldValidation() {

        val emailValidator: Observable<Boolean> by lazy {
            with(RxValidator(textInputLayoutEmail)) {
                add(NotEmptyRule(getString(R.string.error_empty)))
                add(EmailRule(getString(R.string.error_email)))
                asObservable()
            }
        }

        val nameValidator: Observable<Boolean> by lazy {
            with(RxValidator(textInputLayoutName)) {
                add(NotEmptyRule(getString(R.string.error_empty)))
                asObservable()
            }
        }

        val lastNameValidator: Observable<Boolean> by lazy {
            with(RxValidator(textInputLayoutLastname)) {
                add(NotEmptyRule(getString(R.string.error_empty)))
                asObservable()
            }
        }


        val passwordValidator: Observable<Boolean> by lazy {
            with(RxValidator(textInputLayoutPassword)) {
                add(PasswordRule(getString(R.string.error_password)))
                asObservable()
            }
        }

        // The password captured here is only the value at first read; the password subscription
        // below keeps the rule's text current afterwards.
        val confirmPasswordRule: SameAsRule by lazy {
            SameAsRule(
                    textInputLayoutPassword.editText?.text?.toString() ?: "",
                    getString(R.string.error_confirm_password)
            )
        }

        val confirmPasswordValidator: Observable<Boolean> by lazy {
            with(RxValidator(textInputLayoutConfirmPassword)) {
                add(confirmPasswordRule)
                asObservable()
            }
        }

        // auto check valid email
        subscriptions += textInputLayoutEmail.editText!!.afterTextChangeEvents()
                .filter { !it.editable().isNullOrEmpty() }
                .map { it.editable()?.toString() ?: "" }
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = viewModel::checkEmail)

        // keep the confirm field re-validated against the current password
        subscriptions += textInputLayoutPassword.editText!!.afterTextChangeEvents()
                .map { it.editable()?.toString() ?: "" }
                .subscribeBy(onNext = {
                    confirmPasswordRule.text = textInputLayoutPassword.editText?.text?.toString() ?: ""
                    textInputLayoutConfirmPassword.editText?.setText(textInputLayoutConfirmPassword.editText?.text?.toString() ?: "")
                    textInputLayoutConfirmPassword.editText?.setSelection((textInputLayoutConfirmPassword.editText?.text?.toString() ?: "").length)
                })

        // combineLatest emits only once both sides have emitted at least once. If email, name,
        // last name and password all pass but the confirm field differs, the result is false and
        // the button stays disabled. distinctUntilChanged skips repeated states, and the empty
        // onError leaves the button as it last was.
        subscriptions += Observables.combineLatest(
                RxCombineValidator(
                        emailValidator,
                        nameValidator,
                        lastNameValidator,
                        passwordValidator
                ).asObservable(),
                confirmPasswordValidator
        ) { fieldsValid, confirmValid -> fieldsValid && confirmValid }
                .distinctUntilChanged()
                .subscribeBy(onError = { }, onNext = {
                    buttonSignup.isEnabled = it
                })

    }

    /**
     * Terms button clicks map to a navigation action to the terms screen.
     */
    private fun initInstance(view: View, bundle: Bundle?) {
        subscriptions += buttonTermsConditions.clicks()
                .map { RegisterEmailAccountFragmentDirections.actionRegisterEmailAccountFragmentToTermsConditionsFragment() }
                .subscribeBy(onNext = findNavController()::navigate)

        subscriptions += buttonSignup.clicks()
                .map {
                    // Field values are read at click time, each falling back to an empty string;
                    // the password is kept out of CustomerRegister and sent as a separate
                    // argument.
                    CustomerRegister(
                            textInputLayoutEmail.editText?.text?.toString() ?: "",
                            textInputLayoutName.editText?.text?.toString() ?: "",
                            textInputLayoutLastname.editText?.text?.toString() ?: ""
                    ) to (textInputLayoutPassword.editText?.text?.toString() ?: "")
                }
                .subscribeBy(
                        onNext = {
                            viewModel.register(
                                    customerRegister = it.first,
                                    password = it.second
                            )
                        }
                )

    }

    /**
     * Each read goes through viewModelLazy, so the first one creates the view model and later ones
     * return the same instance.
     */
    private val viewModel: RegisterEmailAccountViewModel
        get() = viewModelLazy.value

    private fun restoreInstanceState(bundle: Bundle) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
