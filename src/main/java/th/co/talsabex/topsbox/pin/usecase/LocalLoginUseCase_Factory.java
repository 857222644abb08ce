/*
 * Builds LocalLoginUseCase objects for Dagger from eleven dependencies: five other use cases and
 * six services or helpers. The factory keeps one provider per dependency. get() asks each provider
 * for a value at call time and passes all eleven to the constructor in a fixed order. create() and
 * the constructor only store providers, while newInstance() bypasses them for callers that already
 * hold the objects.
 */
package th.co.talsabex.topsbox.pin.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase;

public final class LocalLoginUseCase_Factory implements Factory<LocalLoginUseCase> {
  /**
   * There is one provider per constructor parameter of LocalLoginUseCase. Each is held for the
   * life of the factory and read only when get() runs.
   */
  private final Provider<GeneratePasswordUseCase> generatePasswordUseCaseProvider;

  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private final Provider<RenewTokenUseCase> renewTokenUseCaseProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Stores the providers without calling them, so building the factory builds no dependency. A
   * dependency that fails to build shows up only when get() is first called.
   */
  public LocalLoginUseCase_Factory(
      Provider<GeneratePasswordUseCase> generatePasswordUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<RenewTokenUseCase> renewTokenUseCaseProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    // This is assignment only and the providers are not checked here, so a null provider surfaces
    // as a NullPointerException the first time get() reads it.
    this.generatePasswordUseCaseProvider = generatePasswordUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.renewTokenUseCaseProvider = renewTokenUseCaseProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.updateOneSignalTagsUseCaseProvider = updateOneSignalTagsUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LocalLoginUseCase get() {
    // All eleven get() calls run before the constructor, left to right in argument order. If one
    // provider throws, the later providers are not asked and no use case is built.
    return new LocalLoginUseCase(
        generatePasswordUseCaseProvider.get(),
        userServiceProvider.get(),
        topsBoxUserServiceProvider.get(),
        renewTokenUseCaseProvider.get(),
        updateLocalUserProfileUseCaseProvider.get(),
        validateCartIdUseCaseProvider.get(),
        updateOneSignalTagsUseCaseProvider.get(),
        apiErrorProvider.get(),
        preferenceProvider.get(),
        remoteConfigProvider.get(),
        schedulersFacadeProvider.get());
  }

  /**
   * A static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static LocalLoginUseCase_Factory create(
      Provider<GeneratePasswordUseCase> generatePasswordUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<RenewTokenUseCase> renewTokenUseCaseProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    // Arguments are forwarded unchanged and in declaration order. Keep this list, the
    // constructor's parameters and the fields aligned when a dependency is added or removed.
    return new LocalLoginUseCase_Factory(
        generatePasswordUseCaseProvider,
        userServiceProvider,
        topsBoxUserServiceProvider,
        renewTokenUseCaseProvider,
        updateLocalUserProfileUseCaseProvider,
        validateCartIdUseCaseProvider,
        updateOneSignalTagsUseCaseProvider,
        apiErrorProvider,
        preferenceProvider,
        remoteConfigProvider,
        schedulersFacadeProvider);
  }

  /** Proxies {@link LocalLoginUseCase#LocalLoginUseCase(GeneratePasswordUseCase, UserServiceProvider, TopsBoxUserServiceProvider, RenewTokenUseCase, UpdateLocalUserProfileUseCase, ValidateCartIdUseCase, UpdateOneSignalTagsUseCase, APIErrorProvider, PreferenceProvider, RemoteConfigProvider, SchedulersFacade)}. */
  public static LocalLoginUseCase newInstance(
      GeneratePasswordUseCase generatePasswordUseCase,
      UserServiceProvider userServiceProvider,
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      RenewTokenUseCase renewTokenUseCase,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      ValidateCartIdUseCase validateCartIdUseCase,
      UpdateOneSignalTagsUseCase updateOneSignalTagsUseCase,
      APIErrorProvider apiErrorProvider,
      PreferenceProvider preferenceProvider,
      RemoteConfigProvider remoteConfigProvider,
      SchedulersFacade schedulersFacade) {
    // Builds the use case straight from the supplied objects with no provider lookups, so the
    // caller decides when and how each dependency is made.
    return new LocalLoginUseCase(
        generatePasswordUseCase,
        userServiceProvider,
        topsBoxUserServiceProvider,
        renewTokenUseCase,
        updateLocalUserProfileUseCase,
        validateCartIdUseCase,
        updateOneSignalTagsUseCase,
        apiErrorProvider,
        preferenceProvider,
        remoteConfigProvider,
        schedulersFacade);
  }
}
