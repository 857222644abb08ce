/*
 * Builds the shopping screen's ShoppingViewModelFactory on request for a Dagger object graph. The
 * instance keeps the ShoppingModule plus 23 Provider handles, one per dependency. Each get() call
 * pulls a fresh value from every provider and passes them to the static
 * provideShoppingViewModelFactory. That method hands them to the module's own provider method and
 * refuses a null result. Nothing is built when the instance is constructed; all dependency lookups
 * happen inside get().
 */
package th.co.talsabex.topsbox.shopping;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.CalendarProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase;
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CheckoutStoreCardUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CheckoutUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CreateStaffJobUseCase;
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase;
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase;
import th.co.talsabex.topsbox.shopping.usecase.RemoveAllProductsUseCase;
import th.co.talsabex.topsbox.shopping.usecase.RemoveBundleProductUseCase;
import th.co.talsabex.topsbox.shopping.usecase.ResetToEnterUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateCartItemUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalLastVisitedStoreUseCase;

public final class ShoppingModule_ProvideShoppingViewModelFactoryFactory implements Factory<ShoppingViewModelFactory> {
  /**
   * The module is held as a plain instance, not through a Provider, because its
   * provideShoppingViewModelFactory method is what actually builds the result; every get() call
   * reuses this same module object.
   */
  private final ShoppingModule shoppingModule;

  /**
   * Each dependency is kept as a Provider rather than a resolved value, so lookups wait until
   * get() runs, and each call asks the provider again. Whether that returns a shared or a new
   * object depends on how the provider was bound, not on this class.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider;

  private final Provider<UpdateOneSignalLastVisitedStoreUseCase> updateOneSignalLastVisitedStoreUseCaseProvider;

  private final Provider<UpdateOneSignalCurrentStoreUseCase> updateOneSignalCurrentStoreUseCaseProvider;

  private final Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider;

  private final Provider<LoadDetailUseCase> loadDetailUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<CreateStaffJobUseCase> createStaffJobUseCaseProvider;

  private final Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider;

  private final Provider<RemoveBundleProductUseCase> removeBundleProductUseCaseProvider;

  private final Provider<RemoveAllProductsUseCase> removeAllProductsUseCaseProvider;

  private final Provider<LoadTopsBoxPaymentMethodUseCase> loadTopsBoxPaymentMethodUseCaseProvider;

  private final Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider;

  private final Provider<CheckoutOneClickUseCase> checkoutOneClickUseCaseProvider;

  private final Provider<CheckoutUseCase> checkoutUseCaseProvider;

  private final Provider<CheckoutStoreCardUseCase> checkoutStoreCardUseCaseProvider;

  private final Provider<ExitWithoutPurchaseUseCase> exitWithoutPurchaseUseCaseProvider;

  private final Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider;

  private final Provider<ResetToEnterUseCase> resetToEnterUseCaseProvider;

  /**
   * The name matches the dependency type, but the field holds a Provider<CalendarProvider>;
   * calling get() on it yields the CalendarProvider itself. The same holds for
   * userProfileProvider, analyticsProvider and schedulersFacade below.
   */
  private final Provider<CalendarProvider> calendarProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacade;

