package th.co.talsabex.topsbox.dashboard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragment;
import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragmentModule;
import th.co.talsabex.topsbox.di.scope.PerFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_BindBarcodeScanFragment {
  private DashboardFragmentProvider_BindBarcodeScanFragment() {}

  @Subcomponent(
      modules = {
          BarcodeScanFragmentModule.class
      }
  )
  @PerFragment
  public interface BarcodeScanFragmentSubcomponent extends AndroidInjector<BarcodeScanFragment> {
    // The factory takes the fragment being injected and returns a subcomponent tied to that one
    // instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScanFragment> {}
  }
}
