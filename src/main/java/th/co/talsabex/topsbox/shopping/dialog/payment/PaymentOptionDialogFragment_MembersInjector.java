/*
 * Injects the five dependencies of a PaymentOptionDialogFragment. The inherited SchedulersFacade
 * goes in first through the base dialog injector, followed by the fragment's view-model factory,
 * PaymentMethodAdapter, GridLayoutManager and DividerItemDecoration. The providers are stored at
 * construction, and each is queried exactly once per injectMembers call, in a fixed order. The
 * static inject methods assign fields directly and can be called one at a time.
 */
package th.co.talsabex.topsbox.shopping.dialog.payment;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.dashboard.adapter.PaymentMethodAdapter;

public final class PaymentOptionDialogFragment_MembersInjector implements MembersInjector<PaymentOptionDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Kept unresolved; its get() is called only inside injectMembers.
   */
  private final Provider<PaymentOptionDialogFragmentViewModelFactory> viewModelFactoryProvider;

  private final Provider<PaymentMethodAdapter> adapterProvider;

  private final Provider<GridLayoutManager> layoutManagerProvider;

  /**
   * Like the other providers, this one is resolved only during injectMembers.
   */
  private final Provider<DividerItemDecoration> decorationProvider;

  public PaymentOptionDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PaymentOptionDialogFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentMethodAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> decorationProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.decorationProvider = decorationProvider;
  }

  public static MembersInjector<PaymentOptionDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PaymentOptionDialogFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<PaymentMethodAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<DividerItemDecoration> decorationProvider) {
    return new PaymentOptionDialogFragment_MembersInjector(schedulersFacadeProvider, viewModelFactoryProvider, adapterProvider, layoutManagerProvider, decorationProvider);
  }

  @Override
  public void injectMembers(PaymentOptionDialogFragment instance) {
    // The inherited field is set first, then the four fragment fields. Each provider is asked once
    // per call, so a later injection can receive new instances if the bindings are unscoped.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectMPaymentOptionDialogFragmentViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMAdapter(instance, adapterProvider.get());
    // These four setters do not depend on each other, because each writes a distinct field from
    // its own provider.
    injectMLayoutManager(instance, layoutManagerProvider.get());
    injectMDecoration(instance, decorationProvider.get());
  }

  public static void injectMPaymentOptionDialogFragmentViewModelFactory(
      PaymentOptionDialogFragment instance,
      PaymentOptionDialogFragmentViewModelFactory mPaymentOptionDialogFragmentViewModelFactory) {
    // Because these are direct writes, each target field must be accessible from this package. The
    // setters do no null checks and store whatever the provider returned.
    instance.mPaymentOptionDialogFragmentViewModelFactory = mPaymentOptionDialogFragmentViewModelFactory;
  }

  public static void injectMAdapter(
      PaymentOptionDialogFragment instance, PaymentMethodAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      PaymentOptionDialogFragment instance, GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMDecoration(
      PaymentOptionDialogFragment instance, DividerItemDecoration mDecoration) {
    instance.mDecoration = mDecoration;
  }
}
