/*
 * Injects a PaymentFragment's fields once the fragment is created. injectMembers resolves five
 * providers and routes the four shared ones (child fragment injector, schedulers, analytics
 * provider, Firebase analytics) through BaseFragment_MembersInjector. It then assigns the payment
 * view model factory directly. The base fields are written first, then the fragment's own. create
 * only wraps the providers and resolves nothing until injectMembers runs.
 */
package th.co.talsabex.topsbox.payment;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The only dependency specific to the payment screen. The other four providers match the base
   * fragment's fields.
   */
  private final Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider;

  public PaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.paymentViewModelFactoryProvider = paymentViewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers and the
   * static setters.
   */
  public static MembersInjector<PaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PaymentViewModelFactory> paymentViewModelFactoryProvider) {
    return new PaymentFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProviderProvider, firebaseAnalyticsProvider, paymentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Each get() runs here, once per injectMembers call, so every injection takes its values from
    // the bindings at that moment.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // Set last, after every base-class member is already in place.
    injectMPaymentViewModelFactory(instance, paymentViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so mPaymentViewModelFactory must be visible from this package.
   * Other code can call this to replace just this one field.
   */
  public static void injectMPaymentViewModelFactory(PaymentFragment instance,
      PaymentViewModelFactory mPaymentViewModelFactory) {
    instance.mPaymentViewModelFactory = mPaymentViewModelFactory;
  }
}
