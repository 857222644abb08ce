/*
 * Runs the login use case for a redirect token and reports the outcome to the fragment as an
 * `Either` in consumable live data. Analytics records the login and the customer's identity on
 * success. Loading and error UI are driven through the base view model's helpers.
 */
package th.co.talsabex.topsbox.t1p_login

import android.app.Application
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.t1p_login.usecase.T1PLoginUseCase
import timber.log.Timber

class T1PLoginViewModel(application: Application,
                        private val t1PLoginUseCase: T1PLoginUseCase,
                        private val analyticsProvider: AnalyticsProvider,
                        private val schedulersFacade: SchedulersFacade) : BaseAndroidViewModel(application) {

    /**
     * The live data is created lazily, on first access by either the fragment or `t1pLogin`.
     */
    private val loginCompleteLiveDataLazy = lazy { MutableConsumableLiveData<Either<Throwable, TopsBoxCustomer>>() }
    val loginCompleteConsumableLiveData: MutableConsumableLiveData<Either<Throwable, TopsBoxCustomer>> by loginCompleteLiveDataLazy

    fun t1pLogin(tempToken: String) {
        // The analytics and Timber callbacks sit above `subscribeOn`, so they run on the io
        // scheduler. `doOnSubscribe` runs on the caller's thread. Everything after `observeOn`,
        // including `hideLoading` for both success and error, runs on the ui scheduler, as setting
        // `value` on live data requires. The subscription is added to `disposables`.
        disposables += this.t1PLoginUseCase.execute(tempToken)
                .doOnSuccess {
                    analyticsProvider.log(AnalyticEvent.Login())
                    analyticsProvider.log(AnalyticEvent.UserId(it.id.toString()))
                    analyticsProvider.log(AnalyticEvent.UserEmail(it.email))
                    // The name is first and last name joined by one space, e.g. "Ann Lee".
                    analyticsProvider.log(AnalyticEvent.UserName("${it.firstName} ${it.lastName}"))
                }
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent {_, _ -> hideLoading() }
                .doOnError { showError(R.string.error_login) }
                .subscribeBy(
                        onError = { this.loginCompleteConsumableLiveData.value = Either.left(it) },
                        onSuccess = { this.loginCompleteConsumableLiveData.value = Either.right(it) }
                )
    }


    companion object
}
