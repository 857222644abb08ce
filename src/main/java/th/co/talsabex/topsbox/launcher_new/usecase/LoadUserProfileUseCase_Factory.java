/*
 * Builds LoadUserProfileUseCase from the user service, the user profile store and
 * UpdateUserCartIdUseCase. get() resolves the three providers and forwards them to newInstance,
 * which calls the constructor directly. The cart-id dependency has its own factory in this
 * package, which needs these same two services plus UpdateLocalUserProfileUseCase and a cart
 * service, so resolving it here can pull in that wider set.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;

public final class LoadUserProfileUseCase_Factory implements Factory<LoadUserProfileUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Supplies the cart-id updater; its factory here in turn needs the local-profile update use
   * case.
   */
  private final Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider;

  public LoadUserProfileUseCase_Factory(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.updateUserCartIdUseCaseProvider = updateUserCartIdUseCaseProvider;
  }

  @Override
  public LoadUserProfileUseCase get() {
    // All three values are fetched on each call, user service first, and nothing is cached between
    // calls.
    return newInstance(
        userServiceProvider.get(), userProfileProvider.get(), updateUserCartIdUseCaseProvider.get());
  }

  public static LoadUserProfileUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider) {
    return new LoadUserProfileUseCase_Factory(
        userServiceProvider, userProfileProvider, updateUserCartIdUseCaseProvider);
  }

  public static LoadUserProfileUseCase newInstance(
      UserServiceProvider userServiceProvider,
      UserProfileProvider userProfileProvider,
      UpdateUserCartIdUseCase updateUserCartIdUseCase) {
    return new LoadUserProfileUseCase(
        userServiceProvider, userProfileProvider, updateUserCartIdUseCase);
  }
}