  /**
   * The constructor only stores its arguments and calls no get(). Building this object therefore
   * costs nothing and cannot fail because a dependency is missing; such failures only show up
   * later, in get().
   */
  public ShoppingModule_ProvideShoppingViewModelFactoryFactory(ShoppingModule shoppingModule,
      Provider<Application> applicationProvider,
      Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
      Provider<UpdateOneSignalLastVisitedStoreUseCase> updateOneSignalLastVisitedStoreUseCaseProvider,
      Provider<UpdateOneSignalCurrentStoreUseCase> updateOneSignalCurrentStoreUseCaseProvider,
      Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider,
      Provider<LoadDetailUseCase> loadDetailUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<CreateStaffJobUseCase> createStaffJobUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<RemoveBundleProductUseCase> removeBundleProductUseCaseProvider,
      Provider<RemoveAllProductsUseCase> removeAllProductsUseCaseProvider,
      Provider<LoadTopsBoxPaymentMethodUseCase> loadTopsBoxPaymentMethodUseCaseProvider,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<CheckoutOneClickUseCase> checkoutOneClickUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<CheckoutStoreCardUseCase> checkoutStoreCardUseCaseProvider,
      Provider<ExitWithoutPurchaseUseCase> exitWithoutPurchaseUseCaseProvider,
      Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider,
      Provider<ResetToEnterUseCase> resetToEnterUseCaseProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    // The parameters arrive in the same order as the module method's parameters. Keeping that
    // order lined up across the constructor, create, the static provide method and get() makes a
    // new dependency a matter of adding it at the same position in all four places.
    this.shoppingModule = shoppingModule;
    this.applicationProvider = applicationProvider;
    this.loadStoreConfigUseCaseProvider = loadStoreConfigUseCaseProvider;
    this.updateOneSignalLastVisitedStoreUseCaseProvider = updateOneSignalLastVisitedStoreUseCaseProvider;
    this.updateOneSignalCurrentStoreUseCaseProvider = updateOneSignalCurrentStoreUseCaseProvider;
    this.loadCartTotalUseCaseProvider = loadCartTotalUseCaseProvider;
    this.loadDetailUseCaseProvider = loadDetailUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.createStaffJobUseCaseProvider = createStaffJobUseCaseProvider;
    this.updateCartItemUseCaseProvider = updateCartItemUseCaseProvider;
    this.removeBundleProductUseCaseProvider = removeBundleProductUseCaseProvider;
    this.removeAllProductsUseCaseProvider = removeAllProductsUseCaseProvider;
    this.loadTopsBoxPaymentMethodUseCaseProvider = loadTopsBoxPaymentMethodUseCaseProvider;
    this.loadStoreCardUseCaseProvider = loadStoreCardUseCaseProvider;
    this.checkoutOneClickUseCaseProvider = checkoutOneClickUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.checkoutStoreCardUseCaseProvider = checkoutStoreCardUseCaseProvider;
    this.exitWithoutPurchaseUseCaseProvider = exitWithoutPurchaseUseCaseProvider;
    this.purchaseCompleteUseCaseProvider = purchaseCompleteUseCaseProvider;
    this.resetToEnterUseCaseProvider = resetToEnterUseCaseProvider;
    this.calendarProvider = calendarProvider;
    this.userProfileProvider = userProfileProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacade = schedulersFacade;
  }

  /**
   * Static entry point that does exactly what the constructor does. The graph builds the factory
   * through this method, so the argument list must stay identical to the constructor's, in the
   * same order.
   */
  public static ShoppingModule_ProvideShoppingViewModelFactoryFactory create(
      ShoppingModule shoppingModule, Provider<Application> applicationProvider,
      Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
      Provider<UpdateOneSignalLastVisitedStoreUseCase> updateOneSignalLastVisitedStoreUseCaseProvider,
      Provider<UpdateOneSignalCurrentStoreUseCase> updateOneSignalCurrentStoreUseCaseProvider,
      Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider,
      Provider<LoadDetailUseCase> loadDetailUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<CreateStaffJobUseCase> createStaffJobUseCaseProvider,
      Provider<UpdateCartItemUseCase> updateCartItemUseCaseProvider,
      Provider<RemoveBundleProductUseCase> removeBundleProductUseCaseProvider,
      Provider<RemoveAllProductsUseCase> removeAllProductsUseCaseProvider,
      Provider<LoadTopsBoxPaymentMethodUseCase> loadTopsBoxPaymentMethodUseCaseProvider,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<CheckoutOneClickUseCase> checkoutOneClickUseCaseProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<CheckoutStoreCardUseCase> checkoutStoreCardUseCaseProvider,
      Provider<ExitWithoutPurchaseUseCase> exitWithoutPurchaseUseCaseProvider,
      Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider,
      Provider<ResetToEnterUseCase> resetToEnterUseCaseProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacade) {
    return new ShoppingModule_ProvideShoppingViewModelFactoryFactory(shoppingModule, applicationProvider, loadStoreConfigUseCaseProvider, updateOneSignalLastVisitedStoreUseCaseProvider, updateOneSignalCurrentStoreUseCaseProvider, loadCartTotalUseCaseProvider, loadDetailUseCaseProvider, addToCartUseCaseProvider, createStaffJobUseCaseProvider, updateCartItemUseCaseProvider, removeBundleProductUseCaseProvider, removeAllProductsUseCaseProvider, loadTopsBoxPaymentMethodUseCaseProvider, loadStoreCardUseCaseProvider, checkoutOneClickUseCaseProvider, checkoutUseCaseProvider, checkoutStoreCardUseCaseProvider, exitWithoutPurchaseUseCaseProvider, purchaseCompleteUseCaseProvider, resetToEnterUseCaseProvider, calendarProvider, userProfileProvider, analyticsProvider, schedulersFacade);
  }

