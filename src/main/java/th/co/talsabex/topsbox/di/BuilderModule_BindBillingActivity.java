/*
 * Declares a Dagger module whose only content is a subcomponent for injecting BillingActivity.
 * That subcomponent installs BillingModule and is scoped PerActivity.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.billing.BillingModule;
import th.co.talsabex.topsbox.di.scope.PerActivity;

@dagger.Module(
    subcomponents = BuilderModule_BindBillingActivity.BillingActivitySubcomponent.class
)
public abstract class BuilderModule_BindBillingActivity {
  /**
   * The private constructor prevents instantiation, since the module carries only annotations.
   */
  private BuilderModule_BindBillingActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      BillingModule.class
  })
  public interface BillingActivitySubcomponent extends AndroidInjector<BillingActivity> {
    // Dagger Android uses this factory to create the subcomponent for a given BillingActivity
    // instance and inject it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillingActivity> {}
  }
}
