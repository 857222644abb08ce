/*
 * Builds a CreditCardViewModelFactory by handing an AddStoreCardUseCase, an AnalyticsProvider and
 * a SchedulersFacade to CreditCardModule.provideCreditCardViewModelFactory. get pulls the three
 * values from their providers, passes them with the module to the static helper, and that helper
 * rejects a null result.
 */
package th.co.talsabex.topsbox.creditcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase;

public final class CreditCardModule_ProvideCreditCardViewModelFactoryFactory implements Factory<CreditCardViewModelFactory> {
  /**
   * The module instance whose provideCreditCardViewModelFactory does the actual building; it is
   * held rather than re-created so state in the module is shared across get calls.
   */
  private final CreditCardModule module;

  private final Provider<AddStoreCardUseCase> addStoreCardUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public CreditCardModule_ProvideCreditCardViewModelFactoryFactory(CreditCardModule module,
      Provider<AddStoreCardUseCase> addStoreCardUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.addStoreCardUseCaseProvider = addStoreCardUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CreditCardViewModelFactory get() {
    // Nothing is cached here: each get asks all three providers again and calls the module method
    // again, so two calls can return two different factories.
    return provideCreditCardViewModelFactory(module, addStoreCardUseCaseProvider.get(), analyticsProvider.get(), schedulersFacadeProvider.get());
  }

  public static CreditCardModule_ProvideCreditCardViewModelFactoryFactory create(
      CreditCardModule module, Provider<AddStoreCardUseCase> addStoreCardUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CreditCardModule_ProvideCreditCardViewModelFactoryFactory(module, addStoreCardUseCaseProvider, analyticsProvider, schedulersFacadeProvider);
  }

  public static CreditCardViewModelFactory provideCreditCardViewModelFactory(
      CreditCardModule instance, AddStoreCardUseCase addStoreCardUseCase,
      AnalyticsProvider analyticsProvider, SchedulersFacade schedulersFacade) {
    // A null from the module method throws NullPointerException with this message, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(instance.provideCreditCardViewModelFactory(addStoreCardUseCase, analyticsProvider, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
