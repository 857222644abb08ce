/*
 * Fills the dependency fields of a PINFragment for Dagger. The constructor or create() stores
 * seven providers, and injectMembers() fetches one value from each and writes it into the
 * fragment. The first four values go to fields the fragment inherits, through
 * BaseFragment_MembersInjector's static helpers. The last three go to the fragment's own fields
 * through this class's static inject methods. Nothing is read back, so the fragment holds usable
 * values only after injectMembers() has run.
 */
package th.co.talsabex.topsbox.pin;

import co.taltevio.goldfinger.rx.RxGoldfinger;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class PINFragment_MembersInjector implements MembersInjector<PINFragment> {
  /**
   * The first four providers feed fields inherited from the base fragment, and the other three
   * feed fields that PINFragment declares itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mMainViewModelFactoryProvider;

  private final Provider<PreferenceProvider> mPreferenceProvider;

  private final Provider<RxGoldfinger> mRxGoldfingerProvider;

  public PINFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<PreferenceProvider> mPreferenceProvider,
      Provider<RxGoldfinger> mRxGoldfingerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mMainViewModelFactoryProvider = mMainViewModelFactoryProvider;
    this.mPreferenceProvider = mPreferenceProvider;
    this.mRxGoldfingerProvider = mRxGoldfingerProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers depend
   * only on injectMembers().
   */
  public static MembersInjector<PINFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<PreferenceProvider> mPreferenceProvider,
      Provider<RxGoldfinger> mRxGoldfingerProvider) {
    return new PINFragment_MembersInjector(
        childFragmentInjectorProvider,
        schedulersFacadeProvider,
        analyticsProvider,
        firebaseAnalyticsProvider,
        mMainViewModelFactoryProvider,
        mPreferenceProvider,
        mRxGoldfingerProvider);
  }

  @Override
  public void injectMembers(PINFragment instance) {
    // Each provider's get() is called once per injection, so injecting a second fragment asks the
    // providers again instead of reusing the values from the first.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(
        instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // Own fields are set after the inherited ones. Each helper simply overwrites its field, so
    // running injectMembers() twice on one fragment replaces the earlier values.
    injectMMainViewModelFactory(instance, mMainViewModelFactoryProvider.get());
    injectMPreferenceProvider(instance, mPreferenceProvider.get());
    injectMRxGoldfinger(instance, mRxGoldfingerProvider.get());
  }

  /**
   * These static setters assign the field directly, which compiles only because the target fields
   * are not private. Each can be called alone to set one field without touching the others.
   */
  public static void injectMMainViewModelFactory(
      PINFragment instance, MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  public static void injectMPreferenceProvider(
      PINFragment instance, PreferenceProvider mPreferenceProvider) {
    instance.mPreferenceProvider = mPreferenceProvider;
  }

  public static void injectMRxGoldfinger(PINFragment instance, RxGoldfinger mRxGoldfinger) {
    instance.mRxGoldfinger = mRxGoldfinger;
  }
}
