/*
 * Supplies GeneratePasswordUseCase objects to Dagger from two providers, one for preferences and
 * one for the salt source. get() builds a new use case on each call from the providers' current
 * values. create() wraps the providers into a factory, and newInstance() builds directly from
 * ready objects.
 */
package th.co.talsabex.topsbox.pin.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.SaltProvider;

public final class GeneratePasswordUseCase_Factory implements Factory<GeneratePasswordUseCase> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SaltProvider> saltProvider;

  public GeneratePasswordUseCase_Factory(
      Provider<PreferenceProvider> preferenceProvider, Provider<SaltProvider> saltProvider) {
    this.preferenceProvider = preferenceProvider;
    this.saltProvider = saltProvider;
  }

  @Override
  public GeneratePasswordUseCase get() {
    // Arguments go in constructor order, preferences first and salt second. Both are fetched only
    // now, so building the factory earlier does not build either dependency.
    return new GeneratePasswordUseCase(preferenceProvider.get(), saltProvider.get());
  }

  public static GeneratePasswordUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider, Provider<SaltProvider> saltProvider) {
    return new GeneratePasswordUseCase_Factory(preferenceProvider, saltProvider);
  }

  /** Proxies {@link GeneratePasswordUseCase#GeneratePasswordUseCase(PreferenceProvider, SaltProvider)}. */
  public static GeneratePasswordUseCase newInstance(
      PreferenceProvider preferenceProvider, SaltProvider saltProvider) {
    return new GeneratePasswordUseCase(preferenceProvider, saltProvider);
  }
}
