/*
 * A ViewModelProvider.Factory that builds an ExitViewModel from its three dependencies. Any other
 * requested class throws IllegalArgumentException.
 */
package th.co.talsabex.topsbox.exit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase

class ExitViewModelFactory(
    private val loadLatestOrderUseCase: LoadLatestOrderUseCase,
    private val generateExitQRContentUseCase: GenerateExitQRContentUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The test is whether the requested class accepts an ExitViewModel. Asking for
        // ViewModel::class.java therefore also returns an ExitViewModel, while an unrelated class
        // falls through to the throw.
        if (modelClass.isAssignableFrom(ExitViewModel::class.java)) {
            return ExitViewModel(loadLatestOrderUseCase, generateExitQRContentUseCase, schedulersFacade) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
