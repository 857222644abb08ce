/*
 * Collects an email, first name and last name for registration and hands them to the
 * activity-scoped RegisterViewModel. When the email field holds a well-formed address, a debounced
 * availability check goes to the view model. Its answer comes back through emailValidLiveData and
 * shows or clears an error on that field. Three per-field validators are combined to enable the
 * confirm button, and a click sends the three texts to register. Profile data from
 * t1cProfileLiveData pre-fills the name fields, and a registration-complete event clears the view
 * model and navigates onward. All subscriptions and observers are created in onViewCreated, since
 * they need the inflated view.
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
import arrow.core.orNull
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_register_email.*
import ru.dalsavel.rxvalidator.RxCombineValidator
import th.co.talsabex.topsbox.MainViewModelFactory
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseFragment
import th.co.talsabex.topsbox.base.extension.hideError
import th.co.talsabex.topsbox.base.extension.isValidEmail
import th.co.talsabex.topsbox.base.extension.showError
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.validator.RxValidator
import th.co.talsabex.topsbox.base.validator.rule.EmailRule
import th.co.talsabex.topsbox.base.validator.rule.NotEmptyRule
import th.co.talsabex.topsbox.register.RegisterViewModel
import th.co.talsabex.topsbox.register.model.T1CProfileResult

/**
 * A simple [Fragment] subclass.
 * Use the [RegisterEmailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RegisterEmailFragment : BaseFragment() {
  @Inject
  lateinit var mMainViewModelFactory: MainViewModelFactory
  @Inject
  lateinit var mPreferenceProvider: PreferenceProvider

  /**
   * Scoped to nonNullActivity, so fragments of the same activity get the same instance;
   * mMainViewModelFactory must be injected before the first access.
   */
  private val registerViewModelLazy = lazy {
    ViewModelProviders.of(nonNullActivity, mMainViewModelFactory).get(RegisterViewModel::class.java)
  }
  private val registerViewModel by registerViewModelLazy

  private val emailValidatorLazy = lazy {
    // Deferred because requireView() throws until the view exists. Subscribing has to happen in
    // or after onViewCreated. Each subscription binds a new validator to the current view.
    Observable.defer {
      val textInputLayoutEmail: TextInputLayout = requireView().findViewById(R.id.textInputLayoutEmail)
      val validator = RxValidator(textInputLayoutEmail)

      validator.add(NotEmptyRule(getString(R.string.error_empty)))
      validator.add(EmailRule(getString(R.string.error_email)))

      validator.asObservable()
    }
  }
  private val emailValidator by emailValidatorLazy

  /**
   * Same deferred pattern as the email validator, but with only a non-empty rule, so any
   * non-blank-length text passes.
   */
  private val nameValidatorLazy = lazy {
    Observable.defer {
      val textInputLayoutName: TextInputLayout = requireView().findViewById(R.id.textInputLayoutName)
      val validator = RxValidator(textInputLayoutName)

      validator.add(NotEmptyRule(getString(R.string.error_empty)))

      validator.asObservable()
    }
  }
  private val nameValidator by nameValidatorLazy

  private val lastNameValidatorLazy = lazy {
    Observable.defer {
      val textInputLayoutLastname: TextInputLayout = requireView().findViewById(R.id.textInputLayoutLastname)
      val validator = RxValidator(textInputLayoutLastname)

      validator.add(NotEmptyRule(getString(R.string.error_empty)))

      validator.asObservable()
    }
  }
  private val lastNameValidator by lastNameValidatorLazy

  override fun getScreenName(): String = SCREEN_NAME

  /**
   * Reading registerViewModel here initializes the lazy view model, so injection must already have
   * happened when the base class calls this.
   */
  override fun getViewModelList(): List<ViewModel> {
    val list = super.getViewModelList().toMutableList()
    list.add(registerViewModel)
    return list
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initArguments(savedInstanceState)
    if (savedInstanceState != null) {
      restoreState(savedInstanceState)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_register_email, container, false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The confirm button and validation use synthetic view references, which only resolve once the
    // layout has been inflated.
    setupConfirmButton(view, savedInstanceState)
    setupFieldValidation()

    // setup observer
    registerViewModel.emailLiveData.observe(viewLifecycleOwner, Observer {
      // A null email leaves the field as it is. setText also fires afterTextChangeEvents, so a
      // well-formed email pushed from the view model re-triggers the availability check.
      it?.apply {
        textInputLayoutEmail.editText?.setText(it)
      }
    })
    registerViewModel.t1cProfileLiveData.observe(viewLifecycleOwner, Observer {
      it?.apply {
        // orNull() keeps only the success side, so failures are ignored. Only the New case fills
        // fields, and an empty name or last name never overwrites what is already typed.
        orNull()?.apply {
          when (this) {
            is T1CProfileResult.New -> {
              val name = this.t1CProfile.nameAccordingToLang(mPreferenceProvider.getLanguageCode())
              val lastname = this.t1CProfile.lastNameAccordingToLang(mPreferenceProvider.getLanguageCode())

              if (name.isNotEmpty())
                textInputLayoutName.editText?.setText(name)

              if (lastname.isNotEmpty())
                textInputLayoutLastname.editText?.setText(lastname)
            }
          }
        }
      }
    })
    registerViewModel.emailValidLiveData.observe(viewLifecycleOwner, Observer {
      // Only an explicit false shows the already-exists error. Both null and true clear it, so no
      // error shows before any check has answered.
      if (it != null && it == false) {
        textInputLayoutEmail.showError(R.string.error_email_already_exist)
      } else {
        textInputLayoutEmail.hideError()
      }
    })
    registerViewModel.registerCompleteConsumableLiveData.observeAndConsume(viewLifecycleOwner, Observer {
      it?.apply {
        // The view model is cleared before navigating, and only for a non-null event.
        registerViewModel.clear()
        findNavController().navigate(RegisterEmailFragmentDirections.actionRegisterEmailFragmentToRegisterCompleteFragment())
      }
    })
  }

  private fun setupFieldValidation() {
    subscriptions += textInputLayoutEmail.editText!!.afterTextChangeEvents()
        .filter { it.editable()?.isValidEmail() ?: false }
        .map { it.editable()?.toString() ?: "" }
        // SEND EMAIL VALIDATION REQUEST
        .debounce(500, TimeUnit.MILLISECONDS)
        .subscribeBy(onNext = registerViewModel::checkEmail)

    // The combined validators emit one boolean for all three fields. distinctUntilChanged skips
    // repeats, so the button is only touched when overall validity flips.
    subscriptions += RxCombineValidator(
            emailValidator,
            nameValidator,
            lastNameValidator)
        .asObservable()
        .distinctUntilChanged()
        .subscribeBy(onNext = {
          buttonConfirm.isEnabled = it
        })
  }

  private fun setupConfirmButton(view: View, savedInstanceState: Bundle?) {
    subscriptions += buttonConfirm.clicks()
        .filter {
          // Repeats the non-empty check, so a click emits nothing while any field is empty. The !!
          // throws if a layout has no EditText.
          !textInputLayoutEmail.editText!!.text.isNullOrEmpty() && !textInputLayoutName.editText!!.text.isNullOrEmpty() && !textInputLayoutLastname.editText!!.text.isNullOrEmpty()
        }
        .map {
          // Texts are sent exactly as typed, with no trimming.
          val email = textInputLayoutEmail.editText?.text?.toString() ?: ""
          val name = textInputLayoutName.editText?.text?.toString() ?: ""
          val lastname = textInputLayoutLastname.editText?.text?.toString() ?: ""
          Triple(email, name, lastname)
        }
        .subscribeBy(onNext = { (email, name, lastname) ->
          registerViewModel.register(email, name, lastname)
        })
  }

  //==================================
  //region # Private

  private fun initArguments(argument: Bundle?) {
    val arguments: Bundle = arguments ?: argument ?: return
  }

  private fun restoreState(savedInstanceState: Bundle) {
  }
  //endregion

  companion object {
    /**
     * Returned by getScreenName. It comes from the class's simple name, so renaming the class
     * changes it.
     */
    @JvmStatic
    private val SCREEN_NAME = RegisterEmailFragment::class.java.simpleName

    /**
     * Attaches an empty Bundle, so arguments is non-null for fragments built here.
     */
    @JvmStatic
    fun newInstance(): RegisterEmailFragment {
      val fragment = RegisterEmailFragment()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }
}
