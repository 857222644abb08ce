/*
 * Creates DashboardViewModel for ViewModelProvider, passing in the application, use cases and
 * schedulers this factory was built with; DashboardModule supplies these through Dagger. Any other
 * requested class is rejected with an exception.
 */
package th.co.talsabex.topsbox.dashboard

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadT1CManualUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase
import th.co.talsabex.topsbox.dashboard.usecase.RemoveFromCartUseCase
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase

class DashboardViewModelFactory(
    val application: Application,
    private val loadCartTotalUseCase: LoadCartTotalUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val loadDetailUseCase: LoadDetailUseCase,
    private val loadT1CManualUseCase: LoadT1CManualUseCase,
    private val loadTopsBoxPaymentMethodUseCase: LoadTopsBoxPaymentMethodUseCase,
    private val checkoutOneClickUseCase: CheckoutOneClickUseCase,
    private val exitWithoutPurchaseUseCase: ExitWithoutPurchaseUseCase,
    private val loadLatestOrderUseCase: LoadLatestOrderUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new DashboardViewModel that shares the use case instances held by this
     * factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is DashboardViewModel or a supertype of it, so
        // a request for ViewModel::class.java also gets a DashboardViewModel.
        if (modelClass.isAssignableFrom(DashboardViewModel::class.java)) {
            // The cast is unchecked because of type erasure; the check above ensures a
            // DashboardViewModel is a T.
            @Suppress("UNCHECKED_CAST")
            return DashboardViewModel(
                application,
                loadCartTotalUseCase,
                addToCartUseCase,
                removeFromCartUseCase,
                loadDetailUseCase,
                loadT1CManualUseCase,
                loadTopsBoxPaymentMethodUseCase,
                checkoutOneClickUseCase,
                exitWithoutPurchaseUseCase,
                loadLatestOrderUseCase,
                schedulersFacade
            ) as T
        }
        // Reached when modelClass is neither DashboardViewModel nor one of its supertypes, such as
        // any unrelated ViewModel subclass.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
