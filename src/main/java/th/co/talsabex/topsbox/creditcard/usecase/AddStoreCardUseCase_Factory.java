/*
 * Creates AddStoreCardUseCase instances from seven dependencies: five service providers, a
 * ValidateCartIdUseCase and a StoreConfigProvider. The constructor and create only store the
 * providers. get pulls one value from each provider and passes them to newInstance, which calls
 * the use case's constructor. Nothing is cached, so each get builds a new AddStoreCardUseCase,
 * although the dependencies inside it may be shared if their providers return shared objects.
 */
package th.co.talsabex.topsbox.creditcard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;

public final class AddStoreCardUseCase_Factory implements Factory<AddStoreCardUseCase> {
  /**
   * Each field wraps a dependency in a Provider so that resolving it is put off until get runs.
   */
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<OrderServiceProvider> orderServiceProvider;

  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;

  /**
   * Unlike the other six fields, this supplies a use case from the launcher_new package rather
   * than a provider class.
   */
  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public AddStoreCardUseCase_Factory(Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.topsBoxUserCartServiceProvider = topsBoxUserCartServiceProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public AddStoreCardUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in field order; if one
    // throws, later providers are not called and no use case is built.
    return newInstance(userCartServiceProvider.get(), orderServiceProvider.get(), productDetailServiceProvider.get(), topsBoxUserCartServiceProvider.get(), validateCartIdUseCaseProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static AddStoreCardUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    // Only stores the seven providers; no provider is called until get.
    return new AddStoreCardUseCase_Factory(userCartServiceProvider, orderServiceProvider, productDetailServiceProvider, topsBoxUserCartServiceProvider, validateCartIdUseCaseProvider, userProfileProvider, storeConfigProvider);
  }

  public static AddStoreCardUseCase newInstance(UserCartServiceProvider userCartServiceProvider,
      OrderServiceProvider orderServiceProvider,
      ProductDetailServiceProvider productDetailServiceProvider,
      TopsBoxUserCartServiceProvider topsBoxUserCartServiceProvider,
      ValidateCartIdUseCase validateCartIdUseCase, UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider) {
    // No null checks are done here, and the argument order must match the AddStoreCardUseCase
    // constructor; because all seven parameter types differ, a mismatch shows up as a compile
    // error rather than a silent swap.
    return new AddStoreCardUseCase(userCartServiceProvider, orderServiceProvider, productDetailServiceProvider, topsBoxUserCartServiceProvider, validateCartIdUseCase, userProfileProvider, storeConfigProvider);
  }
}
