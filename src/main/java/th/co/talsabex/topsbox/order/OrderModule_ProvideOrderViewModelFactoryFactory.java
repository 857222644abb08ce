package th.co.talsabex.topsbox.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase;

/**
 * Provides an OrderViewModelFactory by calling OrderModule.provideOrderViewModelFactory with a
 * freshly resolved LoadOrderHistoryUseCase and SchedulersFacade on every get(). Nothing here
 * caches the result, so whether callers share one factory depends on the module method and on how
 * this binding is scoped. The module's return value is passed through Preconditions.checkNotNull,
 * so a null result throws a NullPointerException at provision time, not later inside
 * OrderActivity, whose members injector consumes this binding.
 */
public final class OrderModule_ProvideOrderViewModelFactoryFactory implements Factory<OrderViewModelFactory> {
  private final OrderModule orderModule;

  private final Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public OrderModule_ProvideOrderViewModelFactoryFactory(OrderModule orderModule,
      Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.orderModule = orderModule;
    this.loadOrderHistoryUseCaseProvider = loadOrderHistoryUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public OrderViewModelFactory get() {
    // Resolves both providers before the module runs, so a failure in either stops provision
    // before provideOrderViewModelFactory is called.
    return provideOrderViewModelFactory(orderModule, loadOrderHistoryUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static OrderModule_ProvideOrderViewModelFactoryFactory create(OrderModule orderModule,
      Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new OrderModule_ProvideOrderViewModelFactoryFactory(orderModule, loadOrderHistoryUseCaseProvider, schedulersFacadeProvider);
  }

  public static OrderViewModelFactory provideOrderViewModelFactory(OrderModule instance,
      LoadOrderHistoryUseCase loadOrderHistoryUseCase, SchedulersFacade schedulersFacade) {
    // Rejects a null return with a NullPointerException that carries the message shown, so
    // OrderActivity never receives a null factory from this binding.
    return Preconditions.checkNotNull(instance.provideOrderViewModelFactory(loadOrderHistoryUseCase, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
