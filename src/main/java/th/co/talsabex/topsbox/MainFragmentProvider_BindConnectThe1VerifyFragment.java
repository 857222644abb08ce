/*
 * Registers, through the module's subcomponents list, a child subcomponent that injects
 * ConnectThe1VerifyFragment. Its Factory builds one per fragment instance, and bindings scoped
 * PerFragment are shared only within that one subcomponent.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.di.scope.PerFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindConnectThe1VerifyFragment {
  /**
   * Private, so the class can't be subclassed; Dagger uses only its annotations.
   */
  private MainFragmentProvider_BindConnectThe1VerifyFragment() {}

  @Subcomponent
  @PerFragment
  public interface ConnectThe1VerifyFragmentSubcomponent extends AndroidInjector<ConnectThe1VerifyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectThe1VerifyFragment> {}
  }
}
