/*
 * Screen where the user types a new password twice and submits it. Each field is checked by its
 * own validator, and the reset button is enabled only from the combined result of the two. Editing
 * the password field updates the text the confirm rule compares against and re-triggers validation
 * of the confirm field. A click sends the current password to the reset view model, and when its
 * completion event arrives the screen shows a message and pops itself off the navigation stack.
 * All Rx subscriptions are added to the base class's subscriptions container.
 */
package th.co.talsabex.topsbox.reset_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_reset_password.*
import ru.dalsavel.rxvalidator.RxCombineValidator
import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.validator.RxValidator
import th.co.talsabex.topsbox.base.validator.rule.PasswordRule
import th.co.talsabex.topsbox.base.validator.rule.SameAsRule
import javax.inject.Inject

class ResetPasswordFragment : BaseFragment() {

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory
    @Inject
    lateinit var mResetPasswordViewModelFactory: ResetPasswordViewModelFactory

    /**
     * Scoped to the host activity, so it is shared with other screens. The injected factory must
     * be set before the first access.
     */
    private val mMainViewModel: MainViewModel by activityViewModels { mMainViewModelFactory }
    private val mResetPasswordViewModel: ResetPasswordViewModel by viewModels { mResetPasswordViewModelFactory }

    /**
     * Lazy because it reads textInputLayoutPassword, which exists only once the view is created.
     * It is first used in setupFieldValidation, called from onViewCreated.
     */
    private val passwordValidator: Observable<Boolean> by lazy {
        val validator = RxValidator(textInputLayoutPassword)
        validator.add(PasswordRule(getString(R.string.error_password)))
        validator.asObservable()
    }

    /**
     * Kept as a field rather than built inline so the password listener can overwrite its text. It
     * starts with whatever the password field holds at first access.
     */
    private val confirmPasswordRule: SameAsRule by lazy {
        SameAsRule(textInputLayoutPassword.editText?.text?.toString() ?: "", getString(R.string.error_confirm_password))
    }

    private val confirmPasswordValidator: Observable<Boolean> by lazy {
        val validator = RxValidator(textInputLayoutConfirmPassword)
        validator.add(confirmPasswordRule)
        validator.asObservable()
    }

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * Adds this screen's view model to the list the base class receives.
     */
    override fun getViewModelList(): List<ViewModel> {
        return super.getViewModelList().toMutableList().apply {
            add(mResetPasswordViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(savedInstanceState)
        savedInstanceState?.let { restoreState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_reset_password, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupResetButton(view, savedInstanceState)
        setupFieldValidation()

        // observeAndConsume delivers each event once, so a re-created view does not repeat the
        // message and navigation. Any non-null value triggers both.
        mResetPasswordViewModel.resetPasswordCompleteConsumableLiveData.observeAndConsume(this, Observer<Boolean> {
            it?.let {
                mMainViewModel.showSnackBarError(R.string.reset_password_complete)
                findNavController().popBackStack()
            }
        })
    }

    private fun readArguments(bundle: Bundle?) {
        arguments?.let { }
    }

    private fun restoreState(bundle: Bundle) {}

    private fun setupResetButton(view: View, savedInstanceState: Bundle?) {

        // Only the password field's text is sent, and it is empty if the layout has no edit text.
        // The confirm field gates the button but is not passed along.
        subscriptions += buttonResetPassword.clicks()
            .map { textInputLayoutPassword.editText?.text?.toString() ?: "" }
            .subscribeBy(onNext = mResetPasswordViewModel::resetPassword)
    }

    private fun setupFieldValidation() {
        // On each password edit, the confirm rule gets the new text. The confirm field is then set
        // to its own content so its validator re-runs against the new password. Example: with
        // confirm "abc1", changing the password from "abc1" to "abc12" makes the confirm field
        // invalid. Moving the selection to the end keeps the cursor there after setText.
        subscriptions += textInputLayoutPassword.editText!!
            .afterTextChangeEvents()
            .map { it.editable()?.toString() ?: "" }
            .subscribeBy(onNext = {
                confirmPasswordRule.text = textInputLayoutPassword.editText?.text?.toString() ?: ""

                // forcing UI update the dependent validator
                textInputLayoutConfirmPassword.editText?.setText(
                    textInputLayoutConfirmPassword.editText?.text?.toString() ?: ""
                )
                textInputLayoutConfirmPassword.editText?.setSelection(
                    (textInputLayoutConfirmPassword.editText?.text?.toString() ?: "").length
                )
            })

        // distinctUntilChanged sets isEnabled only when the combined result flips. The empty
        // onError stops a validator error from crashing the app, but it also ends this
        // subscription.
        subscriptions += RxCombineValidator(passwordValidator, confirmPasswordValidator)
            .asObservable()
            .distinctUntilChanged()
            .subscribeBy(
                onNext = {
                    buttonResetPassword.isEnabled = it
                },
                onError = { }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val ARG_RESET_TOKEN = "ARG_RESET_TOKEN"
        const val ARG_EMAIL = "ARG_EMAIL"

        /**
         * Returns a fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(): ResetPasswordFragment =
            ResetPasswordFragment().apply { arguments = Bundle() }

        private val screenName = ResetPasswordFragment::class.java.simpleName
    }
}
