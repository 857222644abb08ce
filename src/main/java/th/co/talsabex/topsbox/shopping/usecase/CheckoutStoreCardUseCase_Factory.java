/*
 * Builds CheckoutStoreCardUseCase objects from nine providers: user cart, orders, product details,
 * user service, store shipping information, default store card update, cart id validation, user
 * profile and store configuration. The constructor only stores the providers, and nothing is
 * resolved until get(). get() pulls each dependency once and forwards them through newInstance to
 * the use case constructor. Argument order is positional and identical in the constructor, create,
 * newInstance and the use case constructor. Because all nine types differ, a mismatched order
 * fails to compile rather than wiring a wrong value.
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

public final class CheckoutStoreCardUseCase_Factory implements Factory<CheckoutStoreCardUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<OrderServiceProvider> orderServiceProvider;

  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  /**
   * This and the next two dependencies are use cases rather than service providers, so one get()
   * here can also build those use cases through their own providers.
   */
  private final Provider<SetStoreShippingInformationUseCase> setStoreShippingInformationUseCaseProvider;

  private final Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public CheckoutStoreCardUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider,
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
   * This is equivalent to calling the constructor, and it is offered as a static entry point for
   * wiring code.
   */
  public static CheckoutStoreCardUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<SetStoreShippingInformationUseCase> setStoreShippingInformationUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new CheckoutStoreCardUseCase_Factory(userCartServiceProvider, orderServiceProvider, productDetailServiceProvider, topsBoxUserServiceProvider, setStoreShippingInformationUseCaseProvider, updateDefaultStoreCardUseCaseProvider, validateCartIdUseCaseProvider, userProfileProvider, storeConfigProvider);
  }

  /**
   * For callers that already hold all nine dependencies, this skips the providers entirely and
   * builds the use case directly.
   */
  public static CheckoutStoreCardUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider, OrderServiceProvider orderServiceProvider,
      ProductDetailServiceProvider productDetailServiceProvider,
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      SetStoreShippingInformationUseCase setStoreShippingInformationUseCase,
      UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase,
      ValidateCartIdUseCase validateCartIdUseCase, UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider) {
    return new CheckoutStoreCardUseCase(userCartServiceProvider, orderServiceProvider, productDetailServiceProvider, topsBoxUserServiceProvider, setStoreShippingInformationUseCase, updateDefaultStoreCardUseCase, validateCartIdUseCase, userProfileProvider, storeConfigProvider);
  }

  @Override
  public CheckoutStoreCardUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in declared order,
    // and one that throws stops construction before any later provider is called.
    return newInstance(userCartServiceProvider.get(), orderServiceProvider.get(), productDetailServiceProvider.get(), topsBoxUserServiceProvider.get(), setStoreShippingInformationUseCaseProvider.get(), updateDefaultStoreCardUseCaseProvider.get(), validateCartIdUseCaseProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }
}
