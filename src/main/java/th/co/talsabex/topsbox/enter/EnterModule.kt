/*
 * Dagger module for the enter screen. It builds the view-model factory from two profile and QR use
 * cases, the state-restore use case and the schedulers, all taken from the graph. It also exposes
 * EnterActivity itself as the ActivityContext Context.
 */
package th.co.talsabex.topsbox.enter

import android.content.Context

import dagger.Module
import dagger.Provides

import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.enter.usecase.RestoreAppStateUseCase
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase

@Module
class EnterModule {


    @Provides
    fun provideEnterViewModelFactory(loadLocalUserProfileUseCase: LoadLocalUserProfileUseCase,
                                     generateEnterQRContentUseCase: GenerateEnterQRContentUseCase,
                                     restoreAppStateUseCase: RestoreAppStateUseCase,
                                     schedulersFacade: SchedulersFacade): EnterViewModelFactory =
            EnterViewModelFactory(loadLocalUserProfileUseCase, generateEnterQRContentUseCase, restoreAppStateUseCase, schedulersFacade)

    /**
     * Returns the injected activity instance, so any ActivityContext Context in this graph is this
     * screen rather than the application.
     */
    @Provides
    @ActivityContext
    fun provideContext(enterActivity: EnterActivity): Context = enterActivity
}
