/*
 * Injects the fields of an existing T1PLoginFragment from six providers. injectMembers first fills
 * the base-fragment fields through BaseFragment_MembersInjector, then sets the view-model factory
 * and the store config provider on the fragment itself. Compared with
 * T1MemberFragment_MembersInjector it adds only the StoreConfigProvider field, and create is a
 * static shorthand for the constructor.
 */
package th.co.talsabex.topsbox.t1p_login;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;

public final class T1PLoginFragment_MembersInjector
    implements MembersInjector<T1PLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mMainViewModelFactoryProvider;

  /**
   * Despite its field-style name, this is a Provider that yields the StoreConfigProvider instance;
   * the value assigned to the fragment is the result of its get().
   */
  private final Provider<StoreConfigProvider> mStoreConfigProvider;

  public T1PLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<StoreConfigProvider> mStoreConfigProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mMainViewModelFactoryProvider = mMainViewModelFactoryProvider;
    this.mStoreConfigProvider = mStoreConfigProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, hiding the concrete class from callers.
   */
  public static MembersInjector<T1PLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<StoreConfigProvider> mStoreConfigProvider) {
    return new T1PLoginFragment_MembersInjector(childFragmentInjectorProvider,
        schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider,
        mMainViewModelFactoryProvider, mStoreConfigProvider);
  }

  @Override
  public void injectMembers(T1PLoginFragment instance) {
    // Each provider is asked once per call, in declaration order: the four base values, then the
    // two subclass values. Re-injecting the same fragment overwrites every field with newly
    // fetched values.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mMainViewModelFactoryProvider.get());
    // Last step, so mStoreConfigProvider is set only if every earlier provider returned without
    // throwing.
    injectMStoreConfigProvider(instance, mStoreConfigProvider.get());
  }

  public static void injectMMainViewModelFactory(T1PLoginFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  /**
   * Plain field assignment with no null check; a null StoreConfigProvider from the caller is
   * stored as is.
   */
  public static void injectMStoreConfigProvider(T1PLoginFragment instance,
      StoreConfigProvider mStoreConfigProvider) {
    instance.mStoreConfigProvider = mStoreConfigProvider;
  }
}
