/*
 * Constructs LoadOrderHistoryUseCase for Dagger from five dependencies: an order service, a
 * product-detail service, the user profile, the store configuration and the schedulers facade.
 * get() resolves every provider and forwards the values, in that order, to newInstance.
 * newInstance calls the use case's constructor, so each get() yields a new use case. create wraps
 * the five providers without resolving any, so nothing is built until get() is first called.
 */
package th.co.talsabex.topsbox.order.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class LoadOrderHistoryUseCase_Factory implements Factory<LoadOrderHistoryUseCase> {
  private final Provider<OrderServiceProvider> orderServiceProvider;

  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadOrderHistoryUseCase_Factory(Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoadOrderHistoryUseCase get() {
    // Providers are resolved left to right on every call. If one throws, construction stops before
    // the use case exists.
    return newInstance(orderServiceProvider.get(), productDetailServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Static entry that stores the providers only. Their values are looked up later, in get().
   */
  public static LoadOrderHistoryUseCase_Factory create(
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadOrderHistoryUseCase_Factory(orderServiceProvider, productDetailServiceProvider, userProfileProvider, storeConfigProvider, schedulersFacadeProvider);
  }

  /**
   * Builds the use case directly from ready values with no provider lookups, and get() routes
   * through here. The argument order matches the constructor call below.
   */
  public static LoadOrderHistoryUseCase newInstance(OrderServiceProvider orderServiceProvider,
      ProductDetailServiceProvider productDetailServiceProvider,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider,
      SchedulersFacade schedulersFacade) {
    return new LoadOrderHistoryUseCase(orderServiceProvider, productDetailServiceProvider, userProfileProvider, storeConfigProvider, schedulersFacade);
  }
}
