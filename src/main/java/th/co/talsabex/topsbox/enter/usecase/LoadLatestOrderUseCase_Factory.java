/*
 * Creates LoadLatestOrderUseCase instances from five dependencies: order service, product detail
 * service, user profile, store config and schedulers. The instance get reads every provider and
 * passes the results to the static newInstance, which calls the use case's constructor directly.
 * No module is involved, so the use case's own constructor defines what is needed.
 */
package th.co.talsabex.topsbox.enter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class LoadLatestOrderUseCase_Factory implements Factory<LoadLatestOrderUseCase> {
  /**
   * Providers are stored unresolved; nothing is fetched until get runs, so building this factory
   * does not build any dependency.
   */
  private final Provider<OrderServiceProvider> orderServiceProvider;

  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadLatestOrderUseCase_Factory(
      Provider<OrderServiceProvider> orderServiceProvider,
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
  public LoadLatestOrderUseCase get() {
    // Every get call constructs a new use case and requests each dependency again. This factory
    // keeps no instance of its own; any sharing comes from the providers passed in.
    return newInstance(
        orderServiceProvider.get(),
        productDetailServiceProvider.get(),
        userProfileProvider.get(),
        storeConfigProvider.get(),
        schedulersFacadeProvider.get());
  }

  public static LoadLatestOrderUseCase_Factory create(
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadLatestOrderUseCase_Factory(
        orderServiceProvider,
        productDetailServiceProvider,
        userProfileProvider,
        storeConfigProvider,
        schedulersFacadeProvider);
  }

  /**
   * Unlike the module-backed factories, newInstance performs no null check. It passes its
   * arguments straight to the constructor in declared order.
   */
  public static LoadLatestOrderUseCase newInstance(
      OrderServiceProvider orderServiceProvider,
      ProductDetailServiceProvider productDetailServiceProvider,
      UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider,
      SchedulersFacade schedulersFacade) {
    return new LoadLatestOrderUseCase(
        orderServiceProvider,
        productDetailServiceProvider,
        userProfileProvider,
        storeConfigProvider,
        schedulersFacade);
  }
}
