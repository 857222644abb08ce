/*
 * Builds UpdateLocalUserProfileUseCase from the user profile store and the preference store. get()
 * resolves both providers on each call and hands them to newInstance, which calls the constructor.
 * It is an input of UpdateUserCartIdUseCase_Factory, and since its own two dependencies are plain
 * stores, it sits at the bottom of the cart-id chain in this package.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class UpdateLocalUserProfileUseCase_Factory
    implements Factory<UpdateLocalUserProfileUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public UpdateLocalUserProfileUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UpdateLocalUserProfileUseCase get() {
    // Profile store first, then preferences, matching the constructor's parameter order.
    return newInstance(userProfileProvider.get(), preferenceProvider.get());
  }

  public static UpdateLocalUserProfileUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new UpdateLocalUserProfileUseCase_Factory(userProfileProvider, preferenceProvider);
  }

  public static UpdateLocalUserProfileUseCase newInstance(
      UserProfileProvider userProfileProvider, PreferenceProvider preferenceProvider) {
    return new UpdateLocalUserProfileUseCase(userProfileProvider, preferenceProvider);
  }
}
