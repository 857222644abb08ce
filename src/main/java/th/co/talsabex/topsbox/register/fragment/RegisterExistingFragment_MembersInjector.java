/*
 * Sets the injectable fields of a RegisterExistingFragment. injectMembers reads each of six
 * providers once. It hands the child-fragment injector, schedulers, analytics provider and
 * FirebaseAnalytics to BaseFragment_MembersInjector's static setters for the inherited fields.
 * Then it assigns the fragment's own MainViewModelFactory and PreferenceProvider fields. The
 * constructor and create only store the providers, so resolution, and any failure it raises,
 * happens inside injectMembers. The static setters can also be used on their own to place specific
 * instances into a fragment.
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
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class RegisterExistingFragment_MembersInjector implements MembersInjector<RegisterExistingFragment> {
  /**
   * Its value is passed to injectChildFragmentInjector, which sets the injector the fragment uses
   * for its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  /**
   * Supplies the PreferenceProvider stored in the fragment's mPreferenceProvider field.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public RegisterExistingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<RegisterExistingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new RegisterExistingFragment_MembersInjector(dispatchingAndroidInjector, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider, preferenceProvider);
  }

  /**
   * The order is inherited fields first, then the view-model factory, then the preference
   * provider. Each provider's get() runs once here, so calling injectMembers again reassigns every
   * field from fresh lookups.
   */
  @Override
  public void injectMembers(RegisterExistingFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMPreferenceProvider(instance, preferenceProvider.get());
  }

  /**
   * Writes the value straight into the field with no null check, replacing any factory set
   * earlier.
   */
  public static void injectMMainViewModelFactory(RegisterExistingFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  /**
   * Writes the given preference provider into the fragment's field as is, replacing any earlier
   * value.
   */
  public static void injectMPreferenceProvider(RegisterExistingFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }
}
