/*
 * Supplies LoadLocalUserProfileUseCase instances: a single UserProfileProvider provider is stored,
 * and each get() call resolves it once and builds a new use case around the result.
 */
package th.co.talsabex.topsbox.store_enter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class LoadLocalUserProfileUseCase_Factory
    implements Factory<LoadLocalUserProfileUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadLocalUserProfileUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadLocalUserProfileUseCase get() {
    return new LoadLocalUserProfileUseCase(userProfileProvider.get());
  }

  public static LoadLocalUserProfileUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadLocalUserProfileUseCase_Factory(userProfileProvider);
  }

  /**
   * Builds the use case straight from a profile provider the caller already holds, bypassing the
   * stored provider.
   */
  public static LoadLocalUserProfileUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new LoadLocalUserProfileUseCase(userProfileProvider);
  }
}
