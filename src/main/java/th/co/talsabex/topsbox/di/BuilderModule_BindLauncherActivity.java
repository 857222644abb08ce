/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects LauncherActivity, with
 * LauncherModule as its only installed module.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerActivity;
import th.co.talsabex.topsbox.launcher.LauncherActivity;
import th.co.talsabex.topsbox.launcher.LauncherModule;

@dagger.Module(
    subcomponents = BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.class
)
public abstract class BuilderModule_BindLauncherActivity {
  /**
   * The private constructor prevents instantiation, since the module carries only annotations.
   */
  private BuilderModule_BindLauncherActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      LauncherModule.class
  })
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    // Dagger Android uses this factory to create the subcomponent for a given LauncherActivity
    // instance and inject it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherActivity> {}
  }
}
