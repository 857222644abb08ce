/*
 * Drives the email login screen: it validates the email and password fields as the user types and
 * enables the login button only while the combined result is true. Button clicks, observed through
 * RxBinding, either navigate to the register or forgot-password screens or start an email or
 * Facebook login on the fragment-scoped view model. The outcome comes back through a consumable
 * LiveData and becomes either an error dialog or navigation to PIN creation with the email and
 * social token. All Rx subscriptions are added to the base class's subscriptions collection.
 */
package th.co.talsabex.topsbox.login_email

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import arrow.core.Either
import com.facebook.CallbackManager
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_login_email.*
import ru.dalsavel.rxvalidator.RxCombineValidator
import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.validator.RxValidator
import th.co.talsabex.topsbox.base.validator.rule.EmailRule
import th.co.talsabex.topsbox.base.validator.rule.NotEmptyRule

class LoginEmailFragment : BaseFragment() {

    @Inject
    lateinit var mLoginEmailViewModelFactory: LoginEmailViewModelFactory

    @Inject
    lateinit var mCallbackManager: CallbackManager


    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    /**
     * Scoped to the host activity, so snackbar errors are shown through the view model that the
     * activity shares; the factory is read lazily, on first access, so injection must happen
     * before that.
     */
    private val mMainViewModel: MainViewModel by activityViewModels { mMainViewModelFactory }

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with sibling
     * screens.
     */
    private val mLoginEmailViewModel: LoginEmailViewModel by viewModels { mLoginEmailViewModelFactory }


    /**
     * Copies the base class's list into a new mutable list and appends the login view model,
     * leaving the base list itself unchanged.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mLoginEmailViewModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the Facebook CallbackManager so the Facebook SDK can
        // deliver its login outcome to its registered callbacks.
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun getScreenName(): String = className

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_login_email, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance(view, savedInstanceState)

        setupFieldValidation()

        // A Left carries a throwable whose message drives the error dialog; a Right carries a
        // two-part value holding the email and social token.
        mLoginEmailViewModel.loginCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer { result ->
            result?.let { it->
                when(it){
                    is Either.Left->{

                        // Only an exact match on this message gets the generic login error; any
                        // other error shows its own message, falling back to the same string when
                        // the message is null.
                        if(it.a.message == "Social login error"){
                            showErrorDialog(R.string.error_login)
                        }else{
                            showErrorDialog(it.a.message ?: getString( R.string.error_login)){

                            }
                        }
                    }
                    is Either.Right->{

                        // Destructures the Right value into email and social token, which become
                        // the navigation arguments for PIN creation.
                        val (email,socialToken) = it.b

                        findNavController().navigate(
                            LoginEmailFragmentDirections.actionGlobalPinCreateEmailFragment(
                                email,
                                socialToken
                            )
                        )

                    }
                }

            }
        })


        mLoginEmailViewModel.showFacebookTokenExpireConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
            it?.let {
                mMainViewModel.showSnackBarError(it)
            }
        })

        // Runs after both observers are registered, so an expiry message produced by this check
        // reaches the snackbar observer.
        mLoginEmailViewModel.validateFacebookExpire()



    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Returned by getScreenName as the screen name.
         */
        private val className = LoginEmailFragment::class.java.simpleName

        /**
         * @return A new instance of fragment LoginEmailFragment.
         */
        @JvmStatic
        fun newInstance(): LoginEmailFragment {
            val fragment = LoginEmailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        arguments?.apply {

        }
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    private fun setupFieldValidation() {

        // The email must be non-empty and pass the email rule, while the password only has to be
        // non-empty.
        val emailValidation = RxValidator(textInputLayoutEmail).apply {
            add(NotEmptyRule(getString(R.string.error_empty)))
            add(EmailRule(getString(R.string.error_email)))
        }.asObservable()

        val passwordValidation = RxValidator(textInputLayoutPassword).apply {
            add(NotEmptyRule(getString(R.string.error_empty)))
        }.asObservable()

        // Every emission of the combined validator sets the login button's enabled state, so an
        // invalid field disables it again.
        subscriptions += RxCombineValidator(emailValidation,passwordValidation)
            .asObservable()
            .subscribeBy {
                buttonLogin.isEnabled = it

            }

    }

    private fun initInstance(view: View, savedInstanceState: Bundle?) {

        // Each click is mapped to a navigation direction and passed to navigate; errors are
        // swallowed by the empty handler.
        subscriptions +=  buttonRegister
            .clicks()
            .map {
                LoginEmailFragmentDirections.actionLoginEmailFragmentToRegisterEmailAccountFragment()
            }
            .subscribeBy(
                onError = {

                },onNext = findNavController()::navigate
            )

        subscriptions += buttonForgetPassword
            .clicks()
            .map {
                LoginEmailFragmentDirections.actionLoginEmailFragmentToForgetPasswordFragment()
            }.subscribeBy(
                onError = {

                },onNext = findNavController()::navigate
            )

        // Reads both fields at click time and falls back to an empty string when the EditText or
        // its text is null, so the view model always gets non-null strings.
        subscriptions += buttonLogin
            .clicks()
            .subscribeBy(
                onError = {

                },onNext = {
                    val email = textInputLayoutEmail.editText?.text?.toString() ?: ""
                    val password = textInputLayoutPassword.editText?.text?.toString() ?: ""
                    mLoginEmailViewModel.loginWithEmail(email,password)
                }
            )

        // Unlike the other buttons, this subscription has no onError handler.
        subscriptions += buttonFacebook
            .clicks()
            .subscribeBy {

                mLoginEmailViewModel.loginWithFacebook()

            }


    }
}
