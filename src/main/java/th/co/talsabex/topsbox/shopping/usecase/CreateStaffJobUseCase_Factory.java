/*
 * Creates CreateStaffJobUseCase objects from a single ChickenLittleServiceProvider supplied
 * through a provider. Each get() fetches the service and passes it to newInstance, which calls the
 * constructor.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider;

public final class CreateStaffJobUseCase_Factory implements Factory<CreateStaffJobUseCase> {
  private final Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider;

  public CreateStaffJobUseCase_Factory(Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider) {
    this.chickenLittleServiceProvider = chickenLittleServiceProvider;
  }

  public static CreateStaffJobUseCase_Factory create(
      Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider) {
    return new CreateStaffJobUseCase_Factory(chickenLittleServiceProvider);
  }

  public static CreateStaffJobUseCase newInstance(
      ChickenLittleServiceProvider chickenLittleServiceProvider) {
    return new CreateStaffJobUseCase(chickenLittleServiceProvider);
  }

  @Override
  public CreateStaffJobUseCase get() {
    // A new use case is built per call, and the service may be shared depending on its provider.
    return newInstance(chickenLittleServiceProvider.get());
  }
}
