/*
 * Builds EnterViewModel for a ViewModelProvider, passing on the three use cases and the scheduler
 * facade it was given.
 */
package th.co.talsabex.topsbox.enter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.enter.usecase.RestoreAppStateUseCase
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase

class EnterViewModelFactory(
    private val loadLocalUserProfileUseCase: LoadLocalUserProfileUseCase,
    private val generateEnterQRContentUseCase: GenerateEnterQRContentUseCase,
    private val restoreAppStateUseCase: RestoreAppStateUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also passes when a supertype of EnterViewModel, such as ViewModel, is requested, so
        // that request also gets an EnterViewModel.
        if (modelClass.isAssignableFrom(EnterViewModel::class.java)) {
            // The unchecked cast to T holds because of the assignability check above.
            return EnterViewModel(
                loadLocalUserProfileUseCase,
                generateEnterQRContentUseCase,
                restoreAppStateUseCase,
                schedulersFacade
            ) as T
        }
        // Any class this factory cannot build ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
