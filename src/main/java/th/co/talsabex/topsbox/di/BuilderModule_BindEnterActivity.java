/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects EnterActivity, with
 * EnterModule as its only installed module.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerActivity;
import th.co.talsabex.topsbox.enter.EnterActivity;
import th.co.talsabex.topsbox.enter.EnterModule;

@dagger.Module(
    subcomponents = BuilderModule_BindEnterActivity.EnterActivitySubcomponent.class
)
public abstract class BuilderModule_BindEnterActivity {
  /**
   * The private constructor prevents instantiation, since the module consists only of annotations.
   */
  private BuilderModule_BindEnterActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      EnterModule.class
  })
  public interface EnterActivitySubcomponent extends AndroidInjector<EnterActivity> {
    // Dagger Android uses this factory to create the subcomponent for a given EnterActivity
    // instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterActivity> {}
  }
}
