/*
 * Creates CheckDefaultCardUseCase objects from a preference store, a user-service provider and the
 * use case that updates the default store card. get() resolves the three providers and forwards
 * them to newInstance, which calls the constructor directly, while create only stores the
 * providers. Because no result is kept here, each get() builds a new use case.
 */
package th.co.talsabex.topsbox.launcher.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;

public final class CheckDefaultCardUseCase_Factory implements Factory<CheckDefaultCardUseCase> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<TopsBoxUserServiceProvider> userServiceProvider;

  private final Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider;

  public CheckDefaultCardUseCase_Factory(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.userServiceProvider = userServiceProvider;
    this.updateDefaultStoreCardUseCaseProvider = updateDefaultStoreCardUseCaseProvider;
  }

  @Override
  public CheckDefaultCardUseCase get() {
    // Providers are resolved in constructor-parameter order on every call. An exception from any
    // of them propagates, and no instance is made.
    return newInstance(
        preferenceProvider.get(),
        userServiceProvider.get(),
        updateDefaultStoreCardUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get().
   */
  public static CheckDefaultCardUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider) {
    return new CheckDefaultCardUseCase_Factory(
        preferenceProvider, userServiceProvider, updateDefaultStoreCardUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies. It does no null
   * checks, so nulls reach the constructor unchanged.
   */
  public static CheckDefaultCardUseCase newInstance(
      PreferenceProvider preferenceProvider,
      TopsBoxUserServiceProvider userServiceProvider,
      UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase) {
    return new CheckDefaultCardUseCase(
        preferenceProvider, userServiceProvider, updateDefaultStoreCardUseCase);
  }
}
