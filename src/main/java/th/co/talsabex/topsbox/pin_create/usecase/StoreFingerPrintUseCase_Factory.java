/*
 * Supplies StoreFingerPrintUseCase objects to Dagger: get() takes the current RxGoldfinger and
 * PreferenceProvider from the two stored Providers and passes them to newInstance, which calls the
 * use case's constructor.
 */
package th.co.talsabex.topsbox.pin_create.usecase;

import co.taltevio.goldfinger.rx.RxGoldfinger;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class StoreFingerPrintUseCase_Factory
    implements Factory<StoreFingerPrintUseCase> {
  private final Provider<RxGoldfinger> goldfingerProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public StoreFingerPrintUseCase_Factory(Provider<RxGoldfinger> goldfingerProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.goldfingerProvider = goldfingerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public StoreFingerPrintUseCase get() {
    // Nothing is cached, so each call yields a new use case built from whatever the two providers
    // return at that moment.
    return newInstance(goldfingerProvider.get(), preferenceProvider.get());
  }

  public static StoreFingerPrintUseCase_Factory create(
      Provider<RxGoldfinger> goldfingerProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new StoreFingerPrintUseCase_Factory(goldfingerProvider, preferenceProvider);
  }

  public static StoreFingerPrintUseCase newInstance(RxGoldfinger goldfinger,
      PreferenceProvider preferenceProvider) {
    return new StoreFingerPrintUseCase(goldfinger, preferenceProvider);
  }
}
