/*
 * Declares a module that registers a subcomponent able to inject CreditCardFragment, scoped with
 * PerFragment. Its nested Factory is how the dispatching injector creates one subcomponent for
 * each fragment it injects.
 */
package th.co.talsabex.topsbox.creditcard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.creditcard.fragment.CreditCardFragment;
import th.co.talsabex.topsbox.di.scope.PerFragment;

@dagger.Module(
    subcomponents = CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.class
)
public abstract class CreditCardFragmentProvider_BindCreditCardFragment {
  /**
   * The private constructor keeps this abstract module holder from being instantiated or
   * subclassed outside the class.
   */
  private CreditCardFragmentProvider_BindCreditCardFragment() {}

  @Subcomponent
  @PerFragment
  public interface CreditCardFragmentSubcomponent extends AndroidInjector<CreditCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardFragment> {}
  }
}
