/*
 * Creates CreditCardViewModel for ViewModelProvider, handing it the three dependencies this
 * factory was built with.
 */
package th.co.talsabex.topsbox.creditcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase

class CreditCardViewModelFactory(
    private val addStoreCardUseCase: AddStoreCardUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel, so the unchecked cast to T
        // still holds.
        if (modelClass.isAssignableFrom(CreditCardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CreditCardViewModel(addStoreCardUseCase, analyticsProvider, schedulersFacade) as T
        }
        // Any unrelated class fails here instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
