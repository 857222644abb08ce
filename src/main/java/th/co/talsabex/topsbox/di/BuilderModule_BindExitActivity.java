/*
 * A Dagger module that declares a per-activity subcomponent, which injects ExitActivity using
 * ExitModule and ExitActivityModule. The subcomponent's Factory is what dagger.android uses to
 * create that injector. The private constructor keeps the module from being instantiated.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerActivity;
import th.co.talsabex.topsbox.exit.ExitActivity;
import th.co.talsabex.topsbox.exit.ExitActivityModule;
import th.co.talsabex.topsbox.exit.ExitModule;

@dagger.Module(
    subcomponents = BuilderModule_BindExitActivity.ExitActivitySubcomponent.class
)
public abstract class BuilderModule_BindExitActivity {
  private BuilderModule_BindExitActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      ExitModule.class,
      ExitActivityModule.class
  })
  public interface ExitActivitySubcomponent extends AndroidInjector<ExitActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExitActivity> {}
  }
}
