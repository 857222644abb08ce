/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects LoginActivity. The
 * subcomponent installs LoginModule and LoginFragmentProvider together, so both feed the same
 * activity-scoped graph.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerActivity;
import th.co.talsabex.topsbox.login.LoginActivity;
import th.co.talsabex.topsbox.login.LoginModule;
import th.co.talsabex.topsbox.login.fragment.LoginFragmentProvider;

@dagger.Module(
    subcomponents = BuilderModule_BindLoginActivity.LoginActivitySubcomponent.class
)
public abstract class BuilderModule_BindLoginActivity {
  /**
   * The private constructor prevents instantiation, since the module consists only of annotations.
   */
  private BuilderModule_BindLoginActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      LoginModule.class,
      LoginFragmentProvider.class
  })
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    // Dagger Android uses this factory to build the subcomponent for one LoginActivity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
