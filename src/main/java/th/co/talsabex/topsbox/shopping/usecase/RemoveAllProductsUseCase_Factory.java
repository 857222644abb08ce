/*
 * Creates RemoveAllProductsUseCase objects from one UserCartServiceProvider supplied through a
 * provider. get() resolves it and passes it through newInstance to the use case constructor.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;

public final class RemoveAllProductsUseCase_Factory implements Factory<RemoveAllProductsUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public RemoveAllProductsUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
  }

  public static RemoveAllProductsUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new RemoveAllProductsUseCase_Factory(userCartServiceProvider);
  }

  public static RemoveAllProductsUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider) {
    return new RemoveAllProductsUseCase(userCartServiceProvider);
  }

  @Override
  public RemoveAllProductsUseCase get() {
    // There is no caching here, so a new RemoveAllProductsUseCase is returned on every call.
    return newInstance(userCartServiceProvider.get());
  }
}
