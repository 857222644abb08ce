/*
 * Builds a LoginViewModelFactory from four dependencies and hands them to
 * LoginModule.provideLoginViewModelFactory. The dependencies are the login use case, the
 * store-card use case, the default-card use case and the schedulers facade. get resolves each
 * provider in argument order and then delegates to the static provideLoginViewModelFactory.
 * Callers that already hold the dependencies can use that static method without providers. No
 * result is kept, so each get yields whatever the module method returns for freshly fetched
 * arguments.
 */
package th.co.talsabex.topsbox.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase;
import th.co.talsabex.topsbox.login.usecase.LoginUseCase;

public final class LoginModule_ProvideLoginViewModelFactoryFactory implements Factory<LoginViewModelFactory> {
  private final LoginModule module;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider;

  private final Provider<CheckDefaultCardUseCase> checkDefaultCardUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoginModule_ProvideLoginViewModelFactoryFactory(LoginModule module,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<CheckDefaultCardUseCase> checkDefaultCardUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loadStoreCardUseCaseProvider = loadStoreCardUseCaseProvider;
    this.checkDefaultCardUseCaseProvider = checkDefaultCardUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Providers are read left to right, so if one throws, the later ones are never asked.
   */
  @Override
  public LoginViewModelFactory get() {
    return provideLoginViewModelFactory(module, loginUseCaseProvider.get(), loadStoreCardUseCaseProvider.get(), checkDefaultCardUseCaseProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelFactoryFactory create(LoginModule module,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<CheckDefaultCardUseCase> checkDefaultCardUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoginModule_ProvideLoginViewModelFactoryFactory(module, loginUseCaseProvider, loadStoreCardUseCaseProvider, checkDefaultCardUseCaseProvider, schedulersFacadeProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below rather
   * than being returned.
   */
  public static LoginViewModelFactory provideLoginViewModelFactory(LoginModule instance,
      LoginUseCase loginUseCase, LoadStoreCardUseCase loadStoreCardUseCase,
      CheckDefaultCardUseCase checkDefaultCardUseCase, SchedulersFacade schedulersFacade) {
    return Preconditions.checkNotNull(instance.provideLoginViewModelFactory(loginUseCase, loadStoreCardUseCase, checkDefaultCardUseCase, schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
