/*
 * Creates a RestoreAppStateUseCase from a PreferenceProvider. It builds a new use case on each get
 * call, using the preference value fetched from the stored provider at that moment.
 */
package th.co.talsabex.topsbox.enter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class RestoreAppStateUseCase_Factory implements Factory<RestoreAppStateUseCase> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public RestoreAppStateUseCase_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RestoreAppStateUseCase get() {
    return newInstance(preferenceProvider.get());
  }

  public static RestoreAppStateUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new RestoreAppStateUseCase_Factory(preferenceProvider);
  }

  /**
   * Static path for callers that already hold a PreferenceProvider and need no Provider wrapper.
   */
  public static RestoreAppStateUseCase newInstance(PreferenceProvider preferenceProvider) {
    return new RestoreAppStateUseCase(preferenceProvider);
  }
}
