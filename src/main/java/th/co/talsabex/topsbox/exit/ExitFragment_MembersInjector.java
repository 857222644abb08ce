/*
 * Fills an ExitFragment's injected fields from nine providers. injectMembers first sets the four
 * fields the base fragment declares, through BaseFragment_MembersInjector. It then sets the
 * fragment's own two view-model factories, adapter, layout-manager provider and divider
 * decoration. Every field except one receives a value fetched at injection time; the layout
 * manager is handed over as its Provider, so the fragment decides when to obtain an instance. The
 * static inject methods let a component set single fields, and they require those fields to be
 * non-private.
 */
package th.co.talsabex.topsbox.exit;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.dashboard.adapter.OrderAdapter;

public final class ExitFragment_MembersInjector implements MembersInjector<ExitFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<ExitViewModelFactory> exitViewModelFactoryProvider;

  private final Provider<OrderAdapter> orderAdapterProvider;

  /**
   * Kept as a Provider and passed through unresolved, unlike every other dependency here.
   */
  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  public ExitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<ExitViewModelFactory> exitViewModelFactoryProvider,
      Provider<OrderAdapter> orderAdapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.exitViewModelFactoryProvider = exitViewModelFactoryProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  public static MembersInjector<ExitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<ExitViewModelFactory> exitViewModelFactoryProvider,
      Provider<OrderAdapter> orderAdapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new ExitFragment_MembersInjector(
        dispatchingInjectorProvider,
        schedulersFacadeProvider,
        analyticsProvider,
        firebaseAnalyticsProvider,
        mainViewModelFactoryProvider,
        exitViewModelFactoryProvider,
        orderAdapterProvider,
        layoutManagerProvider,
        itemDecorationProvider);
  }

  /**
   * Each inject method is a plain assignment with no null check. The field must be non-private for
   * this class in the same package to write it.
   */
  public static void injectMAdapter(ExitFragment instance, OrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMExitViewModelFactory(
      ExitFragment instance, ExitViewModelFactory mExitViewModelFactory) {
    instance.mExitViewModelFactory = mExitViewModelFactory;
  }

  public static void injectMItemDecoration(
      ExitFragment instance, DividerItemDecoration mItemDecoration) {
    instance.mItemDecoration = mItemDecoration;
  }

  /**
   * Takes the Provider rather than a GridLayoutManager, so the field in ExitFragment must be typed
   * Provider<GridLayoutManager>. Changing either side alone breaks the assignment.
   */
  public static void injectMLayoutManagerProvider(
      ExitFragment instance, Provider<GridLayoutManager> mLayoutManagerProvider) {
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static void injectMMainViewModelFactory(
      ExitFragment instance, MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  @Override
  public void injectMembers(ExitFragment instance) {
    // Base-class fields are set before the subclass's own, and all nine fields are populated once
    // injectMembers returns.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(
        instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(
        instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // Both view-model factories are fetched independently, so the fragment holds a
    // MainViewModelFactory and an ExitViewModelFactory at the same time.
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMExitViewModelFactory(instance, exitViewModelFactoryProvider.get());
    injectMAdapter(instance, orderAdapterProvider.get());
    // No get call here: the fragment receives the Provider itself. It can obtain a
    // GridLayoutManager each time it needs one, and each such get runs the bound factory again
    // unless the binding is scoped.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    // Unlike the layout manager, the decoration is resolved once here, so one
    // DividerItemDecoration instance stays with the fragment.
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }
}
