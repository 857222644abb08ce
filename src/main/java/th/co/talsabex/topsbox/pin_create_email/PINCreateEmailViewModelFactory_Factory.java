/*
 * Builds PINCreateEmailViewModelFactory objects for Dagger from seven Providers, two of which
 * supply plain Strings for the email and the reset token. get() asks each Provider for a value and
 * passes the results to newInstance, which forwards them to the PINCreateEmailViewModelFactory
 * constructor. create() is a static shortcut to this class's constructor.
 */
package th.co.talsabex.topsbox.pin_create_email;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase;
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase;
import th.co.talsabex.topsbox.pin_create_email.usecase.CreatePINEmailUseCase;

public final class PINCreateEmailViewModelFactory_Factory
    implements Factory<PINCreateEmailViewModelFactory> {
  private final Provider<Application> applicationProvider;

  /**
   * The email and the reset token share the type Provider<String>, so only their position in the
   * constructor tells them apart.
   */
  private final Provider<String> emailProvider;

  private final Provider<String> resetTokenProvider;

  private final Provider<CreatePINEmailUseCase> createPINEmailUseCaseProvider;

  private final Provider<LocalLoginUseCase> localLoginUseCaseProvider;

  private final Provider<StoreFingerPrintUseCase> storeFingerPrintUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PINCreateEmailViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<String> emailProvider, Provider<String> resetTokenProvider,
      Provider<CreatePINEmailUseCase> createPINEmailUseCaseProvider,
      Provider<LocalLoginUseCase> localLoginUseCaseProvider,
      Provider<StoreFingerPrintUseCase> storeFingerPrintUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.emailProvider = emailProvider;
    this.resetTokenProvider = resetTokenProvider;
    this.createPINEmailUseCaseProvider = createPINEmailUseCaseProvider;
    this.localLoginUseCaseProvider = localLoginUseCaseProvider;
    this.storeFingerPrintUseCaseProvider = storeFingerPrintUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PINCreateEmailViewModelFactory get() {
    // Every call creates a new view-model factory. emailProvider must come before
    // resetTokenProvider here, because swapping the two String arguments still compiles but would
    // hand over the token in place of the email.
    return newInstance(applicationProvider.get(), emailProvider.get(), resetTokenProvider.get(), createPINEmailUseCaseProvider.get(), localLoginUseCaseProvider.get(), storeFingerPrintUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static PINCreateEmailViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<String> emailProvider,
      Provider<String> resetTokenProvider,
      Provider<CreatePINEmailUseCase> createPINEmailUseCaseProvider,
      Provider<LocalLoginUseCase> localLoginUseCaseProvider,
      Provider<StoreFingerPrintUseCase> storeFingerPrintUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PINCreateEmailViewModelFactory_Factory(applicationProvider, emailProvider, resetTokenProvider, createPINEmailUseCaseProvider, localLoginUseCaseProvider, storeFingerPrintUseCaseProvider, schedulersFacadeProvider);
  }

  public static PINCreateEmailViewModelFactory newInstance(Application application, String email,
      String resetToken, CreatePINEmailUseCase createPINEmailUseCase,
      LocalLoginUseCase localLoginUseCase, StoreFingerPrintUseCase storeFingerPrintUseCase,
      SchedulersFacade schedulersFacade) {
    // The same positional rule applies: email goes second and resetToken third, and the compiler
    // cannot catch a swap of the two Strings.
    return new PINCreateEmailViewModelFactory(application, email, resetToken, createPINEmailUseCase, localLoginUseCase, storeFingerPrintUseCase, schedulersFacade);
  }
}
