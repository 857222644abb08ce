/*
 * Builds OrderViewModel with the injected use case and schedulers when ViewModelProvider asks for
 * it, and rejects any other class.
 */
package th.co.talsabex.topsbox.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase

class OrderViewModelFactory(
    private val loadOrderHistoryUseCase: LoadOrderHistoryUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself also returns an
        // OrderViewModel.
        return if (modelClass.isAssignableFrom(OrderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            OrderViewModel(
                loadOrderHistoryUseCase,
                schedulersFacade
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
