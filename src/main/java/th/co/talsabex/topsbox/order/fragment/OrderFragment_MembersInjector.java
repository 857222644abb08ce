/*
 * Fills the dependencies of an OrderFragment after the fragment exists. injectMembers pulls one
 * value from seven of its eight providers. It hands the four shared ones to
 * BaseFragment_MembersInjector and writes the order-specific ones straight into the fragment's
 * fields. Base-class members are set before the fragment's own, and all are in place once
 * injectMembers returns. The layout manager is the exception: the fragment receives its provider
 * rather than an instance. The static inject methods let other code set a single field without
 * building this injector.
 */
package th.co.talsabex.topsbox.order.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;
import th.co.talsabex.topsbox.order.adapter.OrderListAdapter;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<OrderListAdapter> adapterProvider;

  /**
   * Unlike the other providers, get() is never called on this one here. It is forwarded as-is in
   * injectMembers.
   */
  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<SpacesItemDecoration> decorationProvider;

  public OrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<OrderListAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<SpacesItemDecoration> decorationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.decorationProvider = decorationProvider;
  }

  /**
   * Wraps the eight providers without resolving any of them, so no dependency is built until
   * injectMembers runs.
   */
  public static MembersInjector<OrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<OrderListAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<SpacesItemDecoration> decorationProvider) {
    return new OrderFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProviderProvider, firebaseAnalyticsProvider, mainViewModelFactoryProvider, adapterProvider, layoutManagerProvider, decorationProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // These four setters target fields of the base fragment type, so shared fields are filled
    // through its injector. Each get() is resolved at this point, once per injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The order-specific fields follow the base ones. Each value is taken from its provider at
    // injection time.
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMAdapter(instance, adapterProvider.get());
    // Passes the provider, not a GridLayoutManager. The fragment decides when and how often to
    // call get(), and each call yields whatever the binding produces.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMDecoration(instance, decorationProvider.get());
  }

  /**
   * Writes the field directly, so mMainViewModelFactory must be visible from this package.
   */
  public static void injectMMainViewModelFactory(OrderFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  public static void injectMAdapter(OrderFragment instance, OrderListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * The field receives a Provider. A GridLayoutManager exists only once the fragment calls get()
   * on it.
   */
  public static void injectMLayoutManagerProvider(OrderFragment instance,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Stores one resolved decoration, unlike the layout manager, so the fragment keeps this single
   * instance.
   */
  public static void injectMDecoration(OrderFragment instance, SpacesItemDecoration mDecoration) {
    instance.mDecoration = mDecoration;
  }
}
