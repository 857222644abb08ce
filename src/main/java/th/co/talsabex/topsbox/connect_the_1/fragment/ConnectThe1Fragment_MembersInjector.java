/*
 * Fills the injectable fields of an existing ConnectThe1Fragment for Dagger. Four fields come from
 * the shared base fragment and are set through BaseFragment's injector helpers: child fragment
 * injector, schedulers, analytics provider and Firebase analytics. The fifth, the main view-model
 * factory, is set by this class. Five Provider handles are stored at construction and each is read
 * once per injectMembers call, in declaration order. The fragment is passed in already
 * constructed; this class only assigns its fields.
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

public final class ConnectThe1Fragment_MembersInjector implements MembersInjector<ConnectThe1Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  public ConnectThe1Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface and stores the handles unread until
   * injectMembers runs.
   */
  public static MembersInjector<ConnectThe1Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    return new ConnectThe1Fragment_MembersInjector(dispatchingInjectorProvider, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConnectThe1Fragment instance) {
    // Base-class fields go first through BaseFragment's helpers, which keeps their assignment
    // logic in one place for every fragment that extends it.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The fragment's own field is set last, after all base fields are in place.
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so mMainViewModelFactory must be reachable from this package; static so it
   * can be called without an injector instance.
   */
  public static void injectMMainViewModelFactory(ConnectThe1Fragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }
}
