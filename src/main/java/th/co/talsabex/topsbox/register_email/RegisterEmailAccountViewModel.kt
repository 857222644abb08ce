/*
 * Drives the email registration screen. checkEmail publishes the result of an email check.
 * register creates the account and then logs in with the same credentials. Both chains run on the
 * io scheduler, deliver on ui, and add their subscriptions to the base view model's disposables.
 */
package th.co.talsabex.topsbox.register_email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.model.CustomAttribute
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.CustomerRegister
import th.co.talsabex.topsbox.login_email.usecase.LoginWithEmailUseCase
import th.co.talsabex.topsbox.register.usecase.CheckEmailUseCase
import th.co.talsabex.topsbox.register_email.usecase.RegisterAccountUseCase
import timber.log.Timber

class RegisterEmailAccountViewModel(
    application: Application,
    private val registerAccountUseCase: RegisterAccountUseCase,
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade) : BaseAndroidViewModel(application) {
    companion object {
        private val TAG = RegisterEmailAccountViewModel::class.java.simpleName
    }

    /**
     * The lazy delegate creates the LiveData on first access.
     */
    private val emailValidLiveDataLazy = lazy { MutableLiveData<Boolean>() }
    val emailValidLiveData by emailValidLiveDataLazy

    /**
     * Left holds the failure. Right holds the email and password used, so the screen can continue
     * with them. The consumable type delivers each outcome once.
     */
    private val registerCompleteConsumableLiveDataLazy = lazy { MutableConsumableLiveData<Either<Throwable, Pair<String, String>>>() }
    val registerCompleteConsumableLiveData by registerCompleteConsumableLiveDataLazy

    /**
     * Errors are logged and then dropped by the empty onError, so on failure emailValidLiveData
     * keeps its previous value.
     */
    fun checkEmail(email: String) {
        disposables += checkEmailUseCase.execute(email)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = {
                    emailValidLiveData.value = it
                })
    }

    fun register(customerRegister: CustomerRegister, password: String) {
        // toMutableList copies the list, so the caller's customAttributes are left as they were.
        // The copy gains a t1c_card attribute with an empty multi value.
        val extendedCustomerRegister = customerRegister.copy(customAttributes = customerRegister.customAttributes.toMutableList().also {
            it.add(CustomAttribute(attributeCode = "t1c_card", value = multiValueOf("")))
        })
        // flatMap starts the login only after registration succeeds. A failure in either step
        // skips the rest and reaches onError.
        disposables += registerAccountUseCase.execute(extendedCustomerRegister, password)
            .flatMap { loginWithEmailUseCase.excecute(extendedCustomerRegister.email, password) }
            .doOnSuccess {
                // Analytics are logged only after a successful login. They use the returned user,
                // not the registration input.
                analyticsProvider.log(AnalyticEvent.Login())
                analyticsProvider.log(AnalyticEvent.UserId(it.id.toString()))
                analyticsProvider.log(AnalyticEvent.UserEmail(it.email))
                // First and last name are joined with one space.
                analyticsProvider.log(AnalyticEvent.UserName("${it.firstName} ${it.lastName}"))
            }
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = {
                    registerCompleteConsumableLiveData.value = Either.left(it)
                },
                onSuccess = {
                    registerCompleteConsumableLiveData.value = Either.right(extendedCustomerRegister.email to password)
                }
            )
    }
}
