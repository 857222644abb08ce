/*
 * Supplies RegisterUseCase objects through Dagger's Factory interface. Each one combines a user
 * service and a SaltProvider, taken from two held Providers. get fetches both, user service first,
 * and newInstance passes them to the constructor in the same order.
 */
package th.co.talsabex.topsbox.register.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.SaltProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<TopsBoxUserServiceProvider> userServiceProvider;

  private final Provider<SaltProvider> saltProvider;

  public RegisterUseCase_Factory(
      Provider<TopsBoxUserServiceProvider> userServiceProvider, Provider<SaltProvider> saltProvider) {
    this.userServiceProvider = userServiceProvider;
    this.saltProvider = saltProvider;
  }

  public static RegisterUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<SaltProvider> saltProvider) {
    return new RegisterUseCase_Factory(userServiceProvider, saltProvider);
  }

  /**
   * Builds the use case directly from ready objects, bypassing the Providers.
   */
  public static RegisterUseCase newInstance(
      TopsBoxUserServiceProvider userServiceProvider, SaltProvider saltProvider) {
    return new RegisterUseCase(userServiceProvider, saltProvider);
  }

  @Override
  public RegisterUseCase get() {
    // Each call creates a separate RegisterUseCase.
    return newInstance(userServiceProvider.get(), saltProvider.get());
  }
}
