/*
 * Sets the injectable fields of a PayAtPosFragment. injectMembers reads each of five providers
 * once. It passes the child-fragment injector, schedulers, analytics provider and
 * FirebaseAnalytics to BaseFragment_MembersInjector's static setters for inherited fields. Then it
 * assigns the fragment's own MainViewModelFactory field. create and the constructor only store the
 * providers, so a provider that cannot supply its value fails during injectMembers, not at
 * construction.
 */
package th.co.talsabex.topsbox.pos;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class PayAtPosFragment_MembersInjector implements MembersInjector<PayAtPosFragment> {
  /**
   * Its value is passed to injectChildFragmentInjector, which fills the fragment's injector for
   * its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  public PayAtPosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  public static MembersInjector<PayAtPosFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    return new PayAtPosFragment_MembersInjector(dispatchingAndroidInjector, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider);
  }

  /**
   * Inherited fields are filled in the order the base setters appear, and then the subclass field
   * is set. Reordering these calls changes only the assignment order, because no setter reads
   * another field here.
   */
  @Override
  public void injectMembers(PayAtPosFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainFragmentViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  /**
   * The fragment field is named mMainFragmentViewModelFactory but holds a MainViewModelFactory.
   * The value is written directly, with no null check.
   */
  public static void injectMMainFragmentViewModelFactory(PayAtPosFragment instance,
      MainViewModelFactory mMainFragmentViewModelFactory) {
    instance.mMainFragmentViewModelFactory = mMainFragmentViewModelFactory;
  }
}
