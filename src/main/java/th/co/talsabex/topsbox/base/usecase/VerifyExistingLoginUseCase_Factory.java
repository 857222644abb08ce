/*
 * Builds VerifyExistingLoginUseCase objects for Dagger from a user service provider and a
 * preference provider. Both Provider handles are stored at construction. Each get call reads both
 * handles and passes them to the constructor in that order.
 */
package th.co.talsabex.topsbox.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class VerifyExistingLoginUseCase_Factory implements Factory<VerifyExistingLoginUseCase> {
  private final Provider<TopsBoxUserServiceProvider> userServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public VerifyExistingLoginUseCase_Factory(
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static VerifyExistingLoginUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new VerifyExistingLoginUseCase_Factory(userServiceProvider, preferenceProvider);
  }

  /**
   * Builds the use case straight from ready objects, bypassing the stored handles.
   */
  public static VerifyExistingLoginUseCase newInstance(TopsBoxUserServiceProvider userServiceProvider,
      PreferenceProvider preferenceProvider) {
    return new VerifyExistingLoginUseCase(userServiceProvider, preferenceProvider);
  }

  @Override
  public VerifyExistingLoginUseCase get() {
    // The user service handle is read before the preference handle, and a fresh use case is
    // returned each time.
    VerifyExistingLoginUseCase instance = newInstance(userServiceProvider.get(), preferenceProvider.get());
    return instance;
  }
}
