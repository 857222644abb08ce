/*
 * Supplies UpdateDefaultStoreCardUseCase objects to Dagger: get() resolves the preference provider
 * through its Provider, and newInstance passes it to the constructor.
 */
package th.co.talsabex.topsbox.storecard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class UpdateDefaultStoreCardUseCase_Factory
    implements Factory<UpdateDefaultStoreCardUseCase> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public UpdateDefaultStoreCardUseCase_Factory(
      Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UpdateDefaultStoreCardUseCase get() {
    return newInstance(preferenceProvider.get());
  }

  public static UpdateDefaultStoreCardUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new UpdateDefaultStoreCardUseCase_Factory(preferenceProvider);
  }

  /**
   * Static entry point that skips the Provider, so callers that already hold a PreferenceProvider
   * can build the use case directly; nothing is cached, so each call returns a new object.
   */
  public static UpdateDefaultStoreCardUseCase newInstance(PreferenceProvider preferenceProvider) {
    return new UpdateDefaultStoreCardUseCase(preferenceProvider);
  }
}
