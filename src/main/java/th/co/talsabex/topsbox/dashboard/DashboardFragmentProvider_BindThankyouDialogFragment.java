/*
 * Registers a Dagger subcomponent that injects ThankyouDialogFragment instances. It uses
 * ThankyouDialogFragmentModule for its bindings and the PerFragment scope, so scoped objects are
 * kept per subcomponent.
 */
package th.co.talsabex.topsbox.dashboard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragmentModule;
import th.co.talsabex.topsbox.di.scope.PerFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_BindThankyouDialogFragment {
  private DashboardFragmentProvider_BindThankyouDialogFragment() {}

  @Subcomponent(
      modules = {
          ThankyouDialogFragmentModule.class
      }
  )
  @PerFragment
  public interface ThankyouDialogFragmentSubcomponent extends AndroidInjector<ThankyouDialogFragment> {
    // The factory turns one fragment instance into the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThankyouDialogFragment> {}
  }
}
