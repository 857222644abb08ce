/*
 * Builds an EnterViewModelFactory by handing four dependencies to
 * EnterModule.provideEnterViewModelFactory. Each get call pulls a value from every provider in a
 * fixed order: user-profile loader, enter-QR content generator, app-state restorer, then
 * schedulers. It routes them through the static proxy, which calls the module method on the given
 * module instance. The proxy turns a null return into a NullPointerException with a fixed message,
 * so callers never receive null.
 */
package th.co.talsabex.topsbox.enter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.enter.usecase.RestoreAppStateUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase;

public final class EnterModule_ProvideEnterViewModelFactoryFactory implements Factory<EnterViewModelFactory> {
  /**
   * Module instance whose provide method does the construction. It is held here and reused for
   * every get call, so any state it keeps is shared across those calls.
   */
  private final EnterModule module;

  private final Provider<LoadLocalUserProfileUseCase> loadLocalUserProfileUseCaseProvider;

  private final Provider<GenerateEnterQRContentUseCase> generateEnterQrContentUseCaseProvider;

  private final Provider<RestoreAppStateUseCase> restoreAppStateUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public EnterModule_ProvideEnterViewModelFactoryFactory(
      EnterModule module,
      Provider<LoadLocalUserProfileUseCase> loadLocalUserProfileUseCaseProvider,
      Provider<GenerateEnterQRContentUseCase> generateEnterQrContentUseCaseProvider,
      Provider<RestoreAppStateUseCase> restoreAppStateUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.loadLocalUserProfileUseCaseProvider = loadLocalUserProfileUseCaseProvider;
    this.generateEnterQrContentUseCaseProvider = generateEnterQrContentUseCaseProvider;
    this.restoreAppStateUseCaseProvider = restoreAppStateUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public EnterViewModelFactory get() {
    // Provider values are fetched at call time, not at construction. Whether each use case is new
    // or shared across repeated calls depends on how its provider is scoped.
    return provideEnterViewModelFactory(
        module,
        loadLocalUserProfileUseCaseProvider.get(),
        generateEnterQrContentUseCaseProvider.get(),
        restoreAppStateUseCaseProvider.get(),
        schedulersFacadeProvider.get());
  }

  public static EnterModule_ProvideEnterViewModelFactoryFactory create(
      EnterModule module,
      Provider<LoadLocalUserProfileUseCase> loadLocalUserProfileUseCaseProvider,
      Provider<GenerateEnterQRContentUseCase> generateEnterQrContentUseCaseProvider,
      Provider<RestoreAppStateUseCase> restoreAppStateUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new EnterModule_ProvideEnterViewModelFactoryFactory(
        module,
        loadLocalUserProfileUseCaseProvider,
        generateEnterQrContentUseCaseProvider,
        restoreAppStateUseCaseProvider,
        schedulersFacadeProvider);
  }

  /** Proxies {@link EnterModule#provideEnterViewModelFactory(LoadLocalUserProfileUseCase,GenerateEnterQRContentUseCase,RestoreAppStateUseCase,SchedulersFacade)}. */
  public static EnterViewModelFactory provideEnterViewModelFactory(
      EnterModule instance,
      LoadLocalUserProfileUseCase loadLocalUserProfileUseCase,
      GenerateEnterQRContentUseCase generateEnterQRContentUseCase,
      RestoreAppStateUseCase restoreAppStateUseCase,
      SchedulersFacade schedulersFacade) {
    // Argument order must match the module method's parameter order. The four parameter types all
    // differ, so a mismatch would not compile.
    return Preconditions.checkNotNull(
        instance.provideEnterViewModelFactory(
            loadLocalUserProfileUseCase,
            generateEnterQRContentUseCase,
            restoreAppStateUseCase,
            schedulersFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
