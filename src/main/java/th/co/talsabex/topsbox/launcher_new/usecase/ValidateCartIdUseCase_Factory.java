/*
 * Builds ValidateCartIdUseCase from the user profile store, the guest cart service and
 * UpdateUserCartIdUseCase. It has the same first two dependencies as CheckGuestCartUseCase and
 * adds the cart-id updater. get() resolves the three providers on every call and passes them to
 * newInstance, which calls the constructor, while create only stores the providers.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class ValidateCartIdUseCase_Factory implements Factory<ValidateCartIdUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  /**
   * Supplies the cart-id updater, whose factory here needs the user service, the cart service and
   * the local-profile update use case.
   */
  private final Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider;

  public ValidateCartIdUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider) {
    this.userProfileProvider = userProfileProvider;
    this.guestCartServiceProvider = guestCartServiceProvider;
    this.updateUserCartIdUseCaseProvider = updateUserCartIdUseCaseProvider;
  }

  @Override
  public ValidateCartIdUseCase get() {
    // Returns a new use case on each call; the profile store is resolved first.
    return newInstance(
        userProfileProvider.get(),
        guestCartServiceProvider.get(),
        updateUserCartIdUseCaseProvider.get());
  }

  public static ValidateCartIdUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<UpdateUserCartIdUseCase> updateUserCartIdUseCaseProvider) {
    return new ValidateCartIdUseCase_Factory(
        userProfileProvider, guestCartServiceProvider, updateUserCartIdUseCaseProvider);
  }

  /**
   * No null checks; values are passed straight to the constructor.
   */
  public static ValidateCartIdUseCase newInstance(
      UserProfileProvider userProfileProvider,
      GuestCartServiceProvider guestCartServiceProvider,
      UpdateUserCartIdUseCase updateUserCartIdUseCase) {
    return new ValidateCartIdUseCase(
        userProfileProvider, guestCartServiceProvider, updateUserCartIdUseCase);
  }
}
