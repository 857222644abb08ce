/*
 * Builds CreatePINUseCase objects for Dagger's object graph. The factory keeps four Providers.
 * Each get() call asks every one of them for a value and hands the four values to newInstance,
 * which calls the CreatePINUseCase constructor. create() is a static shortcut to this class's
 * constructor, and newInstance can be called on its own when the dependencies are already at hand.
 */
package th.co.talsabex.topsbox.pin_create.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.pin.usecase.GeneratePasswordUseCase;

public final class CreatePINUseCase_Factory implements Factory<CreatePINUseCase> {
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private final Provider<GeneratePasswordUseCase> generatePasswordUseCase;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CreatePINUseCase_Factory(Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<GeneratePasswordUseCase> generatePasswordUseCase,
      Provider<PreferenceProvider> preferenceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
    this.generatePasswordUseCase = generatePasswordUseCase;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CreatePINUseCase get() {
    // Nothing is cached here, so every get() builds a new CreatePINUseCase. The providers are
    // queried in the constructor's parameter order, and whether they return shared or new objects
    // depends on how each one was bound.
    return newInstance(userServiceProvider.get(), topsBoxUserServiceProvider.get(), generatePasswordUseCase.get(), preferenceProvider.get());
  }

  public static CreatePINUseCase_Factory create(
      Provider<UserServiceProvider> userServiceProvider,
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider,
      Provider<GeneratePasswordUseCase> generatePasswordUseCase,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CreatePINUseCase_Factory(userServiceProvider, topsBoxUserServiceProvider, generatePasswordUseCase, preferenceProvider);
  }

  public static CreatePINUseCase newInstance(UserServiceProvider userServiceProvider,
      TopsBoxUserServiceProvider topsBoxUserServiceProvider,
      GeneratePasswordUseCase generatePasswordUseCase, PreferenceProvider preferenceProvider) {
    // Argument order must match the CreatePINUseCase constructor; the four types differ, so a
    // mismatch fails to compile rather than silently swapping values.
    return new CreatePINUseCase(userServiceProvider, topsBoxUserServiceProvider, generatePasswordUseCase, preferenceProvider);
  }
}
