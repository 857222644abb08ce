/*
 * Supplies RemoveStoreCardUseCase objects to Dagger. It resolves the user service provider lazily
 * through a Provider and hands it to the constructor via newInstance.
 */
package th.co.talsabex.topsbox.storecard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class RemoveStoreCardUseCase_Factory implements Factory<RemoveStoreCardUseCase> {
  private final Provider<TopsBoxUserServiceProvider> userServiceProvider;

  public RemoveStoreCardUseCase_Factory(Provider<TopsBoxUserServiceProvider> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RemoveStoreCardUseCase get() {
    // Resolves the dependency on every call and constructs anew, so two get() calls return two
    // distinct use cases.
    return newInstance(userServiceProvider.get());
  }

  public static RemoveStoreCardUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> userServiceProvider) {
    return new RemoveStoreCardUseCase_Factory(userServiceProvider);
  }

  public static RemoveStoreCardUseCase newInstance(TopsBoxUserServiceProvider userServiceProvider) {
    return new RemoveStoreCardUseCase(userServiceProvider);
  }
}
