/*
 * Creates UpdateNewlyAddedDefaultCardUseCase instances from a user service provider and an
 * UpdateDefaultStoreCardUseCase from the storecard package. get asks both providers for values and
 * passes them to newInstance, which calls the constructor, so each get returns a new use case.
 */
package th.co.talsabex.topsbox.creditcard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;

public final class UpdateNewlyAddedDefaultCardUseCase_Factory implements Factory<UpdateNewlyAddedDefaultCardUseCase> {
  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  /**
   * Supplies another use case, not a service, so getting it may construct that use case along with
   * its own dependencies.
   */
  private final Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider;

  public UpdateNewlyAddedDefaultCardUseCase_Factory(
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider) {
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.updateDefaultStoreCardUseCaseProvider = updateDefaultStoreCardUseCaseProvider;
  }

  @Override
  public UpdateNewlyAddedDefaultCardUseCase get() {
    // The user service provider is queried first; if it throws, the second provider is never
    // called.
    return newInstance(topsBoxUserServiceProvider.get(), updateDefaultStoreCardUseCaseProvider.get());
  }

  public static UpdateNewlyAddedDefaultCardUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider) {
    return new UpdateNewlyAddedDefaultCardUseCase_Factory(topsBoxUserServiceProvider, updateDefaultStoreCardUseCaseProvider);
  }

  public static UpdateNewlyAddedDefaultCardUseCase newInstance(
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase) {
    // Arguments are passed through unchecked, and a null is handed to the constructor as is.
    return new UpdateNewlyAddedDefaultCardUseCase(topsBoxUserServiceProvider, updateDefaultStoreCardUseCase);
  }
}
