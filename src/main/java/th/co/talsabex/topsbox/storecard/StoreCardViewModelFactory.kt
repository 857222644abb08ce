/*
 * Builds StoreCardViewModel for a ViewModelProvider from the five dependencies it holds, passing
 * them straight through to the constructor. Each create call returns a new instance, and any class
 * that the check does not accept causes an IllegalArgumentException.
 */
package th.co.talsabex.topsbox.storecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

class StoreCardViewModelFactory(
    private val loadStoreCardUseCase: LoadStoreCardUseCase,
    private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
    private val removeStoreCardUseCase: RemoveStoreCardUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts StoreCardViewModel or any supertype of it, such as ViewModel itself.
        if (modelClass.isAssignableFrom(StoreCardViewModel::class.java)) {
            // The cast cannot be checked because T is erased, but the check above limits T to a
            // type the new instance fits.
            @Suppress("UNCHECKED_CAST")
            return StoreCardViewModel(
                loadStoreCardUseCase,
                updateDefaultStoreCardUseCase,
                removeStoreCardUseCase,
                analyticsProvider,
                schedulersFacade
            ) as T
        }
        throw  IllegalArgumentException("Unknown ViewModel class")
    }
}
