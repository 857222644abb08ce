/*
 * Registers a Dagger subcomponent for injecting ExitDialogFragment instances. It is built from
 * ExitDialogFragmentModule and uses the PerFragment scope, so scoped bindings live as long as one
 * subcomponent.
 */
package th.co.talsabex.topsbox.dashboard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragmentModule;
import th.co.talsabex.topsbox.di.scope.PerFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_BindExitDialogFragment {
  /**
   * The private constructor means the class is never instantiated; only its annotations matter.
   */
  private DashboardFragmentProvider_BindExitDialogFragment() {}

  @Subcomponent(
      modules = {
          ExitDialogFragmentModule.class
      }
  )
  @PerFragment
  public interface ExitDialogFragmentSubcomponent extends AndroidInjector<ExitDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExitDialogFragment> {}
  }
}
