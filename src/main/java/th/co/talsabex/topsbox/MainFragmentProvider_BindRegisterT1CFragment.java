/*
 * A Dagger module whose single PerFragment subcomponent injects RegisterT1CFragment. The nested
 * Factory builds it from a fragment instance, and it installs no modules of its own.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterT1CFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindRegisterT1CFragment {
  /**
   * Private to keep the holder from being subclassed.
   */
  private MainFragmentProvider_BindRegisterT1CFragment() {}

  @Subcomponent
  @PerFragment
  public interface RegisterT1CFragmentSubcomponent extends AndroidInjector<RegisterT1CFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterT1CFragment> {}
  }
}
