/*
 * Creates LoadStoreCardUseCase instances from a Firebase storage provider, a user service
 * provider, a preference provider and a Moshi instance. get pulls one value from each of the four
 * providers in field order and hands them to newInstance, which calls the constructor. Each get
 * returns a new use case.
 */
package th.co.talsabex.topsbox.creditcard.usecase;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class LoadStoreCardUseCase_Factory implements Factory<LoadStoreCardUseCase> {
  private final Provider<FirebaseStorageProvider> firebaseStorageProvider;

  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Moshi is supplied through the same kind of provider as in CreditCardActivity_MembersInjector,
   * so both may share one instance if that provider caches it.
   */
  private final Provider<Moshi> moshiProvider;

  public LoadStoreCardUseCase_Factory(
      Provider<FirebaseStorageProvider> firebaseStorageProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<Moshi> moshiProvider) {
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.preferenceProvider = preferenceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LoadStoreCardUseCase get() {
    // Nothing is cached here; if a provider throws, the providers after it in the argument list
    // are not called.
    return newInstance(firebaseStorageProvider.get(), topsBoxUserServiceProvider.get(), preferenceProvider.get(), moshiProvider.get());
  }

  public static LoadStoreCardUseCase_Factory create(
      Provider<FirebaseStorageProvider> firebaseStorageProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<PreferenceProvider> preferenceProvider, Provider<Moshi> moshiProvider) {
    return new LoadStoreCardUseCase_Factory(firebaseStorageProvider, topsBoxUserServiceProvider, preferenceProvider, moshiProvider);
  }

  public static LoadStoreCardUseCase newInstance(FirebaseStorageProvider firebaseStorageProvider,
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      PreferenceProvider preferenceProvider, Moshi moshi) {
    // Passes values straight through with no null checks; the four parameter types differ, so a
    // reordering against the constructor would not compile.
    return new LoadStoreCardUseCase(firebaseStorageProvider, topsBoxUserServiceProvider, preferenceProvider, moshi);
  }
}
