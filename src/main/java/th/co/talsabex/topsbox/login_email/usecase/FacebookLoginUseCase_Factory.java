/*
 * Builds FacebookLoginUseCase objects for dependency injection by holding eleven Dagger providers
 * and, on each get(), resolving every one of them in constructor order and handing the results to
 * newInstance, which calls the use case's constructor. The create factory method and the
 * constructor only store providers, so no dependency is resolved until get() runs. Nothing is
 * cached here: whether two get() calls share the same collaborators depends entirely on how each
 * provider is scoped in the graph. newInstance also lets code that already holds resolved objects
 * build the use case without any providers.
 */
package th.co.talsabex.topsbox.login_email.usecase;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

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

public final class FacebookLoginUseCase_Factory implements Factory<FacebookLoginUseCase> {
  /**
   * The use case takes a Fragment as its first argument, so any graph that installs this factory
   * must be able to bind a Fragment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  /**
   * Several fields, such as this one, preferenceProvider and apiErrorProvider, are Dagger
   * Providers of app types whose names also end in Provider; calling get() on the field yields the
   * app object, not another Dagger Provider.
   */
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Only stores the providers; none is called here, so a provider that would fail is not noticed
   * until get().
   */
  public FacebookLoginUseCase_Factory(
      Provider<Fragment> fragmentProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.updateOneSignalTagsUseCaseProvider = updateOneSignalTagsUseCaseProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public FacebookLoginUseCase get() {
    // Every provider is called at the moment of each get(), left to right, so an unscoped binding
    // yields a fresh object per use case; the argument order mirrors newInstance's parameter list
    // exactly.
    return newInstance(fragmentProvider.get(), loginManagerProvider.get(), callbackManagerProvider.get(), userServiceProvider.get(), topsBoxUserServiceProvider.get(), updateLocalUserProfileUseCaseProvider.get(), updateOneSignalTagsUseCaseProvider.get(), validateCartIdUseCaseProvider.get(), preferenceProvider.get(), apiErrorProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order and doing
   * nothing beyond storing them.
   */
  public static FacebookLoginUseCase_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<APIErrorProvider> apiErrorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new FacebookLoginUseCase_Factory(fragmentProvider, loginManagerProvider, callbackManagerProvider, userServiceProvider, topsBoxUserServiceProvider, updateLocalUserProfileUseCaseProvider, updateOneSignalTagsUseCaseProvider, validateCartIdUseCaseProvider, preferenceProvider, apiErrorProvider, schedulersFacadeProvider);
  }

  /**
   * Performs no null checks of its own, so any null argument is passed straight to the
   * FacebookLoginUseCase constructor.
   */
  public static FacebookLoginUseCase newInstance(Fragment fragment, LoginManager loginManager,
      CallbackManager callbackManager, UserServiceProvider userServiceProvider,
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UpdateOneSignalTagsUseCase updateOneSignalTagsUseCase,
      ValidateCartIdUseCase validateCartIdUseCase, PreferenceProvider preferenceProvider,
      APIErrorProvider apiErrorProvider, SchedulersFacade schedulersFacade) {
    return new FacebookLoginUseCase(fragment, loginManager, callbackManager, userServiceProvider, topsBoxUserServiceProvider, updateLocalUserProfileUseCase, updateOneSignalTagsUseCase, validateCartIdUseCase, preferenceProvider, apiErrorProvider, schedulersFacade);
  }
}
