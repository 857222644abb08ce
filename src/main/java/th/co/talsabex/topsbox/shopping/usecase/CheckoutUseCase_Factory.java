/*
 * Builds CheckoutUseCase objects from the same nine dependencies, in the same order, as the
 * store-card checkout factory above. The providers are stored by the constructor and only resolved
 * when get() runs. get() pulls each provider once and hands the values through newInstance to the
 * use case constructor. All nine parameter types are distinct, so a reordering in any one of the
 * four parallel lists shows up as a compile error. Any caching of the resulting use case must come
 * from the code that holds this factory, since the factory itself keeps no built instance.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;

public final class CheckoutUseCase_Factory implements Factory<CheckoutUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<OrderServiceProvider> orderServiceProvider;

  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  /**
   * Three of the nine dependencies are use cases, so building one CheckoutUseCase may trigger
   * construction of those use cases through their own providers.
   */
  private final Provider<SetStoreShippingInformationUseCase> setStoreShippingInformationUseCaseProvider;

  private final Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public CheckoutUseCase_Factory(Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<SetStoreShippingInformationUseCase> setStoreShippingInformationUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.setStoreShippingInformationUseCaseProvider = setStoreShippingInformationUseCaseProvider;
    this.updateDefaultStoreCardUseCaseProvider = updateDefaultStoreCardUseCaseProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  /**
   * This does the same as the constructor and exists as a static entry point for wiring code.
   */
  public static CheckoutUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<SetStoreShippingInformationUseCase> setStoreShippingInformationUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new CheckoutUseCase_Factory(userCartServiceProvider, orderServiceProvider, productDetailServiceProvider, topsBoxUserServiceProvider, setStoreShippingInformationUseCaseProvider, updateDefaultStoreCardUseCaseProvider, validateCartIdUseCaseProvider, userProfileProvider, storeConfigProvider);
  }

  /**
   * Direct construction for callers holding the nine values already, with no provider lookups.
   */
  public static CheckoutUseCase newInstance(UserCartServiceProvider userCartServiceProvider,
      OrderServiceProvider orderServiceProvider,
      ProductDetailServiceProvider productDetailServiceProvider,
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      SetStoreShippingInformationUseCase setStoreShippingInformationUseCase,
      UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase,
      ValidateCartIdUseCase validateCartIdUseCase, UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider) {
    return new CheckoutUseCase(userCartServiceProvider, orderServiceProvider, productDetailServiceProvider, topsBoxUserServiceProvider, setStoreShippingInformationUseCase, updateDefaultStoreCardUseCase, validateCartIdUseCase, userProfileProvider, storeConfigProvider);
  }

  @Override
  public CheckoutUseCase get() {
    // Each call builds a new CheckoutUseCase. The providers are queried left to right, and a
    // failure in one leaves the later providers untouched.
    return newInstance(userCartServiceProvider.get(), orderServiceProvider.get(), productDetailServiceProvider.get(), topsBoxUserServiceProvider.get(), setStoreShippingInformationUseCaseProvider.get(), updateDefaultStoreCardUseCaseProvider.get(), validateCartIdUseCaseProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }
}
