/*
 * Declares a PerFragment child subcomponent that injects ExitFragment, created by its nested
 * Factory from the fragment instance.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.exit.ExitFragment;
import th.co.talsabex.topsbox.exit.ExitModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindExitFragment {
  private MainFragmentProvider_BindExitFragment() {}

  /**
   * ExitModule is installed only in this subcomponent, so its bindings serve ExitFragment's
   * injection and stay invisible to the parent component.
   */
  @Subcomponent(
      modules = ExitModule.class
  )
  @PerFragment
  public interface ExitFragmentSubcomponent extends AndroidInjector<ExitFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExitFragment> {}
  }
}
