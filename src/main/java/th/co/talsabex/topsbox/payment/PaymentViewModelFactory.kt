/*
 * Builds PaymentViewModel instances for a ViewModelProvider from stored dependencies plus an order
 * assigned to mTopsBoxOrder after construction.
 */
package th.co.talsabex.topsbox.payment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.creditcard.usecase.UpdateNewlyAddedDefaultCardUseCase
import th.co.talsabex.topsbox.payment.usecase.RemoveNonPurchasableProductUseCase
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase

class PaymentViewModelFactory(
    private val application: Application,
    private val updateNewlyAddedDefaultCardUseCase: UpdateNewlyAddedDefaultCardUseCase,
    private val purchaseCompleteUseCase: PurchaseCompleteUseCase,
    private val removeNonPurchasableProductUseCase: RemoveNonPurchasableProductUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    /**
     * Must be set before create runs; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTopsBoxOrder: TopsBoxOrder

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (!modelClass.isAssignableFrom(PaymentViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Follows the view model's constructor order, which puts the purchase use case before the
        // card use case, the reverse of this factory's constructor.
        return PaymentViewModel(
            application,
            mTopsBoxOrder,
            purchaseCompleteUseCase,
            updateNewlyAddedDefaultCardUseCase,
            removeNonPurchasableProductUseCase,
            analyticsProvider,
            schedulersFacade
        ) as T
    }
}
