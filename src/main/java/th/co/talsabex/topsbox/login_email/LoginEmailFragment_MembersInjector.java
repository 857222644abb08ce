/*
 * Fills the injectable fields of a LoginEmailFragment from seven providers. The base fragment
 * fields go through BaseFragment_MembersInjector: the child fragment injector, the schedulers
 * facade, the analytics provider and Firebase Analytics. The static methods here assign the main
 * view-model factory, the login-email view-model factory and the Facebook CallbackManager.
 * Providers are only stored at construction and are resolved once per injectMembers call.
 */
package th.co.talsabex.topsbox.login_email;

import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class LoginEmailFragment_MembersInjector implements MembersInjector<LoginEmailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Besides its own LoginEmailViewModelFactory, the fragment is also given the
   * MainViewModelFactory.
   */
  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<LoginEmailViewModelFactory> loginEmailViewModelFactoryProvider;

  /**
   * The Facebook SDK CallbackManager. Whether the fragment gets a new or a shared one depends on
   * how this provider is bound.
   */
  private final Provider<CallbackManager> callbackManagerProvider;

  public LoginEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<LoginEmailViewModelFactory> loginEmailViewModelFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.loginEmailViewModelFactoryProvider = loginEmailViewModelFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, hiding the concrete class. The argument order
   * matches the constructor.
   */
  public static MembersInjector<LoginEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<LoginEmailViewModelFactory> loginEmailViewModelFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new LoginEmailFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider, loginEmailViewModelFactoryProvider, callbackManagerProvider);
  }

  /**
   * Direct field write with no null check, so the field must be reachable from this package.
   */
  public static void injectMMainViewModelFactory(LoginEmailFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  /**
   * Same direct assignment for the fragment's own view-model factory.
   */
  public static void injectMLoginEmailViewModelFactory(LoginEmailFragment instance,
      LoginEmailViewModelFactory mLoginEmailViewModelFactory) {
    instance.mLoginEmailViewModelFactory = mLoginEmailViewModelFactory;
  }

  /**
   * Stores the CallbackManager on the fragment as given, null included.
   */
  public static void injectMCallbackManager(LoginEmailFragment instance,
      CallbackManager mCallbackManager) {
    instance.mCallbackManager = mCallbackManager;
  }

  /**
   * Seven provider lookups per call, in field order. If any get throws, the fields after it stay
   * unset and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(LoginEmailFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMLoginEmailViewModelFactory(instance, loginEmailViewModelFactoryProvider.get());
    injectMCallbackManager(instance, callbackManagerProvider.get());
  }
}
