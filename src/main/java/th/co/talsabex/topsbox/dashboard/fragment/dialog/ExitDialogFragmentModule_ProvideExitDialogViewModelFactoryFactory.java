/*
 * Supplies an ExitDialogViewModelFactory to the Dagger graph by handing the work to
 * ExitDialogFragmentModule's provider method. Each get() call pulls a GenerateExitQRContentUseCase
 * and a SchedulersFacade from their providers. It passes them, with the module instance held since
 * construction, to the static helper. The helper calls the module and rejects a null result. Code
 * that already holds the dependencies can call the static helper directly and skip the providers.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase;

public final class ExitDialogFragmentModule_ProvideExitDialogViewModelFactoryFactory implements Factory<ExitDialogViewModelFactory> {
  private final ExitDialogFragmentModule module;

  private final Provider<GenerateExitQRContentUseCase> generateExitQRContentUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ExitDialogFragmentModule_ProvideExitDialogViewModelFactoryFactory(ExitDialogFragmentModule module,
      Provider<GenerateExitQRContentUseCase> generateExitQRContentUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.generateExitQRContentUseCaseProvider = generateExitQRContentUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  @Override
  public ExitDialogViewModelFactory get() {
    // Nothing is cached here, so every get() resolves both providers again and asks the module for
    // a factory again.
    return provideExitDialogViewModelFactory(module, generateExitQRContentUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static ExitDialogFragmentModule_ProvideExitDialogViewModelFactoryFactory create(
      ExitDialogFragmentModule module,
      Provider<GenerateExitQRContentUseCase> generateExitQRContentUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ExitDialogFragmentModule_ProvideExitDialogViewModelFactoryFactory(module, generateExitQRContentUseCaseProvider, schedulersFacadeProvider);
  }

  public static ExitDialogViewModelFactory provideExitDialogViewModelFactory(
      ExitDialogFragmentModule instance,
      GenerateExitQRContentUseCase generateExitQRContentUseCase,
      SchedulersFacade schedulersFacade) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a caller never receives null.
    return Preconditions.checkNotNull(instance.provideExitDialogViewModelFactory(generateExitQRContentUseCase, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
