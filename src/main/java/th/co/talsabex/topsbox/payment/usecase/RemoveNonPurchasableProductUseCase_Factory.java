/*
 * Supplies RemoveNonPurchasableProductUseCase objects to Dagger. The factory holds a provider for
 * the cart service, and get() takes a service from it and passes it to the use case constructor.
 * create() builds the factory from a provider, while newInstance() skips providers and takes a
 * ready service.
 */
package th.co.talsabex.topsbox.payment.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;

public final class RemoveNonPurchasableProductUseCase_Factory
    implements Factory<RemoveNonPurchasableProductUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  public RemoveNonPurchasableProductUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
  }

  @Override
  public RemoveNonPurchasableProductUseCase get() {
    // A new use case is built on every call, and the service is fetched from the provider at that
    // moment rather than when the factory was built.
    return new RemoveNonPurchasableProductUseCase(userCartServiceProvider.get());
  }

  public static RemoveNonPurchasableProductUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider) {
    return new RemoveNonPurchasableProductUseCase_Factory(userCartServiceProvider);
  }

  public static RemoveNonPurchasableProductUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider) {
    return new RemoveNonPurchasableProductUseCase(userCartServiceProvider);
  }
}
