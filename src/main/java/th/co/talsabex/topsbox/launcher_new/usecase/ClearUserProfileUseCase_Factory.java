/*
 * Builds ClearUserProfileUseCase from the user profile store. get() resolves the provider and
 * passes the result to newInstance, which calls the constructor. A provider of this use case is
 * one of the inputs of LauncherModule_ProvideLauncherViewModelFactoryFactory.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class ClearUserProfileUseCase_Factory implements Factory<ClearUserProfileUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  public ClearUserProfileUseCase_Factory(Provider<UserProfileProvider> userProfileProvider) {
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ClearUserProfileUseCase get() {
    return newInstance(userProfileProvider.get());
  }

  public static ClearUserProfileUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider) {
    return new ClearUserProfileUseCase_Factory(userProfileProvider);
  }

  /**
   * Takes an already resolved store, so a caller holding one can build the use case without a
   * Provider.
   */
  public static ClearUserProfileUseCase newInstance(UserProfileProvider userProfileProvider) {
    return new ClearUserProfileUseCase(userProfileProvider);
  }
}
