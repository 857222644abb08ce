/*
 * Assembles LoadProfileUseCase from two other use cases, the guest cart check and the user profile
 * loader, plus the user profile store and the tags-update use case. In this package the profile
 * loader's factory needs UpdateUserCartIdUseCase, whose factory in turn needs
 * UpdateLocalUserProfileUseCase. So when those providers are backed by these factories, one get()
 * here triggers a chain of constructions. get() resolves each provider in the order below and
 * forwards the values to newInstance, and no instance is kept between calls.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase;

public final class LoadProfileUseCase_Factory implements Factory<LoadProfileUseCase> {
  /**
   * Supplies the guest cart check; its factory here needs the user profile store and the guest
   * cart service.
   */
  private final Provider<CheckGuestCartUseCase> checkGuestCartUseCaseProvider;

  /**
   * Supplies the profile loader, the deepest dependency reached from this factory.
   */
  private final Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider;

  public LoadProfileUseCase_Factory(
      Provider<CheckGuestCartUseCase> checkGuestCartUseCaseProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider) {
    this.checkGuestCartUseCaseProvider = checkGuestCartUseCaseProvider;
    this.loadUserProfileUseCaseProvider = loadUserProfileUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.updateOneSignalTagsUseCaseProvider = updateOneSignalTagsUseCaseProvider;
  }

  @Override
  public LoadProfileUseCase get() {
    // Four lookups per call, in parameter order. A failure while building a nested use case
    // surfaces here as an exception from get().
    return newInstance(
        checkGuestCartUseCaseProvider.get(),
        loadUserProfileUseCaseProvider.get(),
        userProfileProvider.get(),
        updateOneSignalTagsUseCaseProvider.get());
  }

  public static LoadProfileUseCase_Factory create(
      Provider<CheckGuestCartUseCase> checkGuestCartUseCaseProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UpdateOneSignalTagsUseCase> updateOneSignalTagsUseCaseProvider) {
    return new LoadProfileUseCase_Factory(
        checkGuestCartUseCaseProvider,
        loadUserProfileUseCaseProvider,
        userProfileProvider,
        updateOneSignalTagsUseCaseProvider);
  }

  /**
   * Static path that skips the providers; values go to the constructor unchanged.
   */
  public static LoadProfileUseCase newInstance(
      CheckGuestCartUseCase checkGuestCartUseCase,
      LoadUserProfileUseCase loadUserProfileUseCase,
      UserProfileProvider userProfileProvider,
      UpdateOneSignalTagsUseCase updateOneSignalTagsUseCase) {
    return new LoadProfileUseCase(
        checkGuestCartUseCase,
        loadUserProfileUseCase,
        userProfileProvider,
        updateOneSignalTagsUseCase);
  }
}
