/*
 * Fills the injected fields of a ForgetPasswordFragment once the fragment exists, because Android
 * creates fragments itself. Four providers feed fields inherited from the base fragment through
 * BaseFragment_MembersInjector: the child-fragment injector, the schedulers, the analytics
 * provider and FirebaseAnalytics. The fifth supplies this fragment's own MainViewModelFactory.
 */
package th.co.talsabex.topsbox.forget_password;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  /**
   * Stored as providers so that nothing is resolved until injectMembers runs, which lets this
   * injector be created before the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mMainViewModelFactoryProvider;

  public ForgetPasswordFragment_MembersInjector(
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

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider) {
    return new ForgetPasswordFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mMainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    // Inherited fields are written before the fragment's own field, in the same order as the
    // constructor parameters. Each provider is read once per call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mMainViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so mMainViewModelFactory cannot be private. A second injection
   * overwrites the earlier factory without any check.
   */
  public static void injectMMainViewModelFactory(ForgetPasswordFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }
}
