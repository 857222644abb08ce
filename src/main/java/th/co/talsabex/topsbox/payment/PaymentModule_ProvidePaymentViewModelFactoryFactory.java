/*
 * Supplies the PaymentViewModelFactory by delegating to PaymentModule. get() resolves six
 * providers: the Application, three payment-related use cases, the analytics provider and the
 * schedulers facade. It passes them to the static providePaymentViewModelFactory, which calls the
 * module method and rejects a null result. The module instance is held directly rather than
 * through a provider, so every get() calls the same module object. create only wraps its
 * arguments, and no dependency is resolved until get().
 */
package th.co.talsabex.topsbox.payment;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.creditcard.usecase.UpdateNewlyAddedDefaultCardUseCase;
import th.co.talsabex.topsbox.payment.usecase.RemoveNonPurchasableProductUseCase;
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase;

public final class PaymentModule_ProvidePaymentViewModelFactoryFactory implements Factory<PaymentViewModelFactory> {
  /**
   * Held as a concrete object, not a Provider, because the factory method is an instance method of
   * the module.
   */
  private final PaymentModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The three use-case providers are resolved on each get() and passed straight through to the
   * module. This class never uses them itself.
   */
  private final Provider<UpdateNewlyAddedDefaultCardUseCase> updateNewlyAddedDefaultCardUseCaseProvider;

  private final Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider;

  private final Provider<RemoveNonPurchasableProductUseCase> removeNonPurchasableProductUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PaymentModule_ProvidePaymentViewModelFactoryFactory(PaymentModule module,
      Provider<Application> applicationProvider,
      Provider<UpdateNewlyAddedDefaultCardUseCase> updateNewlyAddedDefaultCardUseCaseProvider,
      Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider,
      Provider<RemoveNonPurchasableProductUseCase> removeNonPurchasableProductUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.updateNewlyAddedDefaultCardUseCaseProvider = updateNewlyAddedDefaultCardUseCaseProvider;
    this.purchaseCompleteUseCaseProvider = purchaseCompleteUseCaseProvider;
    this.removeNonPurchasableProductUseCaseProvider = removeNonPurchasableProductUseCaseProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PaymentViewModelFactory get() {
    // Providers are resolved in parameter order on each call, so each request runs the module
    // method again. Any caching is up to the bindings and the module.
    return providePaymentViewModelFactory(module, applicationProvider.get(), updateNewlyAddedDefaultCardUseCaseProvider.get(), purchaseCompleteUseCaseProvider.get(), removeNonPurchasableProductUseCaseProvider.get(), analyticsProviderProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Stores the module and the six providers without calling any of them.
   */
  public static PaymentModule_ProvidePaymentViewModelFactoryFactory create(PaymentModule module,
      Provider<Application> applicationProvider,
      Provider<UpdateNewlyAddedDefaultCardUseCase> updateNewlyAddedDefaultCardUseCaseProvider,
      Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider,
      Provider<RemoveNonPurchasableProductUseCase> removeNonPurchasableProductUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PaymentModule_ProvidePaymentViewModelFactoryFactory(module, applicationProvider, updateNewlyAddedDefaultCardUseCaseProvider, purchaseCompleteUseCaseProvider, removeNonPurchasableProductUseCaseProvider, analyticsProviderProvider, schedulersFacadeProvider);
  }

  /**
   * Static so the call can be made with ready values and no provider. It adds only the null check
   * around the module call.
   */
  public static PaymentViewModelFactory providePaymentViewModelFactory(PaymentModule instance,
      Application application,
      UpdateNewlyAddedDefaultCardUseCase updateNewlyAddedDefaultCardUseCase,
      PurchaseCompleteUseCase purchaseCompleteUseCase,
      RemoveNonPurchasableProductUseCase removeNonPurchasableProductUseCase,
      AnalyticsProvider analyticsProvider, SchedulersFacade schedulersFacade) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message. A missing view model factory therefore fails here rather than later, when
    // PaymentFragment receives it.
    return Preconditions.checkNotNull(
        instance.providePaymentViewModelFactory(application, updateNewlyAddedDefaultCardUseCase, purchaseCompleteUseCase, removeNonPurchasableProductUseCase, analyticsProvider, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
