/*
 * Creates ExitDialogViewModel from two injected dependencies and one mutable order id. Callers
 * must set orderId before the view model provider calls create, because create reads the value at
 * that moment.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase

class ExitDialogViewModelFactory(
        private val generateExitQRContentUseCase: GenerateExitQRContentUseCase,
        private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    /**
     * Defaults to 0 when no caller sets it.
     */
    var orderId = 0

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Any requested class that ExitDialogViewModel cannot be assigned to is rejected with
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ExitDialogViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        @Suppress("UNCHECKED_CAST")
        return ExitDialogViewModel(orderId, generateExitQRContentUseCase, schedulersFacade) as T
    }
}
