/*
 * Builds an ExitViewModelFactory by passing the latest-order loader, the exit-QR content generator
 * and the schedulers to ExitModule.provideExitViewModelFactory. get resolves the three providers
 * in that order on each call and delegates to the static proxy. The proxy invokes the module
 * method and throws a NullPointerException with a fixed message if it returns null.
 */
package th.co.talsabex.topsbox.exit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase;
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase;

public final class ExitModule_ProvideExitViewModelFactoryFactory implements Factory<ExitViewModelFactory> {
  /**
   * Module instance reused for every get; its provide method decides how the factory is built.
   */
  private final ExitModule module;

  /**
   * The latest-order loader comes from the enter.usecase package, so this exit-side factory
   * depends on a use case shared with that package's code.
   */
  private final Provider<LoadLatestOrderUseCase> loadLatestOrderUseCaseProvider;

  private final Provider<GenerateExitQRContentUseCase> generateExitQrContentUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ExitModule_ProvideExitViewModelFactoryFactory(
      ExitModule module,
      Provider<LoadLatestOrderUseCase> loadLatestOrderUseCaseProvider,
      Provider<GenerateExitQRContentUseCase> generateExitQrContentUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.loadLatestOrderUseCaseProvider = loadLatestOrderUseCaseProvider;
    this.generateExitQrContentUseCaseProvider = generateExitQrContentUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ExitViewModelFactory get() {
    // Dependencies are resolved per call, so two get calls invoke the module method twice with
    // freshly fetched arguments.
    return provideExitViewModelFactory(
        module,
        loadLatestOrderUseCaseProvider.get(),
        generateExitQrContentUseCaseProvider.get(),
        schedulersFacadeProvider.get());
  }

  public static ExitModule_ProvideExitViewModelFactoryFactory create(
      ExitModule module,
      Provider<LoadLatestOrderUseCase> loadLatestOrderUseCaseProvider,
      Provider<GenerateExitQRContentUseCase> generateExitQrContentUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ExitModule_ProvideExitViewModelFactoryFactory(
        module,
        loadLatestOrderUseCaseProvider,
        generateExitQrContentUseCaseProvider,
        schedulersFacadeProvider);
  }

  /** Proxies {@link ExitModule#provideExitViewModelFactory(LoadLatestOrderUseCase,GenerateExitQRContentUseCase,SchedulersFacade)}. */
  public static ExitViewModelFactory provideExitViewModelFactory(
      ExitModule instance,
      LoadLatestOrderUseCase loadLatestOrderUseCase,
      GenerateExitQRContentUseCase generateExitQRContentUseCase,
      SchedulersFacade schedulersFacade) {
    // Checking here makes a null-returning module method fail at injection, rather than when a
    // consumer first uses the factory.
    return Preconditions.checkNotNull(
        instance.provideExitViewModelFactory(
            loadLatestOrderUseCase,
            generateExitQRContentUseCase,
            schedulersFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
