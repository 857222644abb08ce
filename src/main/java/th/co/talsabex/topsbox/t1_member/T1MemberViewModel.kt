/*
 * Loads a card profile by card number through the use case and publishes the outcome, success or
 * failure, as an Either in LiveData that the screen observes, with loading shown while the request
 * runs.
 */
package th.co.talsabex.topsbox.t1_member

import android.app.Application
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.T1CProfile
import th.co.talsabex.topsbox.base.model.request.T1CProfileRequest
import th.co.talsabex.topsbox.register.usecase.CheckT1CProfileUseCase

class T1MemberViewModel(
    application: Application,
    private val checkT1CProfileUseCase: CheckT1CProfileUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = T1MemberViewModel::class.java.simpleName
    }

    /**
     * Built on first read of t1cProfileLiveData and reused afterwards, so every caller observes
     * and writes the same instance.
     */
    private val t1cProfileLazy = lazy { MutableLiveData<Either<Throwable, T1CProfile>>() }

    val t1cProfileLiveData
        get() = t1cProfileLazy.value

    /**
     * The request runs on the IO scheduler and results arrive on the UI thread, where setting
     * value must happen. Loading is hidden on success and error alike. Errors are logged, then
     * passed on as a new Throwable that carries only the message. Each subscription is added to
     * disposables.
     */
    fun loadT1CProfile(t1CNo: String) {
        disposables += checkT1CProfileUseCase.execute(T1CProfileRequest.T1CCardNo(t1CNo))
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                t1cProfileLiveData.value = Either.left(Throwable(it.message))
            },
                         onSuccess = {
                             t1cProfileLiveData.value = Either.right(it)
                         })
    }
}
