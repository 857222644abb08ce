/*
 * Runs the launcher's start-up work and reports the outcome through
 * launchCompleteConsumableLiveData as an Either. loadStoreConfig loads the store config, pushes
 * the default store to OneSignal, then runs the force-update check, in that order. It publishes
 * the check's Boolean on success or the first error on failure. Only on success does it start
 * clearUserProfile. healthCheck runs on its own, and its errors are only logged. Every chain
 * subscribes on the io scheduler, delivers on ui and is added to disposables.
 */
package th.co.talsabex.topsbox.launcher_new

import android.app.Application
import arrow.core.Either
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.launcher_new.usecase.ChickenLittleHealthCheckUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ForceUpdateUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase

class LauncherNewViewModel(
    application: Application,
    private val loadStoreConfigUseCase: LoadStoreConfigUseCase,
    private val updateOneSignalCurrentStoreUseCase: UpdateOneSignalCurrentStoreUseCase,
    loadProfileUseCase: LoadProfileUseCase,
    private val clearUserProfileUseCase: ClearUserProfileUseCase,
    private val chickenLittleHealthCheckUseCase: ChickenLittleHealthCheckUseCase,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * The live data is created on first access to launchCompleteConsumableLiveData, through the
     * delegate below.
     */
    private val launchCompleteLazy: Lazy<MutableConsumableLiveData<Either<Throwable, Boolean>>> = lazy {
        MutableConsumableLiveData<Either<Throwable, Boolean>>()
    }

    val launchCompleteConsumableLiveData: MutableConsumableLiveData<Either<Throwable, Boolean>> by launchCompleteLazy

    /**
     * Fire-and-forget: errors are logged and swallowed, and nothing is published to observers.
     */
    private fun clearUserProfile() {
        disposables += clearUserProfileUseCase.execute()
            .doOnComplete {
                // Once the stored profile is cleared, the analytics user ID, email and name are
                // overwritten with empty strings.
                analyticsProvider.log(AnalyticEvent.UserId(""))
                analyticsProvider.log(AnalyticEvent.UserEmail(""))
                analyticsProvider.log(AnalyticEvent.UserName(""))
            }
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onComplete = {},
                onError = {}
            )
    }

    /**
     * Nothing is exposed to observers here; completion is ignored, and a failure only reaches
     * Timber.
     */
    fun healthCheck() {
        disposables += chickenLittleHealthCheckUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onComplete = {},
                onError = {}
            )
    }

    fun loadStoreConfig() {
        // If any step fails, the steps after it are skipped and the error goes to onError as
        // Either.left.
        disposables += loadStoreConfigUseCase.execute()
            .andThen(updateOneSignalCurrentStoreUseCase.execute(DEFAULT_STORE))
            .andThen(Single.defer { forceUpdateUseCase.execute() })
            .doOnSuccess {
                // The current store is logged to analytics only when the whole chain succeeds.
                analyticsProvider.log(AnalyticEvent.CurrentStore(DEFAULT_STORE))
            }
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    launchCompleteConsumableLiveData.value = Either.left(it)
                },
                onSuccess = {
                    clearUserProfile()
                    launchCompleteConsumableLiveData.value = Either.right(it)
                }
            )
    }

    companion object {
        /**
         * The same store value goes to OneSignal and to the CurrentStore analytics event.
         */
        private const val DEFAULT_STORE = "default"
    }
}
