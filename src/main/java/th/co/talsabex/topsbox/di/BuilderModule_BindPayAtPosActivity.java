/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects PayAtPosActivity, with
 * PayAtPosModule as its only installed module.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerActivity;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.pos.PayAtPosModule;

@dagger.Module(
    subcomponents = BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.class
)
public abstract class BuilderModule_BindPayAtPosActivity {
  /**
   * The private constructor prevents instantiation, since the module carries only annotations.
   */
  private BuilderModule_BindPayAtPosActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      PayAtPosModule.class
  })
  public interface PayAtPosActivitySubcomponent extends AndroidInjector<PayAtPosActivity> {
    // Dagger Android uses this factory to create the subcomponent for a given PayAtPosActivity
    // instance and inject it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayAtPosActivity> {}
  }
}
