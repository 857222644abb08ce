/*
 * Fills the injectable fields of a BarcodeScanFragment from six providers stored at construction.
 * Each injectMembers call asks every provider for one value and writes it into the fragment. The
 * four fields shared with the base fragment go through BaseFragment_MembersInjector's static
 * setters, and this class sets the view-model factory and the beep manager itself. Nothing is
 * cached, so injecting a second fragment calls every provider again.
 */
package th.co.talsabex.topsbox.dashboard.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.client.android.BeepManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory;

public final class BarcodeScanFragment_MembersInjector implements MembersInjector<BarcodeScanFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  /**
   * Source of the BeepManager placed in mBeepManager; like the other providers, it is not called
   * until injectMembers runs.
   */
  private final Provider<BeepManager> beepManagerProvider;

  public BarcodeScanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<BeepManager> beepManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
    this.beepManagerProvider = beepManagerProvider;
  }

  @Override
  public void injectMembers(BarcodeScanFragment instance) {
    // The first four setters are the same ones the other dashboard fragment injectors use, so
    // these base fields are filled identically everywhere. The last two are specific to this
    // fragment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
    injectMBeepManager(instance, beepManagerProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependencies.
   */
  public static MembersInjector<BarcodeScanFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<BeepManager> beepManagerProvider) {
    return new BarcodeScanFragment_MembersInjector(
        childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProviderProvider, firebaseAnalyticsProvider, dashboardViewModelFactoryProvider, beepManagerProvider);
  }

  /**
   * Writes the field directly, so mBeepManager must stay non-private and in this package. Renaming
   * it or making it private breaks this setter.
   */
  public static void injectMBeepManager(BarcodeScanFragment instance, BeepManager mBeepManager) {
    instance.mBeepManager = mBeepManager;
  }

  /**
   * Sets only this one field, so it can be used alone without building the whole injector.
   */
  public static void injectMDashboardViewModelFactory(BarcodeScanFragment instance,
      DashboardViewModelFactory mDashboardViewModelFactory) {
    instance.mDashboardViewModelFactory = mDashboardViewModelFactory;
  }
}
