/*
 * Sets the injectable fields of a RegisterT1CFragment. injectMembers resolves five providers, each
 * once. It passes four of the values to BaseFragment_MembersInjector's static setters for the
 * inherited child-fragment injector, schedulers, analytics provider and FirebaseAnalytics fields.
 * The fifth becomes the fragment's own MainViewModelFactory. create and the constructor only keep
 * the providers, so nothing is requested from them before injectMembers is called.
 */
package th.co.talsabex.topsbox.register.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class RegisterT1CFragment_MembersInjector implements MembersInjector<RegisterT1CFragment> {
  /**
   * Its value goes to injectChildFragmentInjector, which fills the fragment's injector for its
   * child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  public RegisterT1CFragment_MembersInjector(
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

  public static MembersInjector<RegisterT1CFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    return new RegisterT1CFragment_MembersInjector(dispatchingAndroidInjector, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider);
  }

  /**
   * The base-class fields are filled before the subclass view-model factory. If a provider throws,
   * the fields assigned by earlier lines remain set and the remaining ones stay as they were.
   */
  @Override
  public void injectMembers(RegisterT1CFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's view-model factory field directly and without a null check. It can be
   * called on its own to place a specific factory.
   */
  public static void injectMMainViewModelFactory(RegisterT1CFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }
}
