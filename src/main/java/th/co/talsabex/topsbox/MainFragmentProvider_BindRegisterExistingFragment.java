/*
 * Declares a child subcomponent for injecting RegisterExistingFragment, created by its nested
 * Factory from the fragment instance and scoped PerFragment.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterExistingFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindRegisterExistingFragment {
  private MainFragmentProvider_BindRegisterExistingFragment() {}

  /**
   * No modules are installed, so RegisterExistingFragment's dependencies resolve through the
   * parent component.
   */
  @Subcomponent
  @PerFragment
  public interface RegisterExistingFragmentSubcomponent extends AndroidInjector<RegisterExistingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterExistingFragment> {}
  }
}
