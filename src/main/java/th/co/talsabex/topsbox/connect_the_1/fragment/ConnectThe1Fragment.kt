/*
 * Screen where the user enters either a phone number or a card number. Each field's validator
 * drives the confirm button's enabled state, but only while the other field is empty. A click
 * builds a T1CInfo from both fields and drops invalid ones. Valid ones go to the activity-scoped
 * view model's loadT1CProfile. Its loadVerifyConsumableLiveData result then either shows a
 * not-found dialog (Left) or navigates to the verify screen (Right). All wiring happens in
 * onViewCreated, and each Rx subscription is added to the base class's subscriptions.
 */
package th.co.talsabex.topsbox.connect_the_1.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import arrow.core.Either
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import ru.dalsavel.rxvalidator.RxCombineValidator
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.validator.RxValidator
import th.co.talsabex.topsbox.base.validator.rule.NotEmptyRule
import th.co.talsabex.topsbox.base.validator.rule.PhoneNoRule
import th.co.talsabex.topsbox.base.validator.rule.T1CRule
import th.co.talsabex.topsbox.connect_the_1.ConnectThe1ViewModel
import th.co.talsabex.topsbox.connect_the_1.Function1Consumer
import th.co.talsabex.topsbox.register.model.T1CInfo
import timber.log.Timber
import javax.inject.Inject

/** Fragment for entering a T1C phone number or card number. */
class ConnectThe1Fragment : BaseFragment() {

    /**
     * Must be injected before viewModelLazy is first read, because factoryProducer returns this
     * field.
     */
    @Inject
    lateinit var mMainViewModelFactory: MainViewModelFactory

    /**
     * Uses the activity's ViewModelStore, so fragments of the same activity asking for
     * ConnectThe1ViewModel share one instance. Nothing is created until the first call to value.
     */
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = ConnectThe1ViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { mMainViewModelFactory }
    )

    companion object {
        // The class's simple name, returned by getScreenName.
        private val screenName: String = ConnectThe1Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ConnectThe1Fragment().apply {
            arguments = Bundle()
        }
    }

    /** Screen name of this fragment. */
    override fun getScreenName(): String {
        return Companion.screenName
    }

    /** Add view model. */
    override fun getViewModelList(): List<ViewModel> {
        // Copies the base list so the added entry does not change the list returned by super.
        // Calling getConnectThe1ViewModel here also forces the lazy view model to be created.
        val viewModels = super.getViewModelList().toMutableList()
        viewModels.add(this.getConnectThe1ViewModel())
        return viewModels
    }

    /** Handle bundle. */
    private fun handleArguments(bundle: Bundle?) {
        val arguments = arguments ?: return
    }

    /** Create fragment. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleArguments(savedInstanceState)

        // Restore state
        if (savedInstanceState != null) {
            this.restoreState(savedInstanceState)
        }
    }

    /** To create view. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_connect_the_1, container, false)
    }

    /** Save state. */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /** When view create. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both setup methods look views up through requireView, which only works now that the view
        // exists.
        setupConfirmClick(view, savedInstanceState)
        setupFieldValidation()

        // Observed with viewLifecycleOwner, so updates reach this observer only while the
        // fragment's view is alive.
        this.getConnectThe1ViewModel().loadVerifyConsumableLiveData.observeAndConsume(
            viewLifecycleOwner,
            Observer { either ->
                when (either) {
                    is Either.Left -> {
                        this.showErrorDialog(R.string.error_t1c_not_found)
                    }
                    is Either.Right -> this@ConnectThe1Fragment.findNavController().navigate(
                        ConnectThe1FragmentDirections.actionConnectThe1FragmentToConnectThe1VerifyFragment()
                    )
                }
            }
        )
    }

    /** Validate the input fields and enable the confirm button. */
    private fun setupFieldValidation() {

        // Each validation result for the phone field becomes the button's enabled state. The
        // filter drops results while the card field has any text. For example, with "1234" in the
        // card field, edits to the phone field leave the button as the card validation last set
        // it.
        this.requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo).let {
            subscriptions += RxCombineValidator(RxValidator(it).apply {
                this.add(NotEmptyRule(getString(R.string.error_empty)))
                this.add(PhoneNoRule(getString(R.string.error_t1c_phone_no)))
            }.asObservable()).asObservable().filter {
                // Only applies while the card number field is empty
                this.requireView()
                    .findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo)
                    .editText?.text.isNullOrEmpty()
            }.subscribeBy {
                this.requireView().findViewById<Button>(R.id.buttonConfirm).isEnabled = it
            }
        }

        // Mirror of the phone block. Card-number results (NotEmptyRule and T1CRule) set the button
        // only while the phone field is empty.
        this.requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo).let {
            subscriptions += RxCombineValidator(RxValidator(it).apply {
                this.add(NotEmptyRule(getString(R.string.error_empty)))
                this.add(T1CRule(getString(R.string.error_t1c_no)))
            }.asObservable()).asObservable().filter {
                // Only applies while the phone number field is empty
                this.requireView()
                    .findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo)
                    .editText?.text.isNullOrEmpty()
            }.subscribeBy {
                this.requireView().findViewById<Button>(R.id.buttonConfirm).isEnabled = it
            }
        }
    }

    /** Setup button. */
    private fun setupConfirmClick(view: View, savedInstanceState: Bundle?) {
        // Every click reads both fields, using "" when a layout has no EditText, and builds a
        // T1CInfo. ValidInfoPredicate drops infos that fail isValid. Any error is first logged by
        // ErrorLogger, then passed to NoOpErrorHandler, and it ends the click stream.
        subscriptions += this.requireView().findViewById<MaterialButton>(R.id.buttonConfirm).let {
            it.clicks().map {
                T1CInfo(
                    this.requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CPhoneNo)
                        .editText?.text?.toString() ?: "",
                    this.requireView().findViewById<TextInputLayout>(R.id.textInputLayoutT1CNo)
                        .editText?.text?.toString() ?: ""
                )
            }.filter(ValidInfoPredicate).doOnError(Function1Consumer(ErrorLogger))
        }.subscribeBy(
            onError = NoOpErrorHandler,
            onNext = {
                getConnectThe1ViewModel().loadT1CProfile(it)
            }
        )
    }

    /** Restore state. */
    private fun restoreState(savedInstanceState: Bundle) {

    }

    /** Get view model. */
    private fun getConnectThe1ViewModel(): ConnectThe1ViewModel {
        // The first call creates the view model through mMainViewModelFactory. Later calls return
        // the same instance.
        return this.viewModelLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Passes only valid T1C info. */
    private object ValidInfoPredicate : Predicate<T1CInfo> {
        /**
         * Delegates entirely to T1CInfo.isValid, so that method alone decides which clicks reach
         * loadT1CProfile.
         */
        override fun test(it: T1CInfo): Boolean {
            return it.isValid()
        }
    }

    /** Error logger. */
    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // Logs the throwable with its stack trace through Timber.
            Timber.e(error)
        }
    }

    /** Ignore error. */
    private object NoOpErrorHandler : (Throwable) -> Unit {
        /**
         * Passing an explicit onError means subscribeBy's default error handling is not used. The
         * error has already been logged by ErrorLogger in doOnError.
         */
        override fun invoke(it: Throwable) {
            /* No-op */
        }
    }
}
