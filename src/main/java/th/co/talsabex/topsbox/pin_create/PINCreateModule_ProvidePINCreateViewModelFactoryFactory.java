/*
 * Turns PINCreateModule's providePINCreateViewModelFactory method into a Dagger Factory. It holds
 * the module instance plus providers for the application, the PIN-creation and fingerprint-storing
 * use cases, the local login use case and the schedulers. get() reads each provider and calls the
 * module method with the results. A null return from the module is rejected with a
 * NullPointerException carrying the message shown, so a PINCreateViewModelFactory obtained here is
 * never null. The static providePINCreateViewModelFactory applies the same check for callers that
 * already hold the arguments.
 */
package th.co.talsabex.topsbox.pin_create;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase;
import th.co.talsabex.topsbox.pin_create.usecase.CreatePINUseCase;
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase;

public final class PINCreateModule_ProvidePINCreateViewModelFactoryFactory
    implements Factory<PINCreateViewModelFactory> {
  /**
   * The module is kept as an object because its provider method is an instance method called on
   * it. The same module object serves every get().
   */
  private final PINCreateModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CreatePINUseCase> createPINUseCaseProvider;

  private final Provider<StoreFingerPrintUseCase> storeFingerPrintUseCaseProvider;

  private final Provider<LocalLoginUseCase> localLoginUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public PINCreateModule_ProvidePINCreateViewModelFactoryFactory(
      PINCreateModule module,
      Provider<Application> applicationProvider,
      Provider<CreatePINUseCase> createPINUseCaseProvider,
      Provider<StoreFingerPrintUseCase> storeFingerPrintUseCaseProvider,
      Provider<LocalLoginUseCase> localLoginUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.createPINUseCaseProvider = createPINUseCaseProvider;
    this.storeFingerPrintUseCaseProvider = storeFingerPrintUseCaseProvider;
    this.localLoginUseCaseProvider = localLoginUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public PINCreateViewModelFactory get() {
    // The providers are read left to right before the module method runs. checkNotNull then throws
    // NullPointerException if the module returned null, so a null shows up at injection time
    // rather than later, when the fragment uses the factory.
    return Preconditions.checkNotNull(
        module.providePINCreateViewModelFactory(
            applicationProvider.get(),
            createPINUseCaseProvider.get(),
            storeFingerPrintUseCaseProvider.get(),
            localLoginUseCaseProvider.get(),
            schedulersFacadeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PINCreateModule_ProvidePINCreateViewModelFactoryFactory
      create(
          PINCreateModule module,
          Provider<Application> applicationProvider,
          Provider<CreatePINUseCase> createPINUseCaseProvider,
          Provider<StoreFingerPrintUseCase> storeFingerPrintUseCaseProvider,
          Provider<LocalLoginUseCase> localLoginUseCaseProvider,
          Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new PINCreateModule_ProvidePINCreateViewModelFactoryFactory(
        module,
        applicationProvider,
        createPINUseCaseProvider,
        storeFingerPrintUseCaseProvider,
        localLoginUseCaseProvider,
        schedulersFacadeProvider);
  }

  /**
   * Mirrors get() without providers, so the null check also applies when the module method is
   * reached this way.
   */
  public static PINCreateViewModelFactory providePINCreateViewModelFactory(
      PINCreateModule module,
      Application application,
      CreatePINUseCase createPINUseCase,
      StoreFingerPrintUseCase storeFingerPrintUseCase,
      LocalLoginUseCase localLoginUseCase,
      SchedulersFacade schedulersFacade) {
    return Preconditions.checkNotNull(
        module.providePINCreateViewModelFactory(
            application,
            createPINUseCase,
            storeFingerPrintUseCase,
            localLoginUseCase,
            schedulersFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
