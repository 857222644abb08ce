/*
 * Builds the LauncherViewModelFactory by gathering six dependencies (store-config, profile,
 * store-card and clear-profile use cases, a default-card check and the scheduler facade) and
 * handing them to LauncherModule. Control runs from get() through each provider's get() in
 * declaration order, then to the static provideLauncherViewModelFactory, then to the module
 * method, and the result is null-checked. The static create and provideLauncherViewModelFactory
 * let callers either keep a reusable factory or call the module once with values they already
 * hold. The module instance is kept for the factory's lifetime and used by every get() call.
 */
package th.co.talsabex.topsbox.launcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.LoadProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase;

public final class LauncherModule_ProvideLauncherViewModelFactoryFactory
    implements Factory<LauncherViewModelFactory> {
  /**
   * Module whose provideLauncherViewModelFactory does the actual construction; every get() calls
   * this same module instance.
   */
  private final LauncherModule module;

  private final Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider;

  private final Provider<LoadProfileUseCase> loadProfileUseCaseProvider;

  private final Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider;

  private final Provider<ClearUserProfileUseCase> clearUserProfileUseCaseProvider;

  private final Provider<CheckDefaultCardUseCase> checkDefaultCardUseCaseProvider;

  /**
   * Scheduler facade forwarded as the last argument to the module.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LauncherModule_ProvideLauncherViewModelFactoryFactory(
      LauncherModule module,
      Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
      Provider<LoadProfileUseCase> loadProfileUseCaseProvider,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<ClearUserProfileUseCase> clearUserProfileUseCaseProvider,
      Provider<CheckDefaultCardUseCase> checkDefaultCardUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.loadStoreConfigUseCaseProvider = loadStoreConfigUseCaseProvider;
    this.loadProfileUseCaseProvider = loadProfileUseCaseProvider;
    this.loadStoreCardUseCaseProvider = loadStoreCardUseCaseProvider;
    this.clearUserProfileUseCaseProvider = clearUserProfileUseCaseProvider;
    this.checkDefaultCardUseCaseProvider = checkDefaultCardUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LauncherViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. A
    // provider that throws stops the rest, and no factory is built. Each call makes a fresh round
    // of provider requests.
    return provideLauncherViewModelFactory(
        module,
        loadStoreConfigUseCaseProvider.get(),
        loadProfileUseCaseProvider.get(),
        loadStoreCardUseCaseProvider.get(),
        clearUserProfileUseCaseProvider.get(),
        checkDefaultCardUseCaseProvider.get(),
        schedulersFacadeProvider.get());
  }

  /**
   * Only wraps the module and providers; nothing is resolved until get() is called.
   */
  public static LauncherModule_ProvideLauncherViewModelFactoryFactory create(
      LauncherModule module,
      Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
      Provider<LoadProfileUseCase> loadProfileUseCaseProvider,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<ClearUserProfileUseCase> clearUserProfileUseCaseProvider,
      Provider<CheckDefaultCardUseCase> checkDefaultCardUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LauncherModule_ProvideLauncherViewModelFactoryFactory(
        module,
        loadStoreConfigUseCaseProvider,
        loadProfileUseCaseProvider,
        loadStoreCardUseCaseProvider,
        clearUserProfileUseCaseProvider,
        checkDefaultCardUseCaseProvider,
        schedulersFacadeProvider);
  }

  /**
   * Usable without a factory instance when the arguments are already resolved. Null inputs pass
   * straight through to the module; only the returned value is checked.
   */
  public static LauncherViewModelFactory provideLauncherViewModelFactory(
      LauncherModule instance,
      LoadStoreConfigUseCase loadStoreConfigUseCase,
      LoadProfileUseCase loadProfileUseCase,
      LoadStoreCardUseCase loadStoreCardUseCase,
      ClearUserProfileUseCase clearUserProfileUseCase,
      CheckDefaultCardUseCase checkDefaultCardUseCase,
      SchedulersFacade schedulersFacade) {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // letting a null factory reach the activity.
    return Preconditions.checkNotNull(
        instance.provideLauncherViewModelFactory(
            loadStoreConfigUseCase,
            loadProfileUseCase,
            loadStoreCardUseCase,
            clearUserProfileUseCase,
            checkDefaultCardUseCase,
            schedulersFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
