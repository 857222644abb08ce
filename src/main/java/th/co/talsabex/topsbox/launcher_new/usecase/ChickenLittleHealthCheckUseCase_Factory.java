/*
 * Builds ChickenLittleHealthCheckUseCase around a single service provider. get() resolves the
 * provider each time and passes the result to newInstance, which calls the constructor. create
 * only stores the provider, so the service is not looked up until the first get().
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider;

public final class ChickenLittleHealthCheckUseCase_Factory
    implements Factory<ChickenLittleHealthCheckUseCase> {
  private final Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider;

  public ChickenLittleHealthCheckUseCase_Factory(
      Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider) {
    this.chickenLittleServiceProvider = chickenLittleServiceProvider;
  }

  @Override
  public ChickenLittleHealthCheckUseCase get() {
    // No instance is cached here, so repeated calls yield separate use cases. Whether they share
    // one service depends on the provider supplied.
    return newInstance(chickenLittleServiceProvider.get());
  }

  public static ChickenLittleHealthCheckUseCase_Factory create(
      Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider) {
    return new ChickenLittleHealthCheckUseCase_Factory(chickenLittleServiceProvider);
  }

  public static ChickenLittleHealthCheckUseCase newInstance(
      ChickenLittleServiceProvider chickenLittleServiceProvider) {
    return new ChickenLittleHealthCheckUseCase(chickenLittleServiceProvider);
  }
}
