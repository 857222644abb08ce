/*
 * Declares a PerFragment child subcomponent that injects RegisterEmailAccountFragment and installs
 * no modules. Its dependencies therefore come from the parent component or @Inject constructors.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindRegisterEmailAccountFragment {
  /**
   * Private, so the holder can't be subclassed; Dagger reads only its annotations.
   */
  private MainFragmentProvider_BindRegisterEmailAccountFragment() {}

  @Subcomponent
  @PerFragment
  public interface RegisterEmailAccountFragmentSubcomponent extends AndroidInjector<RegisterEmailAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterEmailAccountFragment> {}
  }
}
