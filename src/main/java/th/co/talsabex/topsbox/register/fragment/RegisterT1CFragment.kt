/*
 * Collects either a T1C number or the phone number linked to it on a registration screen, checks
 * the field in use, and passes the result to a RegisterViewModel obtained through
 * MainViewModelFactory. onViewCreated sets up the input listeners and validators first, and then
 * observes the view model. t1cInfoLiveData refills one of the fields.
 * loadProfileCompleteConsumableLiveData reports the profile lookup, which leads to an error dialog
 * or to the next screen. The two fields exclude each other: typing in one clears the other, and
 * each validator drives the confirm button only while the other field is empty.
 */
package th.co.talsabex.topsbox.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import ru.dalsavel.rxvalidator.RxCombineValidator
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.validator.RxValidator
import th.co.talsabex.topsbox.base.validator.rule.NotEmptyRule
import th.co.talsabex.topsbox.base.validator.rule.PhoneNoRule
import th.co.talsabex.topsbox.base.validator.rule.T1CRule
import th.co.talsabex.topsbox.register.RegisterViewModel
import th.co.talsabex.topsbox.register.model.T1CInfo
import th.co.talsabex.topsbox.register.model.T1CProfileResult
import timber.log.Timber

class RegisterT1CFragment : BaseFragment() {
    override fun getScreenName() = Companion.screenName

