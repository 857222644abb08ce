/*
 * Produces CheckT1CProfileUseCase objects for Dagger from a held Provider of the T1C service. get
 * asks that Provider for a service and passes it to newInstance, which calls the constructor.
 */
package th.co.talsabex.topsbox.register.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.T1CServiceProvider;

public final class CheckT1CProfileUseCase_Factory implements Factory<CheckT1CProfileUseCase> {
  private final Provider<T1CServiceProvider> t1cServiceProvider;

  public CheckT1CProfileUseCase_Factory(Provider<T1CServiceProvider> t1cServiceProvider) {
    this.t1cServiceProvider = t1cServiceProvider;
  }

  public static CheckT1CProfileUseCase_Factory create(
      Provider<T1CServiceProvider> t1cServiceProvider) {
    return new CheckT1CProfileUseCase_Factory(t1cServiceProvider);
  }

  public static CheckT1CProfileUseCase newInstance(T1CServiceProvider t1cServiceProvider) {
    return new CheckT1CProfileUseCase(t1cServiceProvider);
  }

  @Override
  public CheckT1CProfileUseCase get() {
    // Each call builds a new use case, since nothing is cached here.
    return newInstance(t1cServiceProvider.get());
  }
}
