/*
 * Fills four fields of a BaseFragment: a DispatchingAndroidInjector stored as
 * childFragmentInjector, the schedulers facade, an AnalyticsProvider and Firebase's
 * FirebaseAnalytics. The constructor and create only store providers. injectMembers later fetches
 * one value from each and passes it to the matching static setter, which assigns the field
 * directly and so needs the field to be non-private.
 */
package th.co.talsabex.topsbox.base;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface. The
   * four arguments must be given in the constructor's order.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BaseFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProviderProvider, firebaseAnalyticsProvider);
  }

  public static void injectAnalyticsProvider(
      BaseFragment instance, AnalyticsProvider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectChildFragmentInjector(
      BaseFragment instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectFirebaseAnalytics(
      BaseFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectSchedulersFacade(
      BaseFragment instance, SchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  /**
   * Values are fetched and assigned in this order: child injector, schedulers, then both analytics
   * objects. If a provider throws, fields set before it stay set and later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
