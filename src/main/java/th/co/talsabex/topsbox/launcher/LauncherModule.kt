/*
 * Dagger module for the launcher screen. It builds LauncherViewModelFactory from six injected
 * dependencies and exposes the LauncherActivity as the @ActivityContext Context.
 */
package th.co.talsabex.topsbox.launcher

import android.content.Context
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase

@Module
class LauncherModule {

    @Provides
    fun provideLauncherViewModelFactory(
        loadStoreConfigUseCase: LoadStoreConfigUseCase,
        loadProfileUseCase: LoadProfileUseCase,
        loadStoreCardUseCase: LoadStoreCardUseCase,
        clearUserProfileUseCase: ClearUserProfileUseCase,
        checkDefaultCardUseCase: CheckDefaultCardUseCase,
        schedulersFacade: SchedulersFacade
    ): LauncherViewModelFactory {
        // Arguments are passed by position, so their order must match the factory constructor.
        // Swapping two of the same type would compile silently.
        return LauncherViewModelFactory(
            loadStoreConfigUseCase,
            loadProfileUseCase,
            loadStoreCardUseCase,
            clearUserProfileUseCase,
            checkDefaultCardUseCase,
            schedulersFacade
        )
    }

    /**
     * The qualifier keeps this activity Context apart from any unqualified Context in the graph.
     */
    @Provides
    @ActivityContext
    fun provideContext(launcherActivity: LauncherActivity): Context = launcherActivity

}
