/*
 * Builds CheckGuestCartUseCase from the user profile store and the guest cart service. get() takes
 * one value from each provider and passes them to newInstance, which just calls the constructor,
 * while create only wraps the providers. A provider of this type is one of the inputs of
 * LoadProfileUseCase_Factory.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class CheckGuestCartUseCase_Factory implements Factory<CheckGuestCartUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  public CheckGuestCartUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider) {
    this.userProfileProvider = userProfileProvider;
    this.guestCartServiceProvider = guestCartServiceProvider;
  }

  @Override
  public CheckGuestCartUseCase get() {
    // The user profile provider is read before the guest cart service, and a new use case is built
    // on every call.
    return newInstance(userProfileProvider.get(), guestCartServiceProvider.get());
  }

  public static CheckGuestCartUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider) {
    return new CheckGuestCartUseCase_Factory(userProfileProvider, guestCartServiceProvider);
  }

  public static CheckGuestCartUseCase newInstance(
      UserProfileProvider userProfileProvider,
      GuestCartServiceProvider guestCartServiceProvider) {
    // No null checks; both values go to the constructor unchanged.
    return new CheckGuestCartUseCase(userProfileProvider, guestCartServiceProvider);
  }
}
