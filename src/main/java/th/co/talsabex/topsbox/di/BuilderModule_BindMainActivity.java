/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects MainActivity. The
 * subcomponent installs MainModule and MainFragmentProvider in one activity-scoped graph.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainFragmentProvider;
import th.co.talsabex.topsbox.MainModule;
import th.co.talsabex.topsbox.di.scope.PerActivity;

@dagger.Module(
    subcomponents = BuilderModule_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class BuilderModule_BindMainActivity {
  /**
   * The private constructor prevents instantiation, since the module carries only annotations.
   */
  private BuilderModule_BindMainActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      MainModule.class,
      MainFragmentProvider.class
  })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // Dagger Android uses this factory to create the subcomponent for a given MainActivity
    // instance and inject it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
