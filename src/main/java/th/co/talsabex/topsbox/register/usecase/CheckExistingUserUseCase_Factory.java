/*
 * Supplies CheckExistingUserUseCase objects through Dagger's Factory interface. It holds one
 * Provider for the T1C service and one for the user service. Each get call takes a value from both
 * Providers and passes them to newInstance, which forwards them to the constructor in that order.
 */
package th.co.talsabex.topsbox.register.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.T1CServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class CheckExistingUserUseCase_Factory implements Factory<CheckExistingUserUseCase> {
  private final Provider<T1CServiceProvider> t1cServiceProvider;

  private final Provider<TopsBoxUserServiceProvider> userServiceProvider;

  public CheckExistingUserUseCase_Factory(
      Provider<T1CServiceProvider> t1cServiceProvider,
      Provider<TopsBoxUserServiceProvider> userServiceProvider) {
    this.t1cServiceProvider = t1cServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static CheckExistingUserUseCase_Factory create(
      Provider<T1CServiceProvider> t1cServiceProvider,
      Provider<TopsBoxUserServiceProvider> userServiceProvider) {
    return new CheckExistingUserUseCase_Factory(t1cServiceProvider, userServiceProvider);
  }

  /**
   * Builds the use case straight from objects the caller already holds, without going through the
   * Providers. The argument order matches the constructor: T1C service first, user service second.
   */
  public static CheckExistingUserUseCase newInstance(
      T1CServiceProvider t1cServiceProvider, TopsBoxUserServiceProvider userServiceProvider) {
    return new CheckExistingUserUseCase(t1cServiceProvider, userServiceProvider);
  }

  @Override
  public CheckExistingUserUseCase get() {
    // Both Providers are read on every call, and a new use case is returned each time.
    return newInstance(t1cServiceProvider.get(), userServiceProvider.get());
  }
}
