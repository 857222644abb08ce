/*
 * Sets the injectable fields of a RegisterEmailFragment. injectMembers reads each of six providers
 * once. The first four values go to BaseFragment_MembersInjector's static setters for the
 * inherited child-fragment injector, schedulers, analytics provider and FirebaseAnalytics. The
 * last two are assigned to the fragment's own MainViewModelFactory and PreferenceProvider fields
 * through the static setters below. create and the constructor only store the providers. The
 * static setters can also be called directly to place specific instances into a fragment.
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

public final class RegisterEmailFragment_MembersInjector implements MembersInjector<RegisterEmailFragment> {
  /**
   * Its value is passed to injectChildFragmentInjector to fill the fragment's injector for its
   * child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  /**
   * Supplies the PreferenceProvider written to the fragment's mPreferenceProvider field.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public RegisterEmailFragment_MembersInjector(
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

  public static MembersInjector<RegisterEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new RegisterEmailFragment_MembersInjector(dispatchingAndroidInjector, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider, preferenceProvider);
  }

  /**
   * Base-class fields are set first, then the two subclass fields, with the view-model factory
   * before the preference provider. A provider that throws leaves the earlier assignments in place
   * and skips the rest.
   */
  @Override
  public void injectMembers(RegisterEmailFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMPreferenceProvider(instance, preferenceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the fragment without a
   * view-model factory.
   */
  public static void injectMMainViewModelFactory(RegisterEmailFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  /**
   * Assigns the fragment's preference field as given. This is separate from the base setters, so
   * it touches only this subclass's field.
   */
  public static void injectMPreferenceProvider(RegisterEmailFragment instance,
      PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }
}
