/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects DashboardActivity. The
 * subcomponent installs DashboardModule and DashboardFragmentProvider together, so both contribute
 * bindings to the same activity-scoped graph.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.dashboard.DashboardActivity;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider;
import th.co.talsabex.topsbox.dashboard.DashboardModule;
import th.co.talsabex.topsbox.di.scope.PerActivity;

@dagger.Module(
    subcomponents = BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.class
)
public abstract class BuilderModule_BindDashboardActivity {
  /**
   * The private constructor prevents instantiation, since the module consists only of annotations.
   */
  private BuilderModule_BindDashboardActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      DashboardModule.class,
      DashboardFragmentProvider.class
  })
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    // Dagger Android uses this factory to create the subcomponent for a particular
    // DashboardActivity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardActivity> {}
  }
}
