/*
 * Fills the dependency fields of a PINCreateFragment for Dagger, in the same way
 * PINFragment_MembersInjector fills PINFragment, but with a PINCreateViewModelFactory in place of
 * the preference provider. The seven providers stored at construction are read once each in
 * injectMembers(). The first four values go to inherited fields through
 * BaseFragment_MembersInjector, and the rest go to the fragment's own fields through the static
 * setters below. The fragment's fields hold usable values only after injectMembers() has returned.
 */
package th.co.talsabex.topsbox.pin_create;

import co.taltevio.goldfinger.rx.RxGoldfinger;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class PINCreateFragment_MembersInjector
    implements MembersInjector<PINCreateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mMainViewModelFactoryProvider;

  /**
   * This is the one dependency this fragment takes that PINFragment does not. PINFragment takes a
   * preference provider in its place.
   */
  private final Provider<PINCreateViewModelFactory> mPINCreateViewModelFactoryProvider;

  private final Provider<RxGoldfinger> mRxGoldfingerProvider;

  public PINCreateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<PINCreateViewModelFactory> mPINCreateViewModelFactoryProvider,
      Provider<RxGoldfinger> mRxGoldfingerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mMainViewModelFactoryProvider = mMainViewModelFactoryProvider;
    this.mPINCreateViewModelFactoryProvider = mPINCreateViewModelFactoryProvider;
    this.mRxGoldfingerProvider = mRxGoldfingerProvider;
  }

  /**
   * A static form of the constructor, typed as MembersInjector so callers see only
   * injectMembers().
   */
  public static MembersInjector<PINCreateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<PINCreateViewModelFactory> mPINCreateViewModelFactoryProvider,
      Provider<RxGoldfinger> mRxGoldfingerProvider) {
    return new PINCreateFragment_MembersInjector(
        childFragmentInjectorProvider,
        schedulersFacadeProvider,
        analyticsProvider,
        firebaseAnalyticsProvider,
        mMainViewModelFactoryProvider,
        mPINCreateViewModelFactoryProvider,
        mRxGoldfingerProvider);
  }

  @Override
  public void injectMembers(PINCreateFragment instance) {
    // Base-class fields are set first through the shared helpers, so the inherited wiring matches
    // that of the other fragments that use these helpers.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(
        instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // Each value is fetched from its provider at this point, so a second injection asks every
    // provider again instead of reusing the first fragment's values.
    injectMMainViewModelFactory(instance, mMainViewModelFactoryProvider.get());
    injectMPINCreateViewModelFactory(instance, mPINCreateViewModelFactoryProvider.get());
    injectMRxGoldfinger(instance, mRxGoldfingerProvider.get());
  }

  /**
   * These are direct field writes, which compile only because the fields are not private. Each can
   * be called alone to set or replace one field.
   */
  public static void injectMMainViewModelFactory(
      PINCreateFragment instance, MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  public static void injectMPINCreateViewModelFactory(
      PINCreateFragment instance, PINCreateViewModelFactory mPINCreateViewModelFactory) {
    instance.mPINCreateViewModelFactory = mPINCreateViewModelFactory;
  }

  public static void injectMRxGoldfinger(
      PINCreateFragment instance, RxGoldfinger mRxGoldfinger) {
    instance.mRxGoldfinger = mRxGoldfinger;
  }
}
