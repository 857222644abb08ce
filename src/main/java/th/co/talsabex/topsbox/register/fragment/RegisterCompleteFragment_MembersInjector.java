/*
 * Sets the injectable fields of a RegisterCompleteFragment. The fragment declares no injected
 * fields of its own, so injectMembers only resolves four providers and passes each value to
 * BaseFragment_MembersInjector's static setters. Those setters cover the child-fragment injector,
 * schedulers, analytics provider and FirebaseAnalytics fields it inherits. Nothing is resolved
 * until injectMembers runs; create and the constructor only store the providers.
 */
package th.co.talsabex.topsbox.register.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class RegisterCompleteFragment_MembersInjector implements MembersInjector<RegisterCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RegisterCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<RegisterCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RegisterCompleteFragment_MembersInjector(dispatchingAndroidInjector, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider);
  }

  /**
   * Each provider is read once per call, in this order. If any provider throws, the fields set by
   * earlier lines stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(RegisterCompleteFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
