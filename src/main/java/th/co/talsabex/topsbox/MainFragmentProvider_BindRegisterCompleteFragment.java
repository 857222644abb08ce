/*
 * A Dagger module that declares one subcomponent for injecting RegisterCompleteFragment. Its
 * Factory turns a fragment instance into an injector, and the PerFragment scope limits shared
 * bindings to that one subcomponent.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterCompleteFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindRegisterCompleteFragment {
  private MainFragmentProvider_BindRegisterCompleteFragment() {}

  @Subcomponent
  @PerFragment
  public interface RegisterCompleteFragmentSubcomponent extends AndroidInjector<RegisterCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterCompleteFragment> {}
  }
}