  /**
   * Static so a caller that already holds resolved values can build the ViewModelFactory directly,
   * with no factory instance and no Provider wrappers. The module instance is passed in explicitly
   * for the same reason.
   */
  public static ShoppingViewModelFactory provideShoppingViewModelFactory(
      ShoppingModule instance, Application application, LoadStoreConfigUseCase loadStoreConfigUseCase,
      UpdateOneSignalLastVisitedStoreUseCase updateOneSignalLastVisitedStoreUseCase,
      UpdateOneSignalCurrentStoreUseCase updateOneSignalCurrentStoreUseCase,
      LoadCartTotalUseCase loadCartTotalUseCase, LoadDetailUseCase loadDetailUseCase,
      AddToCartUseCase addToCartUseCase, CreateStaffJobUseCase createStaffJobUseCase,
      UpdateCartItemUseCase updateCartItemUseCase,
      RemoveBundleProductUseCase removeBundleProductUseCase,
      RemoveAllProductsUseCase removeAllProductsUseCase,
      LoadTopsBoxPaymentMethodUseCase loadTopsBoxPaymentMethodUseCase,
      LoadStoreCardUseCase loadStoreCardUseCase, CheckoutOneClickUseCase checkoutOneClickUseCase,
      CheckoutUseCase checkoutUseCase, CheckoutStoreCardUseCase checkoutStoreCardUseCase,
      ExitWithoutPurchaseUseCase exitWithoutPurchaseUseCase,
      PurchaseCompleteUseCase purchaseCompleteUseCase, ResetToEnterUseCase resetToEnterUseCase,
      CalendarProvider calendarProvider, UserProfileProvider userProfileProvider,
      AnalyticsProvider analyticsProvider, SchedulersFacade schedulersFacade) {
    // The call into the module runs first, and its result then goes to checkNotNull. If the module
    // method returns null, a NullPointerException carrying the given message is thrown, so a null
    // never reaches the code that injects ShoppingViewModelFactory. Any exception the module
    // itself throws passes through unchanged.
    return Preconditions.checkNotNull(instance.provideShoppingViewModelFactory(application, loadStoreConfigUseCase, updateOneSignalLastVisitedStoreUseCase, updateOneSignalCurrentStoreUseCase, loadCartTotalUseCase, loadDetailUseCase, addToCartUseCase, createStaffJobUseCase, updateCartItemUseCase, removeBundleProductUseCase, removeAllProductsUseCase, loadTopsBoxPaymentMethodUseCase, loadStoreCardUseCase, checkoutOneClickUseCase, checkoutUseCase, checkoutStoreCardUseCase, exitWithoutPurchaseUseCase, purchaseCompleteUseCase, resetToEnterUseCase, calendarProvider, userProfileProvider, analyticsProvider, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * get() does no caching of its own. Every call resolves all 23 providers and calls the module
   * again, so two calls can yield two different ViewModelFactory objects unless a scope wraps this
   * factory.
   */
  @Override
  public ShoppingViewModelFactory get() {
    // Java evaluates the arguments left to right, so applicationProvider.get() runs first and
    // schedulersFacade.get() runs last, all before provideShoppingViewModelFactory is entered. For
    // example, if analyticsProvider.get() throws, the 21 lookups before it have already run,
    // schedulersFacade is never asked, and the module method is never called.
    return provideShoppingViewModelFactory(shoppingModule, applicationProvider.get(), loadStoreConfigUseCaseProvider.get(), updateOneSignalLastVisitedStoreUseCaseProvider.get(), updateOneSignalCurrentStoreUseCaseProvider.get(), loadCartTotalUseCaseProvider.get(), loadDetailUseCaseProvider.get(), addToCartUseCaseProvider.get(), createStaffJobUseCaseProvider.get(), updateCartItemUseCaseProvider.get(), removeBundleProductUseCaseProvider.get(), removeAllProductsUseCaseProvider.get(), loadTopsBoxPaymentMethodUseCaseProvider.get(), loadStoreCardUseCaseProvider.get(), checkoutOneClickUseCaseProvider.get(), checkoutUseCaseProvider.get(), checkoutStoreCardUseCaseProvider.get(), exitWithoutPurchaseUseCaseProvider.get(), purchaseCompleteUseCaseProvider.get(), resetToEnterUseCaseProvider.get(), calendarProvider.get(), userProfileProvider.get(), analyticsProvider.get(), schedulersFacade.get());
  }
}
