/*
 * Fills a TermsConditionsFragment's injectable fields from six providers that are stored when the
 * injector is built. Each injectMembers call asks every provider for a value at that moment, so a
 * provider that makes new objects gives each fragment its own instance. The four base-fragment
 * fields are set through BaseFragment_MembersInjector before the two fields this fragment
 * declares, so the base-class values are already in place when the fragment's own ones are
 * assigned. The static per-field methods write straight into the fragment's fields, so those
 * fields cannot be private.
 */
package th.co.talsabex.topsbox.terms_conditions;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;

public final class TermsConditionsFragment_MembersInjector
    implements MembersInjector<TermsConditionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public TermsConditionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  /**
   * Static equivalent of the constructor that returns the result typed as the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<TermsConditionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TermsConditionsFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider, storeConfigProvider);
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as it is.
   */
  public static void injectMMainViewModelFactory(TermsConditionsFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  /**
   * Same direct assignment as above; it can also be called alone to set just this field.
   */
  public static void injectMStoreConfigProvider(TermsConditionsFragment instance,
      StoreConfigProvider mStoreConfigProvider) {
    instance.mStoreConfigProvider = mStoreConfigProvider;
  }

  /**
   * Provider values are fetched here, once per fragment injected, rather than in the constructor.
   * If one get() throws, the fields set before it stay assigned and the ones after it stay unset.
   */
  @Override
  public void injectMembers(TermsConditionsFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMStoreConfigProvider(instance, storeConfigProvider.get());
  }
}
