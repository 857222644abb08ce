/*
 * Creates LoginUseCase objects from four dependencies. These are the user service provider, the
 * use cases that update the local user profile and validate the cart id, and the use case that
 * updates OneSignal tags. get fetches one value from each provider and passes them to newInstance,
 * which calls the LoginUseCase constructor in that same order. No instance is kept, so each get
 * builds a new LoginUseCase unless a caching provider wraps this factory.
 */
package th.co.talsabex.topsbox.login.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  /**
   * Comes from this same package, unlike the profile and cart use cases, which come from
   * launcher_new.
   */
  private final Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider;

  public LoginUseCase_Factory(Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider) {
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.updateOneSignalTagsUseCaseProvider = updateOneSignalTagsUseCaseProvider;
  }

  /**
   * Providers are read in parameter order, so an exception from one stops the rest from being
   * resolved.
   */
  @Override
  public LoginUseCase get() {
    return newInstance(topsBoxUserServiceProvider.get(), updateLocalUserProfileUseCaseProvider.get(), validateCartIdUseCaseProvider.get(), updateOneSignalTagsUseCaseProvider.get());
  }

  public static LoginUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider) {
    return new LoginUseCase_Factory(topsBoxUserServiceProvider, updateLocalUserProfileUseCaseProvider, validateCartIdUseCaseProvider, updateOneSignalTagsUseCaseProvider);
  }

  /**
   * Callers that already hold the four dependencies can build a LoginUseCase here directly. Unlike
   * the module-backed factories, nothing is null-checked, since a constructor call cannot return
   * null.
   */
  public static LoginUseCase newInstance(TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      ValidateCartIdUseCase validateCartIdUseCase,
      UpdateOneSignalTagsUseCase updateOneSignalTagsUseCase) {
    return new LoginUseCase(topsBoxUserServiceProvider, updateLocalUserProfileUseCase, validateCartIdUseCase, updateOneSignalTagsUseCase);
  }
}
