/*
 * Fills the injectable fields of a RegisterEmailAccountFragment that already exists. It holds five
 * Providers: four supply values handed to the static setters of BaseFragment_MembersInjector, and
 * one supplies the main view model factory. injectMembers sets the base values first and then
 * writes this fragment's own mMainViewModelFactory field. The work is field assignment only, so
 * the fragment must be constructed before this injector runs.
 */
package th.co.talsabex.topsbox.register_email;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class RegisterEmailAccountFragment_MembersInjector implements MembersInjector<RegisterEmailAccountFragment> {
  /**
   * Supplies the child fragment injector for the base-class setter. The next three Providers feed
   * the other base-class setters in the same way.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  public RegisterEmailAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers can reach
   * only injectMembers.
   */
  public static MembersInjector<RegisterEmailAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    return new RegisterEmailAccountFragment_MembersInjector(
        childFragmentInjectorProvider,
        schedulersFacadeProvider,
        analyticsProvider,
        firebaseAnalyticsProvider,
        mainViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterEmailAccountFragment instance) {
    // The four base-class values are set before the subclass field, in the same order every time.
    // Each Provider's get runs once per injectMembers call. A Provider that hands out new objects
    // therefore gives the fragment new ones on every injection.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Set last. If any earlier Provider throws, this field stays unset, while the values assigned
    // before the failure remain on the fragment.
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  /**
   * Static, so this single field can be set without an injector instance. It writes the field
   * directly, so mMainViewModelFactory must be visible to this package.
   */
  public static void injectMMainViewModelFactory(RegisterEmailAccountFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }
}
