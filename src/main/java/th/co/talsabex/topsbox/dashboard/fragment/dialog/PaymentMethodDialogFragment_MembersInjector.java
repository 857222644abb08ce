/*
 * Injects the five dependencies a PaymentMethodDialogFragment needs once the fragment instance
 * exists. The constructor stores one provider per dependency. injectMembers then pulls one value
 * from each provider and writes it into the fragment: first the SchedulersFacade owned by the base
 * dialog class, then the dashboard view-model factory, the PaymentMethodAdapter, the
 * GridLayoutManager and the DividerItemDecoration. The static inject methods each set a single
 * field and can be called one at a time.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory;
import th.co.talsabex.topsbox.dashboard.adapter.PaymentMethodAdapter;

public final class PaymentMethodDialogFragment_MembersInjector implements MembersInjector<PaymentMethodDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  private final Provider<PaymentMethodAdapter> paymentMethodAdapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  /**
   * The parameter order here and in create() must match; swapping the GridLayoutManager and
   * DividerItemDecoration providers would not compile, because their types differ.
   */
  public PaymentMethodDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<PaymentMethodAdapter> paymentMethodAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
    this.paymentMethodAdapterProvider = paymentMethodAdapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  public static MembersInjector<PaymentMethodDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<PaymentMethodAdapter> paymentMethodAdapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new PaymentMethodDialogFragment_MembersInjector(schedulersFacadeProvider, dashboardViewModelFactoryProvider, paymentMethodAdapterProvider, gridLayoutManagerProvider, dividerItemDecorationProvider);
  }

  @Override
  public void injectMembers(PaymentMethodDialogFragment instance) {
    // The base class's injector is called first, so the shared SchedulersFacade field is set
    // before any field declared on PaymentMethodDialogFragment.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    // Each provider is read exactly once per injection, so injecting two fragments asks each
    // provider twice; whether they share objects depends on what the providers return.
    injectMDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
    injectMAdapter(instance, paymentMethodAdapterProvider.get());
    // The layout manager and decoration have the same types that the
    // PaymentMethodDialogFragmentModule factories produce, both built from a Context.
    injectMLayoutManager(instance, gridLayoutManagerProvider.get());
    injectMDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * Every static setter assigns a field on the instance directly, so each target field must stay
   * non-private and in this package.
   */
  public static void injectMDashboardViewModelFactory(PaymentMethodDialogFragment instance,
      DashboardViewModelFactory mDashboardViewModelFactory) {
    instance.mDashboardViewModelFactory = mDashboardViewModelFactory;
  }

  /**
   * Sets only mAdapter and leaves the fragment's other fields unchanged.
   */
  public static void injectMAdapter(PaymentMethodDialogFragment instance,
      PaymentMethodAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(PaymentMethodDialogFragment instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMDecoration(PaymentMethodDialogFragment instance,
      DividerItemDecoration mDecoration) {
    instance.mDecoration = mDecoration;
  }
}
