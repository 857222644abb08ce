/*
 * Builds a StoreCardViewModelFactory by delegating to StoreCardModule with the load,
 * update-default and remove store-card use cases, an AnalyticsProvider and a SchedulersFacade. The
 * module instance and one Provider per argument are captured at construction. Each get() call
 * pulls a value from every Provider and passes them through the static provide method, which
 * refuses a null result. The static create and provide methods let other wiring code take this
 * path with or without a factory object.
 */
package th.co.talsabex.topsbox.storecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;

public final class StoreCardModule_ProvideStoreCardViewModelFactoryFactory implements Factory<StoreCardViewModelFactory> {
  private final StoreCardModule module;

  private final Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider;

  private final Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider;

  private final Provider<RemoveStoreCardUseCase> removeStoreCardUseCaseProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * This constructor only stores references and reads no Provider, so none of the five
   * dependencies is built until get() is called.
   */
  public StoreCardModule_ProvideStoreCardViewModelFactoryFactory(StoreCardModule module,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<RemoveStoreCardUseCase> removeStoreCardUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.loadStoreCardUseCaseProvider = loadStoreCardUseCaseProvider;
    this.updateDefaultStoreCardUseCaseProvider = updateDefaultStoreCardUseCaseProvider;
    this.removeStoreCardUseCaseProvider = removeStoreCardUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public StoreCardViewModelFactory get() {
    // Each of the five Providers is read once per get() call, in the module method's parameter
    // order. Whether that yields a fresh object or a shared one depends on how each Provider is
    // bound.
    return provideStoreCardViewModelFactory(module, loadStoreCardUseCaseProvider.get(), updateDefaultStoreCardUseCaseProvider.get(), removeStoreCardUseCaseProvider.get(), analyticsProvider.get(), schedulersFacadeProvider.get());
  }

  public static StoreCardModule_ProvideStoreCardViewModelFactoryFactory create(
      StoreCardModule module, Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<RemoveStoreCardUseCase> removeStoreCardUseCaseProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new StoreCardModule_ProvideStoreCardViewModelFactoryFactory(module, loadStoreCardUseCaseProvider, updateDefaultStoreCardUseCaseProvider, removeStoreCardUseCaseProvider, analyticsProvider, schedulersFacadeProvider);
  }

  public static StoreCardViewModelFactory provideStoreCardViewModelFactory(
      StoreCardModule instance, LoadStoreCardUseCase loadStoreCardUseCase,
      UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase,
      RemoveStoreCardUseCase removeStoreCardUseCase, AnalyticsProvider analyticsProvider,
      SchedulersFacade schedulersFacade) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.provideStoreCardViewModelFactory(loadStoreCardUseCase, updateDefaultStoreCardUseCase, removeStoreCardUseCase, analyticsProvider, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
