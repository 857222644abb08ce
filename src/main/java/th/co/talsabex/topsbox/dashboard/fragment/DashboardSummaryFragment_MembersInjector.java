/*
 * Fills the injectable fields of a DashboardSummaryFragment from five stored providers. Each
 * injectMembers call takes one value from each provider. It passes the four base-fragment values
 * to BaseFragment_MembersInjector's static setters and writes the DashboardViewModelFactory
 * itself. Only the view-model factory is specific to this fragment, and no value is kept between
 * calls.
 */
package th.co.talsabex.topsbox.dashboard.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory;

public final class DashboardSummaryFragment_MembersInjector implements MembersInjector<DashboardSummaryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The one provider not forwarded to the base injector. Its value lands in
   * mDashboardViewModelFactory.
   */
  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  public DashboardSummaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DashboardSummaryFragment instance) {
    // These four setters match those in the other dashboard fragment injectors, so the base fields
    // are filled the same way for every fragment sharing that base.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Set last, after the base fields. Each assignment stands alone, and a provider that throws
    // here leaves only this field unset.
    injectMDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
  }

  /**
   * Only stores the five providers. None is called until injectMembers runs.
   */
  public static MembersInjector<DashboardSummaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    return new DashboardSummaryFragment_MembersInjector(
        childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProviderProvider, firebaseAnalyticsProvider, dashboardViewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so mDashboardViewModelFactory must stay non-private and in this
   * package. Renaming it or making it private breaks this setter.
   */
  public static void injectMDashboardViewModelFactory(DashboardSummaryFragment instance,
      DashboardViewModelFactory mDashboardViewModelFactory) {
    instance.mDashboardViewModelFactory = mDashboardViewModelFactory;
  }
}
