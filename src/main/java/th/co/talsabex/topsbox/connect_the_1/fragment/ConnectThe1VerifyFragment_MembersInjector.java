/*
 * Fills the injectable fields of an existing ConnectThe1VerifyFragment for Dagger. Four base
 * fragment fields are set through BaseFragment's injector helpers. Two fields belong to this
 * fragment and are set by this class: the main view-model factory and the cart refresh provider.
 * Six Provider handles are stored at construction, and injectMembers reads each once in
 * declaration order. It does not create the fragment; it writes into the instance it is given.
 */
package th.co.talsabex.topsbox.connect_the_1.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;

public final class ConnectThe1VerifyFragment_MembersInjector implements MembersInjector<ConnectThe1VerifyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<CartRefreshProvider> cartRefreshProvider;

  public ConnectThe1VerifyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<CartRefreshProvider> cartRefreshProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.cartRefreshProvider = cartRefreshProvider;
  }

  /**
   * Stores all six handles without reading any, so dependency creation is deferred until
   * injection.
   */
  public static MembersInjector<ConnectThe1VerifyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<CartRefreshProvider> cartRefreshProvider) {
    return new ConnectThe1VerifyFragment_MembersInjector(dispatchingInjectorProvider, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider, cartRefreshProvider);
  }

  @Override
  public void injectMembers(ConnectThe1VerifyFragment instance) {
    // The four base fields are assigned before the two fields this fragment declares, matching the
    // order of the stored handles.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    // The cart refresh provider is injected last, after the view-model factory.
    injectMCartRefreshProvider(instance, cartRefreshProvider.get());
  }

  /**
   * Same direct-write rule as the other field helper: the target field must be visible from this
   * package.
   */
  public static void injectMMainViewModelFactory(ConnectThe1VerifyFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  /**
   * Assigns mCartRefreshProvider directly on the fragment; the static form lets it be reused
   * without an injector instance.
   */
  public static void injectMCartRefreshProvider(ConnectThe1VerifyFragment instance,
      CartRefreshProvider mCartRefreshProvider) {
    instance.mCartRefreshProvider = mCartRefreshProvider;
  }
}
