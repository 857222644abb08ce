/*
 * Fills the injectable fields of a CartItemFragment from eight stored providers. Each
 * injectMembers call requests exactly one value from each provider. The four base-fragment values
 * go through BaseFragment_MembersInjector's static setters. Then the view-model factory, the
 * CartProductAdapter, the GridLayoutManager and the DividerItemDecoration are written straight
 * into the fragment. Nothing is cached, so injecting another fragment calls every provider again.
 */
package th.co.talsabex.topsbox.dashboard.fragment;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory;
import th.co.talsabex.topsbox.shopping.adapter.CartProductAdapter;

public final class CartItemFragment_MembersInjector implements MembersInjector<CartItemFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  /**
   * Source of the list adapter stored in mAdapter.
   */
  private final Provider<CartProductAdapter> cartProductAdapterProvider;

  /**
   * Supplies the fragment's grid layout manager. A RecyclerView layout manager can serve only one
   * RecyclerView at a time, so handing the same instance to two attached lists would be rejected
   * by RecyclerView.
   */
  private final Provider<GridLayoutManager> layoutManagerProvider;

  /**
   * Source of the divider decoration stored in mDecoration.
   */
  private final Provider<DividerItemDecoration> decorationProvider;

  public CartItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<CartProductAdapter> cartProductAdapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> decorationProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
    this.cartProductAdapterProvider = cartProductAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.decorationProvider = decorationProvider;
  }

  /**
   * Each provider's get() runs once, in the order written, right before its value is assigned. A
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(CartItemFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
    injectMAdapter(instance, cartProductAdapterProvider.get());
    injectMLayoutManager(instance, layoutManagerProvider.get());
    injectMDecoration(instance, decorationProvider.get());
  }

  /**
   * Keeps the providers without invoking them, so building the injector triggers no dependency
   * creation.
   */
  public static MembersInjector<CartItemFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<CartProductAdapter> cartProductAdapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> decorationProvider) {
    return new CartItemFragment_MembersInjector(
        childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProviderProvider, firebaseAnalyticsProvider, dashboardViewModelFactoryProvider, cartProductAdapterProvider, layoutManagerProvider, decorationProvider);
  }

  /**
   * Direct field write. mAdapter, and the three fields set below, must stay non-private and in
   * this package, or these setters stop compiling.
   */
  public static void injectMAdapter(CartItemFragment instance, CartProductAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMDashboardViewModelFactory(CartItemFragment instance,
      DashboardViewModelFactory mDashboardViewModelFactory) {
    instance.mDashboardViewModelFactory = mDashboardViewModelFactory;
  }

  /**
   * Sets only mDecoration, so it can be used alone without building the full injector.
   */
  public static void injectMDecoration(CartItemFragment instance, DividerItemDecoration mDecoration) {
    instance.mDecoration = mDecoration;
  }

  /**
   * Stores whatever the provider gave. Reusing one GridLayoutManager across fragments would break
   * the one-RecyclerView rule noted at its provider.
   */
  public static void injectMLayoutManager(CartItemFragment instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
