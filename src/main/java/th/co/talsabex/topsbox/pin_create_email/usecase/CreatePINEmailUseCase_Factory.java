/*
 * Creates CreatePINEmailUseCase instances: get() resolves a PreferenceProvider from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package th.co.talsabex.topsbox.pin_create_email.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class CreatePINEmailUseCase_Factory implements Factory<CreatePINEmailUseCase> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public CreatePINEmailUseCase_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CreatePINEmailUseCase get() {
    // Resolves the provider on every call, so each get() builds a new use case; whether the
    // PreferenceProvider inside it is shared depends on how that provider is bound.
    return newInstance(preferenceProvider.get());
  }

  public static CreatePINEmailUseCase_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new CreatePINEmailUseCase_Factory(preferenceProvider);
  }

  public static CreatePINEmailUseCase newInstance(PreferenceProvider preferenceProvider) {
    return new CreatePINEmailUseCase(preferenceProvider);
  }
}
