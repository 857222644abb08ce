/*
 * Lets ViewModelProvider build LauncherViewModel with constructor arguments. It holds the use
 * cases and schedulers supplied by LauncherModule and passes them in whenever the provider needs a
 * new instance.
 */
package th.co.talsabex.topsbox.launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase

class LauncherViewModelFactory(
    private val loadStoreConfigUseCase: LoadStoreConfigUseCase,
    private val loadProfileUseCase: LoadProfileUseCase,
    private val loadStoreCardUseCase: LoadStoreCardUseCase,
    private val clearUserProfileUseCase: ClearUserProfileUseCase,
    private val checkDefaultCardUseCase: CheckDefaultCardUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself returns a
        // LauncherViewModel. The cast to T is unchecked.
        if (modelClass.isAssignableFrom(LauncherViewModel::class.java)) {
            return LauncherViewModel(
                loadStoreConfigUseCase,
                loadProfileUseCase,
                loadStoreCardUseCase,
                clearUserProfileUseCase,
                checkDefaultCardUseCase,
                schedulersFacade
            ) as T
        }
        // Any other requested class fails immediately instead of returning an unrelated view
        // model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
