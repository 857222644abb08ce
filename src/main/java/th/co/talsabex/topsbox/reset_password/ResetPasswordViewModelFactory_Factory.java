/*
 * Builds ResetPasswordViewModelFactory objects from five dependencies: the Application, an email
 * String, a reset-token String, the ResetPasswordUseCase and the SchedulersFacade. get reads each
 * Provider once, in constructor order, and newInstance passes the values straight to the
 * constructor.
 */
package th.co.talsabex.topsbox.reset_password;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.reset_password.usecase.ResetPasswordUseCase;

public final class ResetPasswordViewModelFactory_Factory implements Factory<ResetPasswordViewModelFactory> {
  private final Provider<Application> applicationProvider;

  /**
   * The email and the token both come from a plain Provider<String>, so the type alone does not
   * tell them apart. Only their position in the constructor and in create keeps them separate.
   */
  private final Provider<String> emailProvider;

  private final Provider<String> resetTokenProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ResetPasswordViewModelFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<String> emailProvider,
      Provider<String> resetTokenProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.emailProvider = emailProvider;
    this.resetTokenProvider = resetTokenProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static ResetPasswordViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<String> emailProvider,
      Provider<String> resetTokenProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ResetPasswordViewModelFactory_Factory(
        applicationProvider,
        emailProvider,
        resetTokenProvider,
        resetPasswordUseCaseProvider,
        schedulersFacadeProvider);
  }

  /**
   * Swapping email and resetToken here would still compile, since both are String, so the argument
   * order is the only guard.
   */
  public static ResetPasswordViewModelFactory newInstance(Application application, String email,
      String resetToken, ResetPasswordUseCase resetPasswordUseCase,
      SchedulersFacade schedulersFacade) {
    return new ResetPasswordViewModelFactory(application, email, resetToken, resetPasswordUseCase, schedulersFacade);
  }

  @Override
  public ResetPasswordViewModelFactory get() {
    // The Providers are read left to right, Application first. If the email or token Provider
    // throws, the use case and schedulers Providers are not read and no factory is built.
    return newInstance(applicationProvider.get(), emailProvider.get(), resetTokenProvider.get(), resetPasswordUseCaseProvider.get(), schedulersFacadeProvider.get());
  }
}
