/*
 * Registers a Dagger subcomponent that injects DashboardSummaryFragment instances, scoped
 * PerFragment.
 */
package th.co.talsabex.topsbox.dashboard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.dashboard.fragment.DashboardSummaryFragment;
import th.co.talsabex.topsbox.di.scope.PerFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_BindDashboardSummaryFragment {
  private DashboardFragmentProvider_BindDashboardSummaryFragment() {}

  /**
   * Unlike the other holders in this package, this subcomponent lists no modules, so every
   * dependency of the fragment must come from bindings already visible in the enclosing component.
   */
  @Subcomponent
  @PerFragment
  public interface DashboardSummaryFragmentSubcomponent extends AndroidInjector<DashboardSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardSummaryFragment> {}
  }
}
