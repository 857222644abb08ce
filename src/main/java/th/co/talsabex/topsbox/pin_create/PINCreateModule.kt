/*
 * Dagger module that builds a PINCreateViewModelFactory from the application, the three PIN use
 * cases and the schedulers facade, all taken from the graph. The provider has no scope, so each
 * injection gets a new factory, and the caller must still set mEmail and mToken before create
 * runs.
 */
package th.co.talsabex.topsbox.pin_create

import android.app.Application
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase
import th.co.talsabex.topsbox.pin_create.usecase.CreatePINUseCase
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase

@Module
class PINCreateModule {
    @Provides
    fun providePINCreateViewModelFactory(
        application: Application,
        createPINUseCase: CreatePINUseCase,
        storeFingerPrintUseCase: StoreFingerPrintUseCase,
        localLoginUseCase: LocalLoginUseCase,
        schedulersFacade: SchedulersFacade
    ): PINCreateViewModelFactory =
        PINCreateViewModelFactory(
            application = application,
            createPINUseCase = createPINUseCase,
            storeFingerPrintUseCase = storeFingerPrintUseCase,
            localLoginUseCase = localLoginUseCase,
            schedulersFacade = schedulersFacade)
}
