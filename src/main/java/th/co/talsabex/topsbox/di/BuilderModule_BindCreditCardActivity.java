/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects CreditCardActivity. The
 * subcomponent installs CreditCardModule together with CreditCardFragmentProvider, so bindings
 * from both are available within the same activity graph.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.creditcard.CreditCardActivity;
import th.co.talsabex.topsbox.creditcard.CreditCardFragmentProvider;
import th.co.talsabex.topsbox.creditcard.CreditCardModule;
import th.co.talsabex.topsbox.di.scope.PerActivity;

@dagger.Module(
    subcomponents = BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.class
)
public abstract class BuilderModule_BindCreditCardActivity {
  /**
   * The private constructor prevents instantiation, since the module carries only annotations.
   */
  private BuilderModule_BindCreditCardActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      CreditCardModule.class,
      CreditCardFragmentProvider.class
  })
  public interface CreditCardActivitySubcomponent extends AndroidInjector<CreditCardActivity> {
    // Dagger Android uses this factory to build the subcomponent for one CreditCardActivity
    // instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardActivity> {}
  }
}
