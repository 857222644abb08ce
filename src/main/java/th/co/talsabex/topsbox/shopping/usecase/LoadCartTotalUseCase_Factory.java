/*
 * Builds LoadCartTotalUseCase objects from eleven dependencies: cart id validation, user profile,
 * user and guest cart services, product detail and product list services, color swatch loading,
 * product bundle processing, store configuration, a cart snapshot provider and a SchedulersFacade.
 * The constructor only stores the providers. get() resolves each one once and passes the values
 * through newInstance to the use case constructor in the same positional order. Three dependencies
 * are themselves use cases, so building this one can set off their construction too. Every
 * parameter type is distinct, so the four parallel parameter lists cannot be misordered without a
 * compile error.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;

public final class LoadCartTotalUseCase_Factory implements Factory<LoadCartTotalUseCase> {
  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<ProductListServiceProvider> productListServiceProvider;

  /**
   * If this provider is backed by LoadColorSwatchUseCase_Factory, each lookup needs a Context from
   * that factory's own provider.
   */
  private final Provider<LoadColorSwatchUseCase> loadColorSwatchUseCaseProvider;

  /**
   * If backed by ProcessProductBundleUseCase_Factory, this lookup needs no further dependencies
   * and yields a fresh use case each time.
   */
  private final Provider<ProcessProductBundleUseCase> processProductBundleUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<CartSnapshotProvider> cartSnapshotProvider;

  /**
   * A SchedulersFacade is passed straight into the use case, so the thread choices for its work
   * come from whatever facade this provider returns.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoadCartTotalUseCase_Factory(
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<ProductListServiceProvider> productListServiceProvider,
      Provider<LoadColorSwatchUseCase> loadColorSwatchUseCaseProvider,
      Provider<ProcessProductBundleUseCase> processProductBundleUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CartSnapshotProvider> cartSnapshotProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.guestCartServiceProvider = guestCartServiceProvider;
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.productListServiceProvider = productListServiceProvider;
    this.loadColorSwatchUseCaseProvider = loadColorSwatchUseCaseProvider;
    this.processProductBundleUseCaseProvider = processProductBundleUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.cartSnapshotProvider = cartSnapshotProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * This is a static equivalent of the constructor for wiring code that holds the eleven
   * providers.
   */
  public static LoadCartTotalUseCase_Factory create(
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<ProductListServiceProvider> productListServiceProvider,
      Provider<LoadColorSwatchUseCase> loadColorSwatchUseCaseProvider,
      Provider<ProcessProductBundleUseCase> processProductBundleUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<CartSnapshotProvider> cartSnapshotProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoadCartTotalUseCase_Factory(validateCartIdUseCaseProvider, userProfileProvider, userCartServiceProvider, guestCartServiceProvider, productDetailServiceProvider, productListServiceProvider, loadColorSwatchUseCaseProvider, processProductBundleUseCaseProvider, storeConfigProvider, cartSnapshotProvider, schedulersFacadeProvider);
  }

  /**
   * For callers that already hold all eleven values, this builds the use case with no provider
   * lookups.
   */
  public static LoadCartTotalUseCase newInstance(ValidateCartIdUseCase validateCartIdUseCase,
      UserProfileProvider userProfileProvider,
      UserCartServiceProvider userCartServiceProvider,
      GuestCartServiceProvider guestCartServiceProvider,
      ProductDetailServiceProvider productDetailServiceProvider,
      ProductListServiceProvider productListServiceProvider,
      LoadColorSwatchUseCase loadColorSwatchUseCase,
      ProcessProductBundleUseCase processProductBundleUseCase,
      StoreConfigProvider storeConfigProvider, CartSnapshotProvider cartSnapshotProvider,
      SchedulersFacade schedulersFacade) {
    return new LoadCartTotalUseCase(validateCartIdUseCase, userProfileProvider, userCartServiceProvider, guestCartServiceProvider, productDetailServiceProvider, productListServiceProvider, loadColorSwatchUseCase, processProductBundleUseCase, storeConfigProvider, cartSnapshotProvider, schedulersFacade);
  }

  @Override
  public LoadCartTotalUseCase get() {
    // Providers are asked left to right, from validateCartIdUseCaseProvider to
    // schedulersFacadeProvider. If one throws, no later provider is called and no use case is
    // returned. Each call yields a new LoadCartTotalUseCase.
    return newInstance(validateCartIdUseCaseProvider.get(), userProfileProvider.get(), userCartServiceProvider.get(), guestCartServiceProvider.get(), productDetailServiceProvider.get(), productListServiceProvider.get(), loadColorSwatchUseCaseProvider.get(), processProductBundleUseCaseProvider.get(), storeConfigProvider.get(), cartSnapshotProvider.get(), schedulersFacadeProvider.get());
  }
}
