/*
 * Populates a ThankyouDialogFragment's injectable fields from five providers after the fragment is
 * created. injectMembers sets the base dialog's SchedulersFacade through the base injector first.
 * It then writes the dashboard view-model factory, an OrderAdapter, a GridLayoutManager and a
 * DividerItemDecoration into the fragment's own fields. Each static setter writes one field and
 * can be used on its own.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory;
import th.co.talsabex.topsbox.dashboard.adapter.OrderAdapter;

public final class ThankyouDialogFragment_MembersInjector implements MembersInjector<ThankyouDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  private final Provider<OrderAdapter> orderAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  /**
   * Provider order in this constructor and in create() is positional; the two Provider parameters
   * that share the outer type Provider differ in element type, so a mix-up fails to compile.
   */
  public ThankyouDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<OrderAdapter> orderAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  public static MembersInjector<ThankyouDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<OrderAdapter> orderAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new ThankyouDialogFragment_MembersInjector(schedulersFacadeProvider, dashboardViewModelFactoryProvider, orderAdapterProvider, gridLayoutManagerProvider, dividerItemDecorationProvider);
  }

  @Override
  public void injectMembers(ThankyouDialogFragment instance) {
    // Superclass injection comes first, so the SchedulersFacade is in place before the subclass
    // fields are filled.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    // One get() per provider per injection; each field holds what its provider returned at the
    // time injectMembers ran.
    injectMDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
    // The adapter is an OrderAdapter, the one difference in dependency types from the
    // payment-method injector.
    injectMAdapter(instance, orderAdapterProvider.get());
    injectMLayoutManager(instance, gridLayoutManagerProvider.get());
    injectMDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * Direct assignment requires mDashboardViewModelFactory to be accessible from this package; a
   * private field would break this setter.
   */
  public static void injectMDashboardViewModelFactory(ThankyouDialogFragment instance,
      DashboardViewModelFactory mDashboardViewModelFactory) {
    instance.mDashboardViewModelFactory = mDashboardViewModelFactory;
  }

  public static void injectMAdapter(ThankyouDialogFragment instance, OrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(ThankyouDialogFragment instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * Replaces any decoration already held in mDecoration with the given instance.
   */
  public static void injectMDecoration(ThankyouDialogFragment instance,
      DividerItemDecoration mDecoration) {
    instance.mDecoration = mDecoration;
  }
}
