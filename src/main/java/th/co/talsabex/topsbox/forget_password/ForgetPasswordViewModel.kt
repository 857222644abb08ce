/*
 * Sends a password-reset request for an email through the use case and reports the outcome to the
 * screen as an Either held in a LiveData. forgetPassword runs the request on the io scheduler and
 * delivers results on the ui scheduler. It shows loading while the request runs and logs an
 * analytics event only on success. The subscription is kept in disposables so it is released with
 * the view model.
 */
package th.co.talsabex.topsbox.forget_password

import android.app.Application
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.register.usecase.ForgetPasswordUseCase
import timber.log.Timber

class ForgetPasswordViewModel(
    application: Application,
    private val forgetPasswordUseCase: ForgetPasswordUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = ForgetPasswordViewModel::class.java.simpleName
    }

    /**
     * Built lazily on first read of forgetPasswordConsumableLiveData, after which every read and
     * result shares this one instance.
     */
    private val forgetPasswordLiveDataLazy = lazy {
        MutableConsumableLiveData<Either<Throwable, Boolean>>()
    }
    val forgetPasswordConsumableLiveData by forgetPasswordLiveDataLazy

    fun forgetPassword(email: String) {

        val useCaseObservable = forgetPasswordUseCase.execute(email)

        // doOnEvent fires on both completion and error, so loading is hidden whichever way the
        // call ends. Both results are set on the ui scheduler because LiveData.setValue must run
        // on the main thread. Left carries the error and right(true) marks success.
        disposables +=
            useCaseObservable.doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .doOnComplete { analyticsProvider.log(AnalyticEvent.ForgetPassword(email)) }
                .subscribeBy(
                    onError = {
                        forgetPasswordConsumableLiveData.value = Either.left(it)
                    }, onComplete = {
                        forgetPasswordConsumableLiveData.value = Either.right(true)
                    }
                )
    }
}
