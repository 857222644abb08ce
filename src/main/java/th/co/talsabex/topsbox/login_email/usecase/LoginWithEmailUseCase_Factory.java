/*
 * Supplies LoginWithEmailUseCase objects to the injection graph by keeping eight providers and, on
 * each get(), resolving all of them and passing the values through newInstance to the use case's
 * constructor. The dependencies match those of the Facebook login factory minus the Fragment,
 * LoginManager and CallbackManager, but here apiErrorProvider comes before preferenceProvider, so
 * argument lists cannot be copied between the two factories unchanged. Construction and create
 * only store providers; resolution happens lazily in get(), and sharing of instances between calls
 * is decided by the providers' scopes.
 */
package th.co.talsabex.topsbox.login_email.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase;

public final class LoginWithEmailUseCase_Factory implements Factory<LoginWithEmailUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Keeps the providers unresolved; the parameter order, with the API error provider before the
   * preference provider, must match get(), create and newInstance.
   */
  public LoginWithEmailUseCase_Factory(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.userServiceProvider = userServiceProvider;
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.updateOneSignalTagsUseCaseProvider = updateOneSignalTagsUseCaseProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.preferenceProvider = preferenceProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public LoginWithEmailUseCase get() {
    // Resolves all eight providers on each call in field order; an unscoped dependency therefore
    // gives each new use case its own instance.
    return newInstance(userServiceProvider.get(), topsBoxUserServiceProvider.get(), updateLocalUserProfileUseCaseProvider.get(), updateOneSignalTagsUseCaseProvider.get(), validateCartIdUseCaseProvider.get(), apiErrorProvider.get(), preferenceProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eight providers in the same order.
   */
  public static LoginWithEmailUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoginWithEmailUseCase_Factory(userServiceProvider, topsBoxUserServiceProvider, updateLocalUserProfileUseCaseProvider, updateOneSignalTagsUseCaseProvider, validateCartIdUseCaseProvider, apiErrorProvider, preferenceProvider, schedulersFacadeProvider);
  }

  /**
   * Builds the use case from already resolved objects without any null checks, so nulls reach the
   * LoginWithEmailUseCase constructor unchanged.
   */
  public static LoginWithEmailUseCase newInstance(UserServiceProvider userServiceProvider,
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UpdateOneSignalTagsUseCase updateOneSignalTagsUseCase,
      ValidateCartIdUseCase validateCartIdUseCase, APIErrorProvider apiErrorProvider,
      PreferenceProvider preferenceProvider, SchedulersFacade schedulersFacade) {
    return new LoginWithEmailUseCase(userServiceProvider, topsBoxUserServiceProvider, updateLocalUserProfileUseCase, updateOneSignalTagsUseCase, validateCartIdUseCase, apiErrorProvider, preferenceProvider, schedulersFacade);
  }
}
