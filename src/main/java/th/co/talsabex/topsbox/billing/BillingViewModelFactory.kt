/*
 * ViewModelProvider factory that builds BillingViewModel with the injected SchedulersFacade, so
 * the ViewModel can take a constructor argument.
 */
package th.co.talsabex.topsbox.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade

class BillingViewModelFactory(
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BillingViewModel(
                schedulersFacade
            ) as T
        }
        // Requests for any class that BillingViewModel cannot be cast to end here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
