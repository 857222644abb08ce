/*
 * Fills the injectable fields of a PINCreateEmailFragment that has already been created.
 * injectMembers reads one value from each of seven Providers and delegates the four fields
 * declared for the base fragment to BaseFragment_MembersInjector. It then sets the fragment's own
 * two view-model factories and its RxGoldfinger. The static inject methods each assign a single
 * field, so a caller can set one dependency without going through the Providers. This class only
 * writes into the fragment, so injectMembers must run before the fragment uses any of these
 * fields.
 */
package th.co.talsabex.topsbox.pin_create_email;

import co.taltevio.goldfinger.rx.RxGoldfinger;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class PINCreateEmailFragment_MembersInjector implements MembersInjector<PINCreateEmailFragment> {
  /**
   * Provider of the dispatching injector for child fragments; its value goes into a base-fragment
   * field, not one declared by PINCreateEmailFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mMainViewModelFactoryProvider;

  private final Provider<PINCreateEmailViewModelFactory> mPINCreateEmailViewModelFactoryProvider;

  private final Provider<RxGoldfinger> mRxGoldfingerProvider;

  public PINCreateEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<PINCreateEmailViewModelFactory> mPINCreateEmailViewModelFactoryProvider,
      Provider<RxGoldfinger> mRxGoldfingerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mMainViewModelFactoryProvider = mMainViewModelFactoryProvider;
    this.mPINCreateEmailViewModelFactoryProvider = mPINCreateEmailViewModelFactoryProvider;
    this.mRxGoldfingerProvider = mRxGoldfingerProvider;
  }

  public static MembersInjector<PINCreateEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<PINCreateEmailViewModelFactory> mPINCreateEmailViewModelFactoryProvider,
      Provider<RxGoldfinger> mRxGoldfingerProvider) {
    return new PINCreateEmailFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mMainViewModelFactoryProvider, mPINCreateEmailViewModelFactoryProvider, mRxGoldfingerProvider);
  }

  @Override
  public void injectMembers(PINCreateEmailFragment instance) {
    // The inherited base-fragment fields are set first, in the same order as the constructor
    // parameters, and only then the three fields the subclass declares; each Provider is queried
    // exactly once per call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mMainViewModelFactoryProvider.get());
    injectMPINCreateEmailViewModelFactory(instance, mPINCreateEmailViewModelFactoryProvider.get());
    injectMRxGoldfinger(instance, mRxGoldfingerProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is not private and this class
   * sits in the fragment's package; making the field private would break compilation.
   */
  public static void injectMMainViewModelFactory(PINCreateEmailFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  public static void injectMPINCreateEmailViewModelFactory(PINCreateEmailFragment instance,
      PINCreateEmailViewModelFactory mPINCreateEmailViewModelFactory) {
    instance.mPINCreateEmailViewModelFactory = mPINCreateEmailViewModelFactory;
  }

  /**
   * Overwrites any RxGoldfinger already in the field; nothing here checks for null, so a null
   * argument is stored as is.
   */
  public static void injectMRxGoldfinger(PINCreateEmailFragment instance,
      RxGoldfinger mRxGoldfinger) {
    instance.mRxGoldfinger = mRxGoldfinger;
  }
}
