/*
 * Injects the fields of an existing T1MemberFragment. injectMembers takes one value from each of
 * five providers, passes the first four to BaseFragment_MembersInjector for the base-fragment
 * fields and assigns the view-model factory itself. It has the same layout as the other fragment
 * injectors here, with the factory as its only fragment-specific field.
 */
package th.co.talsabex.topsbox.t1_member;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class T1MemberFragment_MembersInjector
    implements MembersInjector<T1MemberFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mMainViewModelFactoryProvider;

  /**
   * Only stores the providers without calling them; nothing is resolved until injectMembers runs,
   * so building the injector triggers no dependency creation.
   */
  public T1MemberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mMainViewModelFactoryProvider = mMainViewModelFactoryProvider;
  }

  public static MembersInjector<T1MemberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider) {
    return new T1MemberFragment_MembersInjector(childFragmentInjectorProvider,
        schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider,
        mMainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(T1MemberFragment instance) {
    // Base fields are set before mMainViewModelFactory, and a provider failing midway leaves the
    // later fields unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mMainViewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so the field must not be private; callers can set or replace the
   * factory this way without building an injector.
   */
  public static void injectMMainViewModelFactory(T1MemberFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }
}
