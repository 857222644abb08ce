/*
 * A Dagger module listing one subcomponent, which injects ForceUpdateDialogFragment under
 * PerFragment scope. It installs no modules of its own, so its bindings come from the parent
 * component or from @Inject constructors.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.launcher_new.dialog.ForceUpdateDialogFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindForceUpdateDialogFragment {
  private MainFragmentProvider_BindForceUpdateDialogFragment() {}

  @Subcomponent
  @PerFragment
  public interface ForceUpdateDialogFragmentSubcomponent extends AndroidInjector<ForceUpdateDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForceUpdateDialogFragment> {}
  }
}
