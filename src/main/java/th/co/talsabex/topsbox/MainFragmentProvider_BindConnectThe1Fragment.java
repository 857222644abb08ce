/*
 * Declares a Dagger module whose only content is a PerFragment-scoped subcomponent for injecting
 * ConnectThe1Fragment. A component that includes this module gets that subcomponent as its child,
 * and the nested Factory creates one from a fragment instance.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1Fragment;
import th.co.talsabex.topsbox.di.scope.PerFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindConnectThe1Fragment {
  private MainFragmentProvider_BindConnectThe1Fragment() {}

  @Subcomponent
  @PerFragment
  public interface ConnectThe1FragmentSubcomponent extends AndroidInjector<ConnectThe1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectThe1Fragment> {}
  }
}
