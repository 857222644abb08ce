/*
 * Supplies UpdateLocalGuestCartIdUseCase instances from one UserProfileProvider provider, resolved
 * once per get() call; LogoutUseCase_Factory takes a provider of this use case as one of its
 * inputs.
 */
package th.co.talsabex.topsbox.store_enter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class UpdateLocalGuestCartIdUseCase_Factory
    implements Factory<UpdateLocalGuestCartIdUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public UpdateLocalGuestCartIdUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateLocalGuestCartIdUseCase get() {
    // A new use case is built on every call; sharing one across callers would have to come from
    // the provider that wraps this factory.
    return new UpdateLocalGuestCartIdUseCase(userProfileProvider.get());
  }

  public static UpdateLocalGuestCartIdUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateLocalGuestCartIdUseCase_Factory(userProfileProvider);
  }

  public static UpdateLocalGuestCartIdUseCase newInstance(
      UserProfileProvider userProfileProvider) {
    return new UpdateLocalGuestCartIdUseCase(userProfileProvider);
  }
}
