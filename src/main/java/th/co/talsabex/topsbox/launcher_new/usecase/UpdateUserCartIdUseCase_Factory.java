/*
 * Builds UpdateUserCartIdUseCase from the user service, the local-profile update use case, the
 * user cart service and the user profile store. get() resolves the four providers in that order
 * and forwards them to newInstance, which calls the constructor. LoadUserProfileUseCase_Factory
 * and ValidateCartIdUseCase_Factory both take a provider of this use case, so it is an input to
 * both profile loading and cart validation. Since nothing is cached here, each request through
 * this factory yields its own instance.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;

public final class UpdateUserCartIdUseCase_Factory implements Factory<UpdateUserCartIdUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  /**
   * Requesting this builds the local-profile update use case, which needs the profile and
   * preference stores.
   */
  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateUserCartIdUseCase_Factory(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.userServiceProvider = userServiceProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateUserCartIdUseCase get() {
    // Four lookups per call; any provider failure aborts construction and propagates from get().
    return newInstance(
        userServiceProvider.get(),
        updateLocalUserProfileUseCaseProvider.get(),
        userCartServiceProvider.get(),
        userProfileProvider.get());
  }

  public static UpdateUserCartIdUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateUserCartIdUseCase_Factory(
        userServiceProvider,
        updateLocalUserProfileUseCaseProvider,
        userCartServiceProvider,
        userProfileProvider);
  }

  /**
   * The update use case is the second parameter here, unlike the stores-first order of the other
   * cart factories, so arguments to this static method must follow that slot order.
   */
  public static UpdateUserCartIdUseCase newInstance(
      UserServiceProvider userServiceProvider,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UserCartServiceProvider userCartServiceProvider,
      UserProfileProvider userProfileProvider) {
    return new UpdateUserCartIdUseCase(
        userServiceProvider,
        updateLocalUserProfileUseCase,
        userCartServiceProvider,
        userProfileProvider);
  }
}
