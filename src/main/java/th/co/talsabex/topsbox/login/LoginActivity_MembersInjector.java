/*
 * Fills the injectable fields of a LoginActivity from four providers. The base-class fields (the
 * fragment injector, the schedulers facade and the preference provider) are set through
 * BaseActivity_MembersInjector. Only the view-model factory field is set directly here. Each
 * injectMembers call asks every provider for a value again, so whether activities share instances
 * depends on how each provider is scoped, not on this class.
 */
package th.co.talsabex.topsbox.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
  }

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(dispatchingAndroidInjectorProvider, schedulersFacadeProvider, preferenceProvider, loginViewModelFactoryProvider);
  }

  /**
   * Writes the field straight onto the instance, so LoginActivity.mLoginViewModelFactory must be
   * reachable from this package. It does no null check and can be called on its own.
   */
  public static void injectMLoginViewModelFactory(LoginActivity instance,
      LoginViewModelFactory mLoginViewModelFactory) {
    instance.mLoginViewModelFactory = mLoginViewModelFactory;
  }

  /**
   * Base-class fields are set before the subclass field. Each provider's get runs exactly once per
   * call.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    injectMLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
  }
}
