/*
 * Declares a Dagger subcomponent that injects PaymentOptionDialogFragment, installs
 * PaymentOptionDialogFragmentModule and applies the PerChildFragment scope. It is registered as a
 * subcomponent of any component that includes this module, and dagger.android creates it through
 * the nested Factory.
 */
package th.co.talsabex.topsbox.shopping;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerChildFragment;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragmentModule;

@dagger.Module(
    subcomponents =
        ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament
            .PaymentOptionDialogFragmentSubcomponent.class)
public abstract class ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament {
  private ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament() {}

  /** Subcomponent for {@link PaymentOptionDialogFragment}. */
  @Subcomponent(modules = PaymentOptionDialogFragmentModule.class)
  @PerChildFragment
  public interface PaymentOptionDialogFragmentSubcomponent
      extends AndroidInjector<PaymentOptionDialogFragment> {
    /**
     * Receives the fragment to be injected and returns a subcomponent bound to that one instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentOptionDialogFragment> {}
  }
}
