/*
 * Supplies LogoutUseCase instances from four providers: the login manager, the guest cart service,
 * another use case, UpdateLocalGuestCartIdUseCase, and the preference provider. The constructor
 * only stores them; get() asks each once in that order and builds a new LogoutUseCase, which lets
 * one use case depend on another through the same graph. newInstance() takes objects that are
 * already built.
 */
package th.co.talsabex.topsbox.store_enter.usecase;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  /**
   * Holds a provider of another use case rather than a service, so building a LogoutUseCase also
   * requires an UpdateLocalGuestCartIdUseCase, whose constructor, as
   * UpdateLocalGuestCartIdUseCase_Factory shows, needs a UserProfileProvider.
   */
  private final Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public LogoutUseCase_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.guestCartServiceProvider = guestCartServiceProvider;
    this.updateLocalGuestCartIdUseCaseProvider = updateLocalGuestCartIdUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LogoutUseCase get() {
    return new LogoutUseCase(
        loginManagerProvider.get(),
        guestCartServiceProvider.get(),
        updateLocalGuestCartIdUseCaseProvider.get(),
        preferenceProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<UpdateLocalGuestCartIdUseCase> updateLocalGuestCartIdUseCaseProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new LogoutUseCase_Factory(
        loginManagerProvider,
        guestCartServiceProvider,
        updateLocalGuestCartIdUseCaseProvider,
        preferenceProvider);
  }

  /**
   * Arguments must be passed in the order login manager, guest cart service, guest cart id use
   * case, preferences, matching the constructor call below.
   */
  public static LogoutUseCase newInstance(
      LoginManager loginManager,
      GuestCartServiceProvider guestCartServiceProvider,
      UpdateLocalGuestCartIdUseCase updateLocalGuestCartIdUseCase,
      PreferenceProvider preferenceProvider) {
    return new LogoutUseCase(
        loginManager, guestCartServiceProvider, updateLocalGuestCartIdUseCase, preferenceProvider);
  }
}
