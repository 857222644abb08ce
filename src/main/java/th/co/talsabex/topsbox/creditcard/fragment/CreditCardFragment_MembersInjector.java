/*
 * Fills the injectable fields of a CreditCardFragment from six providers stored at construction.
 * injectMembers gives four values to BaseFragment_MembersInjector for fields the base fragment
 * declares, then sets the view-model factory and RxPermissions fields through this class's static
 * helpers. Unlike the activity injector, the base part here takes analytics and Firebase analytics
 * instead of a preference provider, and the fragment gets RxPermissions instead of Moshi. Each
 * provider is asked for a value on every injectMembers call, so sharing between the fragment and
 * its activity depends on the providers supplied.
 */
package th.co.talsabex.topsbox.creditcard.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.creditcard.CreditCardViewModelFactory;

public final class CreditCardFragment_MembersInjector implements MembersInjector<CreditCardFragment> {
  /**
   * Supplies the base fragment's injector for its child fragments, typed over Object so it can
   * dispatch to any child type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<CreditCardViewModelFactory> creditCardViewModelFactoryProvider;

  /**
   * Source of the fragment's RxPermissions field, typed as the library class itself rather than a
   * wrapper.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public CreditCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CreditCardViewModelFactory> creditCardViewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.creditCardViewModelFactoryProvider = creditCardViewModelFactoryProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<CreditCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CreditCardViewModelFactory> creditCardViewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Equivalent to the constructor; providers are only stored here and are first called in
    // injectMembers.
    return new CreditCardFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProviderProvider, firebaseAnalyticsProvider, creditCardViewModelFactoryProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(CreditCardFragment instance) {
    // Base-class fields are set first, in this order, through BaseFragment_MembersInjector; Java
    // evaluates each get before its setter, so a provider that throws leaves later fields unset.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMCreditCardViewModelFactory(instance, creditCardViewModelFactoryProvider.get());
    injectMRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectMCreditCardViewModelFactory(CreditCardFragment instance,
      CreditCardViewModelFactory mCreditCardViewModelFactory) {
    // Direct field write, so mCreditCardViewModelFactory must remain non-private and in this
    // package; null is stored unchecked.
    instance.mCreditCardViewModelFactory = mCreditCardViewModelFactory;
  }

  public static void injectMRxPermissions(CreditCardFragment instance,
      RxPermissions mRxPermissions) {
    // Same direct-write rule applies to mRxPermissions; this helper does no null or
    // duplicate-injection check.
    instance.mRxPermissions = mRxPermissions;
  }
}