    companion object {
        private val screenName = RegisterT1CFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = RegisterT1CFragment().apply {
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    /**
     * The lookup is deferred until first access, so mMainViewModelFactory must already be injected
     * by then. The first access comes from getViewModelList or onViewCreated.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(nonNullActivity, mMainViewModelFactory).get(RegisterViewModel::class.java)
    }
    private val registerViewModel: RegisterViewModel
        get() {
            return viewModelLazy.value
        }

    /**
     * Adds the register view model to whatever list the base class supplies, keeping the base
     * entries in front.
     */
    override fun getViewModelList(): List<ViewModel> {
        val list = super.getViewModelList().toMutableList()
        list.add(registerViewModel)
        return list
    }

    private fun handleArguments(savedInstanceState: Bundle?) {
        arguments?.apply {

        }
    }

    private fun restoreState(savedInstanceState: Bundle) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleArguments(savedInstanceState)

        // restoreState runs only when the fragment is being recreated with a saved bundle.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_register_t1c, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindInputEvents(view, savedInstanceState)
        setupFieldValidation()

        registerViewModel.run {
            // If both values are set, only the T1C number is written into its field. The cursor is
            // moved to the end of the text. Because bindInputEvents has already run, this setText
            // also clears the other field through its listener.
            t1cInfoLiveData.observe(viewLifecycleOwner, Observer { t1cInfo ->
                t1cInfo?.apply {
                    if (t1cNo.isNotEmpty()) {
                        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo)
                            .editText?.apply {
                            setText(t1cNo)
                            setSelection(t1cNo.length)
                        }
                    } else if (t1cPhoneNo.isNotEmpty()) {
                        requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo)
                            .editText?.apply {
                            setText(t1cPhoneNo)
                            setSelection(t1cPhoneNo.length)
                        }
                    }
                }
            })

            // Each lookup result arrives here as a fold: the first lambda handles a failure, the
            // second a T1CProfileResult.
            loadProfileCompleteConsumableLiveData.observeAndConsume(
                viewLifecycleOwner,
                Observer { result ->
                    result?.apply {
                        fold(
                            { error ->
                                when (error.message) {
                                    "error_t1c_duplicate" -> {
                                        showAlertDialog(titleRes = R.string.error_t1c_duplicate_title, messageRes = R.string.error_t1c_duplicate)
                                    }
                                    else -> {
                                        showErrorDialog(R.string.error_t1c_not_found)
                                    }
                                }
                            },
                            { profileResult ->
                                hideSoftKeyboard()
                                // The keyboard is hidden first. A New profile then continues to
                                // the email step, and an Existing one goes to the existing-account
                                // screen.
                                when (profileResult) {
                                    is T1CProfileResult.New -> {
                                        findNavController().navigate(RegisterT1CFragmentDirections.actionRegisterT1CFragmentToRegisterEmailFragment())
                                    }
                                    is T1CProfileResult.Existing -> {
                                        findNavController().navigate(RegisterT1CFragmentDirections.actionRegisterT1CFragmentToRegisterExistingFragment())
                                    }
                                }
                            }
                        )
                    }
                })
        }
    }

    private fun bindInputEvents(view: View, savedInstanceState: Bundle?) {
        // Typing into one field clears the other, so only one way of entry is used
        val t1cNoEditText = requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo).editText!!
        // The empty-text filter stops a ping-pong between the fields. When the phone listener
        // clears this field, the resulting empty event is dropped, so it does not clear the phone
        // field back.
        subscriptions += RxTextView.afterTextChangeEvents(t1cNoEditText)
            .map { it.editable()?.toString() ?: "" }
            .filter { it.isNotEmpty() }
            .subscribeBy(
                onNext = { input ->
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo)
                        .apply {
                            editText?.setText("")
                            // Also clears any validation error still shown on the phone field,
                            // since that field is no longer in use.
                            error = ""
                        }
                }
            )

        val t1cPhoneEditText = requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo).editText!!
        // Mirror of the listener above: any non-empty text in the phone field clears the T1C
        // number field and its error.
        subscriptions += RxTextView.afterTextChangeEvents(t1cPhoneEditText)
            .map { it.editable()?.toString() ?: "" }
            .filter { it.isNotEmpty() }
            .subscribeBy(
                onNext = { input ->
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo)
                        .apply {
                            editText?.setText("")
                            error = ""
                        }
                }
            )

        // Both fields are read at click time. Only a T1CInfo that passes isValid() reaches the
        // view model, and it is flagged isFromButtonClick.
        subscriptions += RxView.clicks(requireView().findViewById<MaterialButton>(R.id.buttonConfirm))
            .map { }
            .map {
                // Both fields are read together. Because typing in one empties the other, normally
                // just one of them holds text.
                T1CInfo(
                    t1cPhoneNo = requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo).editText?.text?.toString() ?: "",
                    t1cNo = requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo).editText?.text?.toString() ?: ""
                )
            }
            .filter { it.isValid() }
            .doOnError(Timber::e)
            .subscribeBy(
                onError = {

                },
                onNext = {
                    registerViewModel.updateT1CInfo(it, isFromButtonClick = true)
                }
            )
    }

    private fun setupFieldValidation() {
        // Validates the phone field with both rules, combined through RxCombineValidator into one
        // boolean stream.
        subscriptions += RxValidator(requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo))
            .apply {
                add(NotEmptyRule(getString(R.string.error_empty)))
                add(PhoneNoRule(getString(R.string.error_t1c_phone_no)))
            }
            .asObservable()
            .let { RxCombineValidator(it).asObservable() }
            .filter {
                // Results pass only while the T1C number field is empty, so the phone result
                // cannot override the button state while the number is in use. For example, typing
                // a phone number first clears the number field, so this filter lets the result
                // through and the button follows the phone rules.
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo)
                    .editText?.text?.isNotEmpty() != true
            }
            .subscribeBy(onNext = { valid ->
                requireView().findViewById<MaterialButton>(R.id.buttonConfirm)
                    .apply { isEnabled = valid }

                if (valid) {
                    // Every valid phone value is pushed to the view model as it changes, without
                    // the button-click flag, with only the phone number set.
                    val t1cPhoneNo = requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo)
                        .editText?.text?.toString() ?: ""
                    val t1cInfo = T1CInfo(t1cPhoneNo = t1cPhoneNo)
                    registerViewModel.updateT1CInfo(t1cInfo)
                }
            })

        // Same pattern for the T1C number field, with T1CRule in place of the phone rule.
        subscriptions += RxValidator(requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo))
            .apply {
                add(NotEmptyRule(getString(R.string.error_empty)))
                add(T1CRule(getString(R.string.error_t1c_no)))
            }
            .asObservable()
            .let { RxCombineValidator(it).asObservable() }
            .filter {
                // Gated on the phone field being empty, mirroring the filter on the phone
                // validator.
                requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo)
                    .editText?.text?.isNotEmpty() != true
            }
            .subscribeBy(onNext = { valid ->
                requireView().findViewById<MaterialButton>(R.id.buttonConfirm)
                    .apply { isEnabled = valid }

                if (valid) {
                    // A valid T1C number is pushed with only t1cNo set and without the
                    // button-click flag. Only the confirm click sends a request marked
                    // isFromButtonClick.
                    val t1cNo = requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo)
                        .editText?.text?.toString() ?: ""
                    val t1cInfo = T1CInfo(t1cNo = t1cNo)
                    registerViewModel.updateT1CInfo(t1cInfo)
                }
            })
    }
}
