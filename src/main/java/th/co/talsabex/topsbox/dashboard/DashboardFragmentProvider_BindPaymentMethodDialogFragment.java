/*
 * Registers a Dagger subcomponent that injects PaymentMethodDialogFragment instances. It takes its
 * bindings from PaymentMethodDialogFragmentModule under the PerFragment scope, so each
 * subcomponent keeps its own copy of any scoped object.
 */
package th.co.talsabex.topsbox.dashboard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragmentModule;
import th.co.talsabex.topsbox.di.scope.PerFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_BindPaymentMethodDialogFragment {
  private DashboardFragmentProvider_BindPaymentMethodDialogFragment() {}

  @Subcomponent(
      modules = {
          PaymentMethodDialogFragmentModule.class
      }
  )
  @PerFragment
  public interface PaymentMethodDialogFragmentSubcomponent extends AndroidInjector<PaymentMethodDialogFragment> {
    // Receives the dialog fragment being injected and builds a subcomponent bound to that
    // instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMethodDialogFragment> {}
  }
}
