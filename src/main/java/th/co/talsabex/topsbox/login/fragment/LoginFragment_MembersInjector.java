/*
 * Fills the injectable fields of a LoginFragment from six providers. Four fields belong to the
 * base fragment: the child fragment injector, the schedulers facade, the analytics provider and
 * Firebase Analytics. These are set through BaseFragment_MembersInjector. The store config
 * provider and the login view-model factory are set by the static methods here. Those static
 * methods also let other code fill one field without building the whole injector.
 */
package th.co.talsabex.topsbox.login.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.login.LoginViewModelFactory;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  /**
   * Same type that LoginActivity_MembersInjector injects. Whether the fragment and the activity
   * receive the same factory depends on that binding's scope.
   */
  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, storeConfigProvider, loginViewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so it must not be private. A null argument is stored as is.
   */
  public static void injectMLoginViewModelFactory(LoginFragment instance,
      LoginViewModelFactory mLoginViewModelFactory) {
    instance.mLoginViewModelFactory = mLoginViewModelFactory;
  }

  /**
   * Direct field write like the method above. It has no check, so a null provider value lands in
   * the fragment unchanged.
   */
  public static void injectStoreConfigProvider(LoginFragment instance,
      StoreConfigProvider storeConfigProvider) {
    instance.storeConfigProvider = storeConfigProvider;
  }

  /**
   * Sets the base fields first, then the store config, then the view-model factory. If any get
   * throws, the fields after it stay unset and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectStoreConfigProvider(instance, storeConfigProvider.get());
    injectMLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
  }
}
