/*
 * Builds CheckoutOneClickUseCase objects for Dagger from ten dependency providers. The constructor
 * and create only store the providers, so no dependency is resolved until get() is called. get()
 * then pulls one value from each provider and hands them to newInstance, which calls the use case
 * constructor. Each get() yields a new use case object. Whether the dependencies inside it are
 * fresh or shared depends on how each supplied Provider is scoped.
 */
package th.co.talsabex.topsbox.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;
import th.co.talsabex.topsbox.shopping.usecase.SetStoreShippingInformationUseCase;

public final class CheckoutOneClickUseCase_Factory implements Factory<CheckoutOneClickUseCase> {
  /**
   * All ten providers are final and set once in the constructor. None is null-checked here, so a
   * null provider only shows up as a NullPointerException when get() dereferences it.
   */
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private final Provider<OrderServiceProvider> orderServiceProvider;

  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<SetStoreShippingInformationUseCase> setStoreShippingInformationUseCaseProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Only stores the references and never calls get() on any provider, so creating this factory
   * builds none of the ten dependencies.
   */
  public CheckoutOneClickUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<SetStoreShippingInformationUseCase> setStoreShippingInformationUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.setStoreShippingInformationUseCaseProvider = setStoreShippingInformationUseCaseProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public CheckoutOneClickUseCase get() {
    // Each provider's get() runs exactly once per call, in the same order as newInstance's
    // parameters. Because all ten parameter types differ, passing them in the wrong order would
    // fail to compile rather than wire the wrong object.
    return newInstance(userCartServiceProvider.get(), topsBoxUserServiceProvider.get(), orderServiceProvider.get(), productDetailServiceProvider.get(), setStoreShippingInformationUseCaseProvider.get(), validateCartIdUseCaseProvider.get(), storeConfigProvider.get(), userProfileProvider.get(), preferenceProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same ten providers in the same order; it
   * resolves nothing.
   */
  public static CheckoutOneClickUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<OrderServiceProvider> orderServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<SetStoreShippingInformationUseCase> setStoreShippingInformationUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new CheckoutOneClickUseCase_Factory(userCartServiceProvider, topsBoxUserServiceProvider, orderServiceProvider, productDetailServiceProvider, setStoreShippingInformationUseCaseProvider, validateCartIdUseCaseProvider, storeConfigProvider, userProfileProvider, preferenceProvider, schedulersFacadeProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding the instances can skip the providers
   * entirely. Every call constructs a fresh CheckoutOneClickUseCase with new, and the argument
   * order mirrors that constructor's parameter list.
   */
  public static CheckoutOneClickUseCase newInstance(UserCartServiceProvider userCartServiceProvider,
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      OrderServiceProvider orderServiceProvider,
      ProductDetailServiceProvider productDetailServiceProvider,
      SetStoreShippingInformationUseCase setStoreShippingInformationUseCase,
      ValidateCartIdUseCase validateCartIdUseCase, StoreConfigProvider storeConfigProvider,
      UserProfileProvider userProfileProvider, PreferenceProvider preferenceProvider,
      SchedulersFacade schedulersFacade) {
    return new CheckoutOneClickUseCase(userCartServiceProvider, topsBoxUserServiceProvider, orderServiceProvider, productDetailServiceProvider, setStoreShippingInformationUseCase, validateCartIdUseCase, storeConfigProvider, userProfileProvider, preferenceProvider, schedulersFacade);
  }
}
