/*
 * Registers a child subcomponent for PaymentFragment, scoped PerFragment and created by the nested
 * Factory from the fragment instance.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.payment.PaymentFragment;
import th.co.talsabex.topsbox.payment.PaymentModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindPaymentFragment {
  private MainFragmentProvider_BindPaymentFragment() {}

  /**
   * PaymentModule is installed in this subcomponent alone, so its bindings can use the parent's
   * while the parent cannot see them.
   */
  @Subcomponent(
      modules = PaymentModule.class
  )
  @PerFragment
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}
