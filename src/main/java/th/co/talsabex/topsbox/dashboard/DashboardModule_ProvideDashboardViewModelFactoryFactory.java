/*
 * Builds the DashboardViewModelFactory by collecting an Application, nine use cases and a
 * SchedulersFacade from their providers. These go, together with DashboardModule, to the module's
 * provideDashboardViewModelFactory. The constructor and create only store the providers, so no
 * dependency is created until get is called. Each get call then reads every provider once, in
 * parameter order, and goes through the static helper. That helper wraps the module call in a null
 * check, so a module that returns null fails with a NullPointerException instead of placing null
 * in the graph.
 */
package th.co.talsabex.topsbox.dashboard;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadT1CManualUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.RemoveFromCartUseCase;
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase;
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase;
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase;

public final class DashboardModule_ProvideDashboardViewModelFactoryFactory implements Factory<DashboardViewModelFactory> {
  private final DashboardModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider;

  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  private final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  /**
   * The field is named getDetailFlowableUsecase but holds a LoadDetailUseCase provider. Argument
   * position, not the name, decides which module parameter receives it.
   */
  private final Provider<LoadDetailUseCase> getDetailFlowableUsecaseProvider;

  private final Provider<LoadT1CManualUseCase> loadT1CManualUseCaseProvider;

  private final Provider<LoadTopsBoxPaymentMethodUseCase> loadTopsBoxPaymentMethodUseCaseProvider;

  private final Provider<CheckoutOneClickUseCase> checkoutOneClickUseCaseProvider;

  private final Provider<ExitWithoutPurchaseUseCase> exitWithoutPurchaseUseCaseProvider;

  private final Provider<LoadLatestOrderUseCase> loadLatestOrderUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Every parameter has a distinct type, so a reordering that breaks the mapping to create, get or
   * the module method fails to compile rather than silently swapping values.
   */
  public DashboardModule_ProvideDashboardViewModelFactoryFactory(
      DashboardModule module,
      Provider<Application> applicationProvider,
      Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<LoadDetailUseCase> getDetailFlowableUsecaseProvider,
      
      Provider<LoadT1CManualUseCase> loadT1CManualUseCaseProvider,
      Provider<LoadTopsBoxPaymentMethodUseCase> loadTopsBoxPaymentMethodUseCaseProvider,
      Provider<CheckoutOneClickUseCase> checkoutOneClickUseCaseProvider,
      Provider<ExitWithoutPurchaseUseCase> exitWithoutPurchaseUseCaseProvider,
      Provider<LoadLatestOrderUseCase> loadLatestOrderUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loadCartTotalUseCaseProvider = loadCartTotalUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.getDetailFlowableUsecaseProvider = getDetailFlowableUsecaseProvider;
    this.loadT1CManualUseCaseProvider = loadT1CManualUseCaseProvider;
    this.loadTopsBoxPaymentMethodUseCaseProvider = loadTopsBoxPaymentMethodUseCaseProvider;
    this.checkoutOneClickUseCaseProvider = checkoutOneClickUseCaseProvider;
    this.exitWithoutPurchaseUseCaseProvider = exitWithoutPurchaseUseCaseProvider;
    this.loadLatestOrderUseCaseProvider = loadLatestOrderUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Each call resolves all eleven dependencies again. Whether two factories share a use case
   * therefore depends only on how each provider is scoped; nothing is cached here.
   */
  @Override
  public DashboardViewModelFactory get() {
    return provideDashboardViewModelFactory(module, applicationProvider.get(), loadCartTotalUseCaseProvider.get(), addToCartUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), getDetailFlowableUsecaseProvider.get(), loadT1CManualUseCaseProvider.get(), loadTopsBoxPaymentMethodUseCaseProvider.get(), checkoutOneClickUseCaseProvider.get(), exitWithoutPurchaseUseCaseProvider.get(), loadLatestOrderUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static DashboardModule_ProvideDashboardViewModelFactoryFactory create(
      DashboardModule module,
      Provider<Application> applicationProvider,
      Provider<LoadCartTotalUseCase> loadCartTotalUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<LoadDetailUseCase> getDetailFlowableUsecaseProvider,
      
      Provider<LoadT1CManualUseCase> loadT1CManualUseCaseProvider,
      Provider<LoadTopsBoxPaymentMethodUseCase> loadTopsBoxPaymentMethodUseCaseProvider,
      Provider<CheckoutOneClickUseCase> checkoutOneClickUseCaseProvider,
      Provider<ExitWithoutPurchaseUseCase> exitWithoutPurchaseUseCaseProvider,
      Provider<LoadLatestOrderUseCase> loadLatestOrderUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new DashboardModule_ProvideDashboardViewModelFactoryFactory(module, applicationProvider, loadCartTotalUseCaseProvider, addToCartUseCaseProvider, removeFromCartUseCaseProvider, getDetailFlowableUsecaseProvider, loadT1CManualUseCaseProvider, loadTopsBoxPaymentMethodUseCaseProvider, checkoutOneClickUseCaseProvider, exitWithoutPurchaseUseCaseProvider, loadLatestOrderUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * Takes already-resolved values, so it can be called without any Provider. A null module
   * instance throws before the null check is reached, because the module method is called on it.
   */
  public static DashboardViewModelFactory provideDashboardViewModelFactory(
      DashboardModule instance,
      Application application,
      LoadCartTotalUseCase loadCartTotalUseCase,
      AddToCartUseCase addToCartUseCase,
      RemoveFromCartUseCase removeFromCartUseCase,
      LoadDetailUseCase getDetailFlowableUsecase,
      
      LoadT1CManualUseCase loadT1CManualUseCase,
      LoadTopsBoxPaymentMethodUseCase loadTopsBoxPaymentMethodUseCase,
      CheckoutOneClickUseCase checkoutOneClickUseCase,
      ExitWithoutPurchaseUseCase exitWithoutPurchaseUseCase,
      LoadLatestOrderUseCase loadLatestOrderUseCase,
      SchedulersFacade schedulersFacade) {
    // The module must return a non-null factory; otherwise checkNotNull throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDashboardViewModelFactory(application, loadCartTotalUseCase, addToCartUseCase, removeFromCartUseCase, getDetailFlowableUsecase, loadT1CManualUseCase, loadTopsBoxPaymentMethodUseCase, checkoutOneClickUseCase, exitWithoutPurchaseUseCase, loadLatestOrderUseCase, schedulersFacade),"Cannot return null from a non-@Nullable @Provides method");
  }
}
