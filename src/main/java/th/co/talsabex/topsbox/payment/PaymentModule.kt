/*
 * Dagger module that supplies PaymentViewModelFactory wherever the module is installed. Dagger
 * resolves the six parameters from other bindings and calls the provider. The provider has no
 * scope annotation, so each injection request gets a new factory.
 */
package th.co.talsabex.topsbox.payment

import android.app.Application
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.UpdateNewlyAddedDefaultCardUseCase
import th.co.talsabex.topsbox.payment.usecase.RemoveNonPurchasableProductUseCase
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase

@Module
class PaymentModule {

  /**
   * Dagger reports a compile-time error if any of these parameter types has no binding in the
   * component that installs this module.
   */
  @Provides
  fun providePaymentViewModelFactory(
    application: Application,
    updateNewlyAddedDefaultCardUseCase: UpdateNewlyAddedDefaultCardUseCase,
    purchaseCompleteUseCase: PurchaseCompleteUseCase,
    removeNonPurchasableProductUseCase: RemoveNonPurchasableProductUseCase,
    analyticsProvider: AnalyticsProvider,
    schedulersFacade: SchedulersFacade
  ): PaymentViewModelFactory {
    return PaymentViewModelFactory(
        application,
        updateNewlyAddedDefaultCardUseCase,
        purchaseCompleteUseCase,
        removeNonPurchasableProductUseCase,
        analyticsProvider,
        schedulersFacade
    )
  }

}
