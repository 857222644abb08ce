/*
 * Creates LoginEmailViewModelFactory objects from eight dependencies. These are the Application,
 * the email login, Facebook login and logout use cases, the user profile and preference providers,
 * the analytics provider and the schedulers facade. get resolves every provider in that order and
 * passes the values to newInstance, which calls the LoginEmailViewModelFactory constructor in the
 * same order. No instance is held, so each get returns a new factory unless a caching provider
 * wraps this one.
 */
package th.co.talsabex.topsbox.login_email;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.login_email.usecase.FacebookLoginUseCase;
import th.co.talsabex.topsbox.login_email.usecase.LoginWithEmailUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase;

public final class LoginEmailViewModelFactory_Factory implements Factory<LoginEmailViewModelFactory> {
  /**
   * Typed as the Application rather than an Activity, so the factory it builds receives an
   * application-wide context.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider;

  private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  /**
   * LogoutUseCase comes from the store_enter package, not login_email. It is supplied alongside
   * the two login use cases.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public LoginEmailViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.applicationProvider = applicationProvider;
    this.loginWithEmailUseCaseProvider = loginWithEmailUseCaseProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Makes eight get calls per factory built. An exception from any provider stops the ones after
   * it and no factory is returned.
   */
  @Override
  public LoginEmailViewModelFactory get() {
    return newInstance(applicationProvider.get(), loginWithEmailUseCaseProvider.get(), facebookLoginUseCaseProvider.get(), logoutUseCaseProvider.get(), userProfileProvider.get(), preferenceProvider.get(), analyticsProvider.get(), schedulersFacadeProvider.get());
  }

  public static LoginEmailViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new LoginEmailViewModelFactory_Factory(applicationProvider, loginWithEmailUseCaseProvider, facebookLoginUseCaseProvider, logoutUseCaseProvider, userProfileProvider, preferenceProvider, analyticsProvider, schedulersFacadeProvider);
  }

  /**
   * Parameter order follows the LoginEmailViewModelFactory constructor exactly. A direct call with
   * the dependencies already in hand skips the providers entirely and does no null checks.
   */
  public static LoginEmailViewModelFactory newInstance(Application application,
      LoginWithEmailUseCase loginWithEmailUseCase, FacebookLoginUseCase facebookLoginUseCase,
      LogoutUseCase logoutUseCase, UserProfileProvider userProfileProvider,
      PreferenceProvider preferenceProvider, AnalyticsProvider analyticsProvider,
      SchedulersFacade schedulersFacade) {
    return new LoginEmailViewModelFactory(application, loginWithEmailUseCase, facebookLoginUseCase, logoutUseCase, userProfileProvider, preferenceProvider, analyticsProvider, schedulersFacade);
  }
}
