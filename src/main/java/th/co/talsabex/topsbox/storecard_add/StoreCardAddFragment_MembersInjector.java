/*
 * Fills the injectable fields of a StoreCardAddFragment that already exists. injectMembers
 * resolves seven providers and hands the four base-fragment values to
 * BaseFragment_MembersInjector. It then assigns the view-model factory, RxPermissions and Moshi
 * fields directly through this class's static inject methods. The static create method and the
 * public constructor are interchangeable ways to get an injector holding the same providers.
 */
package th.co.talsabex.topsbox.storecard_add;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class StoreCardAddFragment_MembersInjector
    implements MembersInjector<StoreCardAddFragment> {
  /**
   * There is one provider per field to set, and each is queried once per injectMembers call, so
   * providers that return fresh objects give each fragment its own instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mMainViewModelFactoryProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Moshi> mMoshiProvider;

  public StoreCardAddFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Moshi> mMoshiProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mMainViewModelFactoryProvider = mMainViewModelFactoryProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mMoshiProvider = mMoshiProvider;
  }

  public static MembersInjector<StoreCardAddFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<Moshi> mMoshiProvider) {
    return new StoreCardAddFragment_MembersInjector(childFragmentInjectorProvider,
        schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider,
        mMainViewModelFactoryProvider, mRxPermissionsProvider, mMoshiProvider);
  }

  @Override
  public void injectMembers(StoreCardAddFragment instance) {
    // Base-class fields go in first, so the BaseFragment part is complete before the subclass
    // fields below are set; if any provider's get() throws, injection stops and only the fields
    // before it are set.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mMainViewModelFactoryProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMMoshi(instance, mMoshiProvider.get());
  }

  /**
   * Assigns the field directly, which requires mMainViewModelFactory to be visible within this
   * package; the three static setters let other code inject one field at a time without building a
   * full injector.
   */
  public static void injectMMainViewModelFactory(StoreCardAddFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  public static void injectMRxPermissions(StoreCardAddFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Stores whatever it is given, null included, since no check is made.
   */
  public static void injectMMoshi(StoreCardAddFragment instance, Moshi mMoshi) {
    instance.mMoshi = mMoshi;
  }
}
