/*
 * A Dagger module listing one child subcomponent that injects PINFragment under PerFragment scope.
 * With no modules of its own, it relies on the parent component's bindings and @Inject
 * constructors.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.pin.PINFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindPINFragment {
  private MainFragmentProvider_BindPINFragment() {}

  @Subcomponent
  @PerFragment
  public interface PINFragmentSubcomponent extends AndroidInjector<PINFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PINFragment> {}
  }
}
