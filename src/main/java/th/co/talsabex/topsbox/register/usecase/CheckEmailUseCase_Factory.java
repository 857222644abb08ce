/*
 * Builds CheckEmailUseCase objects for Dagger. The factory keeps a Provider for the user service.
 * On each get call it asks that Provider for a service and passes it to newInstance, which calls
 * the constructor.
 */
package th.co.talsabex.topsbox.register.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class CheckEmailUseCase_Factory implements Factory<CheckEmailUseCase> {
  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  public CheckEmailUseCase_Factory(Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider) {
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
  }

  public static CheckEmailUseCase_Factory create(Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider) {
    return new CheckEmailUseCase_Factory(topsBoxUserServiceProvider);
  }

  public static CheckEmailUseCase newInstance(TopsBoxUserServiceProvider topsBoxUserServiceProvider) {
    return new CheckEmailUseCase(topsBoxUserServiceProvider);
  }

  @Override
  public CheckEmailUseCase get() {
    // No instance is cached here, so each call returns a new CheckEmailUseCase.
    return newInstance(topsBoxUserServiceProvider.get());
  }
}
