/*
 * Dagger module that builds the exit dialog's view model factory from the injected QR use case and
 * schedulers; the method has no scope annotation, so each injection gets a new factory.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog

import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase

@Module
class ExitDialogFragmentModule {
    @Provides
    fun provideExitDialogViewModelFactory(
            generateExitQRContentUseCase: GenerateExitQRContentUseCase,
            schedulersFacade: SchedulersFacade
    ): ExitDialogViewModelFactory = ExitDialogViewModelFactory(generateExitQRContentUseCase, schedulersFacade)

}
